package com.pelnoren.request.android;

import static org.junit.Assert.assertEquals;

import com.pelnoren.jpos.request.Request;

import java.io.DataInputStream;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

public class WiFiMultiConnectorTest {

	@Test
	public void sendsQueuedRequestsInOrderAndReadsReplies() throws Exception {
		ServerSocket server = new ServerSocket(9100);
		try {
			MultiConnector connector = new WiFiMultiConnector();
			connector.connect("localhost");
			Socket device = server.accept();
			device.getOutputStream().write(7);
			assertEquals(7, connector.getInputStream().read());
			connector.getQueue().enqueue(new Request("AB".getBytes()));
			connector.getQueue().enqueue(new Request("CD".getBytes()));
			connector.disconnect();
			byte[] received = new byte[4];
			new DataInputStream(device.getInputStream()).readFully(received);
			assertEquals("ABCD", new String(received));
		} finally {
			server.close();
		}
	}

}
