/*
 * Contract pairing an outgoing request queue with a reply input stream.
 */
package com.pelnoren.request.android;

import com.pelnoren.jpos.request.RequestQueue;

import java.io.IOException;
import java.io.InputStream;

public interface MultiConnector {

	RequestQueue getQueue();

	InputStream getInputStream() throws IOException;

	void connect(String strAddress) throws IOException;

	/**
	 * The InterruptedException lets implementations wait while disconnecting.
	 */
	void disconnect() throws IOException, InterruptedException;

}
