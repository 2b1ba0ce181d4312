package com.pelnoren.request.android;

import com.pelnoren.jpos.request.RequestQueue;

import java.io.IOException;
import java.io.InputStream;

public interface MultiConnector {

	public RequestQueue getQueue();

	public InputStream getInputStream() throws IOException;

	public void connect(String strAddress) throws IOException;

	public void disconnect() throws IOException, InterruptedException;

}
