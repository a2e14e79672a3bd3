package views;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * One row of the notification centre. disposables holds the loads started by the last bind, so a
 * reused row can drop them.
 */
public class NotificationView<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final B binding;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public NotificationView(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Puts the text into the view once it is loaded; a failed load leaves the view as it was.
     */
    public final void bindText(Single<String> text, TextView view) {
        disposables.add(text.observeOn(AndroidSchedulers.mainThread()).subscribe(view::setText, Throwable::printStackTrace));
    }

}
