package app.ui.event;

import messages.ToastMessage;
import toast.ToastDuration;

/**
 * Wraps a ToastMessage built from a string; the second constructor also sets its duration.
 */
public final class RequestBuilder {
	public ToastMessage request;
	
	public RequestBuilder(String url) {
		request = new ToastMessage(url);
	}
	
	public RequestBuilder(String url, ToastDuration result) {
		request = new ToastMessage(url);
		request.duration = result;
	}
}
