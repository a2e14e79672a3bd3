package app.ui.event;

import requests.Request;
import requests.RequestResult;

/**
 * Wraps a Request built from a URL. Its fields stay mutable.
 */
public final class RequestBuilder {
	public Request request;
	
	public RequestBuilder(String url) {
		request = new Request(url);
	}
	
	/**
	 * The result is attached after the request is created.
	 */
	public RequestBuilder(String url, RequestResult result) {
		request = new Request(url);
		request.result = result;
	}
}
