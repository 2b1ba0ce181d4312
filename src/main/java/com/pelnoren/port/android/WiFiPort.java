/*
 * Opens a TCP socket to port 9100 on the given host and hands out its streams, so connect must
 * come before either getter.
 */
package com.pelnoren.port.android;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public class WiFiPort {

	private Socket socket;

	public void connect(String strAddress) throws IOException {
		socket = new Socket(strAddress, 9100);
	}

	public InputStream getInputStream() throws IOException {
		return socket.getInputStream();
	}

	public OutputStream getOutputStream() throws IOException {
		return socket.getOutputStream();
	}

	/**
	 * Does nothing before the first connect; the closed socket stays in the field.
	 */
	public void disconnect() throws IOException {
		if (socket != null) {
			socket.close();
		}
	}

}
