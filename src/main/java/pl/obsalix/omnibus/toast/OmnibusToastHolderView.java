/*
 * Shows one toast message at a time in a fading overlay and queues those that arrive while one is
 * visible. show fades the text in over 200 ms, then starts two timers. The first hides the view
 * once the toast's duration has passed. The second, 200 ms later, clears the showing state and
 * shows the next queued toast. All timer subscriptions go into one CompositeDisposable.
 */
package pl.obsalix.omnibus.toast;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.LayoutTextBinding;

import io.reactivex.Single;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayDeque;
import java.util.concurrent.TimeUnit;

import messages.ToastMessage;

import pl.obsalix.omnibus.R;

public class OmnibusToastHolderView extends FrameLayout {

	public LayoutTextBinding binding;
	public CompositeDisposable disposables = new CompositeDisposable();
	public boolean showing;
	public ArrayDeque<ToastMessage> queue = new ArrayDeque<>();
	public ToastMessage currentToast;

	public OmnibusToastHolderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		binding = (LayoutTextBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()),
				R.layout.view_omnibus_toast_holder, this, true, null);

		// Starts transparent, so nothing is visible until the first show fades it in.
		binding.getRoot().setAlpha(0);
	}

	public final void show(ToastMessage toast) {
		if (!showing) {
			currentToast = toast;

			setText(currentToast.text);

			binding.getRoot().setClickable(true);
			showing = true;
			binding.getRoot().setAlpha(0);
			binding.getRoot().animate()
					.alpha(1)
					.setDuration(200)
					.start();

			binding.getRoot().setVisibility(View.VISIBLE);

			disposables.add(Single.timer(currentToast.duration.getMillis(), TimeUnit.MILLISECONDS)
					.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
					.subscribe(time -> binding.getRoot().setVisibility(View.GONE)));

			// Runs 200 ms after the hide; for example, a 3000 ms toast is hidden at 3000 ms and
			// the next queued one starts at 3200 ms.
			disposables.add(Single.timer(currentToast.duration.getMillis() + 200, TimeUnit.MILLISECONDS)
					.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
					.subscribe(time -> {
						showing = false;
						currentToast = null;
						if (!queue.isEmpty()) {
							show(queue.poll());
						}
					}));
		} else {
			// Toasts are queued in arrival order, and the timer above takes them out with poll,
			// first in, first out.
			queue.add(toast);
		}
	}

	private void setText(String text) {
		binding.text.setText(text);
	}
}
