/*
 * Shows SchoolSubject rows in a RecyclerView, each a SubjectItemView built with the adapter's
 * presenter. On each bind the reused view's earlier subscriptions are disposed and a fresh
 * CompositeDisposable is created. If a class is chosen, diamond counts for the group and subject
 * are observed off the main thread, filtered to this subject and handed to an ItemViewHandler.
 * Taps go to a SubjectClickListener, and onViewRecycled disposes the row's subscriptions.
 * presenter must be set before the first view is created, because onCreateViewHolder passes it on
 * as it stands and bind later dereferences it.
 */
package app.learn.subjects;

import android.view.ViewGroup;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ResultHandler2;

import app.content.AppRepository;

import handlers.ItemViewHandler;

import java.util.ArrayList;

import brataren.SessionManager;

import pl.obsalix.omnibus.model.dao.school.subject.SchoolSubject;

import app.diamonds.DiamondCountRepository;
import androidx.core.content.ContextCompat;

public final class SubjectAdapter extends RecyclerView.Adapter {

    /**
     * Raw list of SchoolSubject filled by callers; changing it does not notify the adapter by
     * itself.
     */
    public final ArrayList subjects = new ArrayList<SchoolSubject>();
    public final Context context;
    public long groupId;

    public AppRepository presenter;

    public SubjectAdapter(final long initGroupId, final Context context) {
        this.context = context;
        groupId = initGroupId;
        // Stable ids come from getItemId, which returns the subject id, so subject ids must be
        // unique within the list.
        setHasStableIds(true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SubjectItemView itemView = new SubjectItemView(context, presenter);
        return new SubjectViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubjectViewHolder viewHolder = (SubjectViewHolder) holder;
        SchoolSubject subject = (SchoolSubject) subjects.get(position);
        SubjectItemView itemView = viewHolder.itemView;
        // A reused view may still hold the previous subject's subscription, so it is disposed
        // first to keep the old subject's counts out of this row.
        if (itemView.disposable != null) {
            itemView.disposable.dispose();
            itemView.disposable = null;
        }
        itemView.disposable = new io.reactivex.disposables.CompositeDisposable();
        final long subjectId = subject.getId();

        itemView.binding.nameLabel.setText(subject.getName());

        itemView.binding.container.setVisibility(View.INVISIBLE);

        itemView.binding.icon.setImageDrawable(
                ContextCompat.getDrawable(itemView.getContext(), subject.getIconUrl(1)));

        // diamonds are only requested once a class is selected
        if (SessionManager.instance.getClassId() > 0L) {
            // With delayError set to true, observeOn delivers queued items before an error. The
            // filter then drops counts whose parent id is not this subject's id.
            itemView.disposable.add(itemView.presenter.diamondDao
                    .observe(new DiamondCountRepository.QueryParams(1, groupId, subjectId))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), true)
                    .filter(new DiamondCountFilter(subjectId))
                    .subscribe(new ItemViewHandler(itemView, 13), new ResultHandler2(2)));
        }

        // groupId is passed as the listener's classId and subjectId as its lessonId, so a tap
        // compares the session class with groupId.
        itemView.binding.getRoot().setOnClickListener(new SubjectClickListener(itemView, subject, groupId, subjectId));
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // A row taken off the list (the screen's view is destroyed) ends its diamond subscription.
        SubjectItemView itemView = ((SubjectViewHolder) holder).itemView;
        if (itemView.disposable != null) {
            itemView.disposable.dispose();
            itemView.disposable = null;
        }
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }

    @Override
    public long getItemId(final int position) {
        return ((SchoolSubject) subjects.get(position)).getId();
    }

    public final class SubjectViewHolder extends RecyclerView.ViewHolder {
        public SubjectItemView itemView;

        public SubjectViewHolder(SubjectItemView itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }
}
