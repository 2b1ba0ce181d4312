/*
 * Checks against a local server on port 9100 that disconnect writes queued requests in enqueue
 * order, and that it throws IOException once the device end has closed.
 */
package com.pelnoren.request.android;

import static org.junit.Assert.*;

import com.pelnoren.jpos.request.Request;

import java.io.*;
import java.net.*;

import org.junit.Test;

public class WiFiMultiConnectorTest {

	@Test
	public void sendsQueuedRequestsInOrderAndReadsReplies() throws Exception {
		try (ServerSocket server = new ServerSocket(9100)) {
			MultiConnector connector = new WiFiMultiConnector();
			connector.connect("localhost");
			Socket device = server.accept();
			device.getOutputStream().write(7);
			assertEquals(7, connector.getInputStream().read());
			connector.getQueue().enqueue(new Request(new byte[] {1, 2}));
			connector.getQueue().enqueue(new Request(new byte[] {3, 4}));
			connector.disconnect();
			// 0x01020304 is bytes 1, 2, 3, 4 read big-endian, so both requests arrived whole and
			// in order.
			assertEquals(0x01020304, new DataInputStream(device.getInputStream()).readInt());
			connector.connect("localhost");
			server.accept().close();
			for (int i = 0; i < 3; i++) {
				connector.getQueue().enqueue(new Request(new byte[1]));
			}
			assertThrows(IOException.class, connector::disconnect);
		}
	}

}
