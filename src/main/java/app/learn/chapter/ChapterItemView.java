/*
 * Builds one chapter row from the item_chapter layout and binds a chapter into it. Binding sets
 * the text color by enabled state, the left indent by nesting level, the title and page label, and
 * a click listener that carries the chapter.
 */
package app.learn.chapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import app.databinding.ChapterItemBaseBinding;
import app.ui.handlers.ViewActionClickListener;

import chapters.SectionSorter;

import pl.obsalix.omnibus.R;
import androidx.core.content.ContextCompat;

public final class ChapterItemView extends ConstraintLayout {

  public static final int DEFAULT_INDEX = 0;

  public ChapterItemBaseBinding binding;

  public ChapterItemView(Context context) {
    super(context);
    final LayoutInflater inflater = LayoutInflater.from(getContext());
    // The layout is attached to this view, so the row itself holds the inflated content.
    binding = DataBindingUtil.inflate(inflater, R.layout.item_chapter, this, true, null);
  }

  @SuppressLint("SetTextI18n")
  public void setData(SectionSorter chapter) {
    setColor(chapter.enabled);
    setPadding(chapter);
    setTexts(chapter);
    // A new listener is set on every bind, so a recycled row never keeps the previous chapter.
    setOnClickListener(new ViewActionClickListener(chapter, 3));
  }

  private void setColor(boolean enable) {
    if (enable) {
      binding.chapterName.setTextColor(ContextCompat.getColor(getContext(), R.color.textDark));
      binding.chapterPageNumber.setTextColor(ContextCompat.getColor(getContext(), R.color.textDark));
    } else {
      binding.chapterName.setTextColor(ContextCompat.getColor(getContext(), R.color.textHint));
      binding.chapterPageNumber.setTextColor(ContextCompat.getColor(getContext(), R.color.textHint));
    }
  }

  private void setPadding(SectionSorter chapter) {
    final int padding =
        (int) getResources().getDimension(R.dimen.learn_chapter_nest_padding);
    // The indent grows with level: level 2 with a 16 px dimension gives 32 px of left padding, and
    // the other sides stay zero.
    binding.chapterName.setPadding(chapter.level * padding, 0, 0, 0);
  }

  private void setTexts(SectionSorter chapter) {
    binding.chapterName.setText(chapter.title.trim());
    // The label is the page shortcut string, a space, then the page number.
    binding.chapterPageNumber.setText(String.format("%s %s", getResources().getString(R.string.page_shortcut), String.valueOf(chapter.page)));
  }
}
