/*
 * Sends queued requests to a WiFi port on a background thread. connect opens the port and starts a
 * worker that takes each request from the shared queue and writes its bytes to the port's output
 * stream. disconnect waits briefly for the queue to drain, closes the port, interrupts the worker
 * and rethrows any IOException the worker stored.
 */
package com.pelnoren.request.android;

import com.pelnoren.jpos.request.RequestQueue;
import com.pelnoren.port.android.WiFiPort;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class WiFiMultiConnector implements MultiConnector{

	public RequestQueue getQueue() {
		return queue;
	}

	public InputStream getInputStream() throws IOException {
		return wifiport.getInputStream();
	}

	private RequestQueue queue = new RequestQueue();
	private Thread hThread;
	private IOException error;

	public WiFiPort wifiport = new WiFiPort();

	public void connect(String strAddress) throws IOException {

		wifiport.connect(strAddress);
		// Cleared before the worker starts, so an error from an earlier connection is not rethrown
		// by the next disconnect.
		error = null;

		RequestMultiHandler handler = new RequestMultiHandler();
		hThread = new Thread(handler);
		hThread.start();

	}

	public void disconnect() throws IOException, InterruptedException {
		
		// give pending requests up to about one second to be sent
		int count = 0;
		while (!queue.isEmpty() && count < 20) {
			Thread.sleep(50);
			count ++;
		}
		wifiport.disconnect();
		
		if (hThread != null) {
			if (hThread.isAlive()) {
				hThread.interrupt();
			}
		}
		// Rethrows a write failure recorded by the worker, after the port has already been closed.
		if (error != null) {
			throw error;
		}

	}


	class RequestMultiHandler implements Runnable{

		public void run() {

			OutputStream os;

			try {

				os = wifiport.getOutputStream();
			
				while(!Thread.currentThread().isInterrupted()){
				
					byte readData[] = queue.dequeue().getRequestData();
					os.write(readData);
					os.flush();
					
					Thread.sleep(10);

				}
				
			} catch (IOException e) {

				error = e;

			} catch (Exception e) {

				// Any other exception, including an interrupt during the sleep, ends this thread and
				// discards every request still queued.
				queue.clearQueue();
				
			}

		}

	}

}
