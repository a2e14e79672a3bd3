/*
 * A FrameLayout that watches touches on their way to its children. It records where a press starts
 * and ends, and runs tapScreenCallback when the two points are close. Every path returns the
 * superclass result, so touches are still delivered to the children.
 */
package pl.obsalix.omnibus.container.saved;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SavedContentsContainer extends FrameLayout {

	public float downX = 0f;
	public float downY = 0f;
	public float upX = 0f;
	public float upY = 0f;
	public Runnable tapScreenCallback;

	public SavedContentsContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public final boolean onInterceptTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downX = event.getX();
				downY = event.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				break;
			case MotionEvent.ACTION_UP:
				upX = event.getX();
				upY = event.getY();
				break;
			default:
				return super.onInterceptTouchEvent(event);
		}

		// Both axes must differ by less than 48 raw pixel units. For example, down (100,100) and
		// up (130,120) differ by 30 and 20, which counts as a tap. After a tap all four
		// coordinates are reset, and tapScreenCallback must already be set or run() throws.
		if ((Math.abs(downX - upX) < 24 * 2) && (Math.abs(downY - upY) < 24 * 2)) {
			upX = upY = downX = downY = 0f;
			tapScreenCallback.run();
		}
		return super.onInterceptTouchEvent(event);
	}

	public void setOnTapScreenCallback(Runnable callback) {
		tapScreenCallback = callback;
	}
}
