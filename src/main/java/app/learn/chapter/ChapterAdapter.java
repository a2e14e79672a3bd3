/*
 * Feeds a RecyclerView with chapter rows followed by one footer row, which either offers to change
 * the handbook or shows the handbook's error. getItemViewType picks the row kind from the position
 * and handbook.error. onCreateViewHolder turns that kind into a holder, and onBindViewHolder fills
 * it from chapters, handbook and title. setChapters filters each chapter's topics against the
 * session's current class, while the caller sets handbook, title and itemCount directly.
 */
package app.learn.chapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.content.AppRepository;
import app.databinding.ErrorViewBinding;

import chapters.SectionSorter;

import com.google.android.material.textfield.j_2;

import learnevents.SelectHandbookEvent;

import java.util.ArrayList;

import listeners.ForwardingClickListener;

import brataren.SessionManager;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.learn.chapter.ChangeBookItem;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import pl.obsalix.omnibus.model.dao.school.topic.SchoolTopic;

public final class ChapterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public final ArrayList<SectionSorter> chapters = new ArrayList<>();
  public SelectHandbookEvent handbook;
  public String title;
  /**
   * Row count reported to RecyclerView. setChapters leaves it unchanged, so the caller updates it
   * and keeps it at most chapters.size() + 1, since every earlier position indexes into chapters.
   */
  public int itemCount;
  public final View.OnClickListener clickListener;

  public ChapterAdapter(j_2 listener) {
    super();
    this.clickListener = listener;
  }

  @Override
  public final int getItemViewType(int position) {
    // Only the last position is the footer: with 3 chapters and itemCount 4, positions 0-2 are
    // chapters and position 3 is the footer. handbook is read here without a null check, so it
    // must be set whenever itemCount is above zero.
    if (position == itemCount - 1) {
      boolean isError = handbook.error != null;
      if (isError) {
        return ChapterItemType.HANDBOOK_ERROR.ordinal();
      } else {
        return ChapterItemType.SET_HANDBOOK.ordinal();
      }
    } else {
      return ChapterItemType.CHAPTER.ordinal();
    }
  }

  @NonNull
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // View types are enum ordinals, so fromIndex reverses the mapping done in getItemViewType.
    final ChapterItemType type = ChapterItemType.fromIndex(viewType);
    RecyclerView.ViewHolder holder = null;
    final LayoutInflater inflater =
        LayoutInflater.from(parent.getContext());
    switch (type) {
      case CHAPTER:
        ChapterItemView chapterView = new ChapterItemView(parent.getContext());
        holder = new ChapterHolder(chapterView);
        break;
      case SET_HANDBOOK:
        ChangeBookItem changeBookView = new ChangeBookItem(parent.getContext());
        holder = new SetHandbookHolder(changeBookView);
        break;
      case HANDBOOK_ERROR:
        ErrorViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_change_book_error, parent, false, null);
        holder = new HandbookErrorHolder(binding);
        break;
    }
    if (holder == null) {
      throw new IllegalArgumentException();
    }
    return holder;
  }

  @Override
  public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    final ChapterItemType type = ChapterItemType.fromIndex(holder.getItemViewType());
    switch (type) {
      case CHAPTER:
        ChapterHolder chapterHolder = (ChapterHolder) holder;
        SectionSorter chapter = chapters.get(position);
        chapterHolder.chapterView.setData(chapter);
        break;
      case SET_HANDBOOK:
        SetHandbookHolder setHandbookHolder = (SetHandbookHolder) holder;

        if (handbook != null) {
          setHandbookHolder.changeBookView.showState(handbook, title);
          // With no chapters the footer takes the full list height and is the only content shown;
          // otherwise it wraps its content below the chapters.
          final int height = chapters.isEmpty() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;

          ViewGroup.LayoutParams params = setHandbookHolder.changeBookView.getLayoutParams();
          // A view that is not yet attached may have no layout params, so new ones are built with
          // full width.
          if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
          } else {
            params.height = height;
          }
          setHandbookHolder.changeBookView.setLayoutParams(params);
        }

        break;
      case HANDBOOK_ERROR:
        HandbookErrorHolder errorHolder = (HandbookErrorHolder) holder;

        if (handbook != null) {
          errorHolder.errorView.errorView.showError(handbook.error, false, 0.85f);
        }
        break;
      default:
        throw new IllegalArgumentException();
    }
  }

  @Override
  public final int getItemCount() {
    return itemCount;
  }

  public final void setChapters(ArrayList<SectionSorter> chapters, AppRepository repository) {
    this.chapters.clear();

    long classId = SessionManager.instance.getClassId();
    // Each passed chapter object is changed in place and kept in the list, enabled or not.
    // Example: topicIds {5, 7}, topic 5 linked to classes 2 and 3, topic 7 linked only to class 4,
    // current class 3: topicIds becomes {5} and the chapter is enabled.
    for (SectionSorter chapter : chapters) {
      long[] handbookId = chapter.topicIds;
      ArrayList<SchoolTopic> topics = repository.schoolTopicDao.getByIds(handbookId);
      if (!topics.isEmpty()) {
        ArrayList<Long> topicId = new ArrayList<>();

        // keep only the topics assigned to the current school class
        for (SchoolTopic schoolTopic : topics) {
          for (SchoolClass schoolClass : schoolTopic.getSchoolClasses()) {
            if (schoolClass.getId() == classId) {
              topicId.add(schoolTopic.getId());
            }
          }
        }
        // No topic belongs to the current class, so the chapter is still listed but disabled, and
        // its topicIds stay as they were.
        if (topicId.isEmpty()) {
          chapter.enabled = false;
        } else {
          long[] ids = new long[topicId.size()];
          for (int i = 0; i < topicId.size(); i++) {
            ids[i] = topicId.get(i);
          }
          chapter.topicIds = ids;
          chapter.enabled = true;
        }
      } else {
        chapter.enabled = false;
      }
      this.chapters.add(chapter);
    }

    // Rebinds every row because the whole list was replaced.
    notifyDataSetChanged();
  }

  public final class ChapterHolder extends RecyclerView.ViewHolder {

    public ChapterItemView chapterView;

    public ChapterHolder(ChapterItemView itemView) {
      super(itemView);
      chapterView = itemView;
    }
  }

  /**
   * Footer holder for the change-handbook row; its clicks go through ForwardingClickListener to
   * the listener given to the adapter.
   */
  public final class SetHandbookHolder extends RecyclerView.ViewHolder {

    public ChangeBookItem changeBookView;

    public SetHandbookHolder(ChangeBookItem itemView) {
      super(itemView);
      changeBookView = itemView;
      changeBookView.setOnClickListener(new ForwardingClickListener(ChapterAdapter.this, clickListener, 1));
    }
  }

  /**
   * Footer holder for the error row; the whole error view forwards clicks the same way as the
   * change-handbook row, so both footers reach one handler.
   */
  public final class HandbookErrorHolder extends RecyclerView.ViewHolder {

    public ErrorViewBinding errorView;

    public HandbookErrorHolder(ErrorViewBinding itemView) {
      super(itemView.getRoot());
      errorView = itemView;
      errorView.getRoot().setOnClickListener(new ForwardingClickListener(ChapterAdapter.this, clickListener, 1));
    }
  }
}
