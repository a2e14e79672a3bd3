/*
 * Holds the views of a scrolling screen for a concrete binding to fill in: a list, header and
 * footer views, an action button, a container, a cover image, a title and a quiz progress view.
 * Each field is final and set once by the constructor, so callers read the views straight from the
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.obsalix.omnibus.container.learn.quiz.view.QuizProgressView;
import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

public abstract class OlympiadFragmentBinding extends ViewDataBinding {

	public final RecyclerView listView;

	public final View headerView;

	public final View footerView;

	public final Button actionButton;

	public final ConstraintLayout container;

	public final OpracowaniaImageView coverImage;

	public final TextView titleText;

	public final QuizProgressView progressView;

	public final NestedScrollView scrollView;

	public OlympiadFragmentBinding(Object _bindingComponent, View _root, RecyclerView listView, View headerView, View footerView, Button actionButton, ConstraintLayout container, OpracowaniaImageView coverImage, TextView titleText, QuizProgressView progressView, NestedScrollView scrollView) {
		// The final 0 tells ViewDataBinding that there are no observable fields to track, which
		// matches a layout without data variables.
		super(_bindingComponent, _root, 0);
		this.listView = listView;
		this.headerView = headerView;
		this.footerView = footerView;
		this.actionButton = actionButton;
		this.container = container;
		this.coverImage = coverImage;
		this.titleText = titleText;
		this.progressView = progressView;
		this.scrollView = scrollView;
	}

}
