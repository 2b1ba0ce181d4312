/*
 * Wraps a request's raw bytes, storing and returning the same array.
 */
package com.pelnoren.jpos.request;

public class Request {

	private byte[] requestData;

	public Request(byte[] requestData) {
		this.requestData = requestData;
	}

	public byte[] getRequestData() {
		return requestData;
	}

}
