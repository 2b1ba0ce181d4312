/*
 * Unbounded thread-safe FIFO of requests: enqueue does not wait, while dequeue waits for the next
 * request.
 */
package com.pelnoren.jpos.request;

import java.util.concurrent.LinkedBlockingQueue;

public class RequestQueue {

	private LinkedBlockingQueue<Request> queue = new LinkedBlockingQueue<>();

	public void enqueue(Request request) {
		queue.add(request);
	}

	/**
	 * Blocks until a request arrives; an interrupt while waiting ends in InterruptedException.
	 */
	public Request dequeue() throws InterruptedException {
		return queue.take();
	}

	public boolean isEmpty() {
		return queue.isEmpty();
	}

	public void clearQueue() {
		queue.clear();
	}

}
