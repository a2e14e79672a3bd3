package content;

import android.content.Context;

import actions.NavigationAction;

import app.model.response.ContentPreview;

import java.util.Objects;

import pl.obsalix.omnibus.model.api.pojo.ContentType;

/**
 * What one row of a content list shows (elaboration, quiz, flashcard set or note), and where a tap
 * on it leads (navigation, set by the screen that builds the row).
 *
 * official: content of the app itself, shown without its author; showProgress: the row shows how
 * far the user got; showType: the row names its content type instead of the author.
 */
public final class LearnContentItemState {
    public final long stableId;
    public final long id;
    public final ContentType type;
    public final ContentType contentType;
    public final String title;
    public final String author;
    public final boolean hasDiamond;
    public final int solvedItems;
    public final int maxItems;
    public final boolean finished;
    public final boolean official;
    public final boolean showProgress;
    public final boolean showType;
    public NavigationAction navigation;

    public LearnContentItemState(Context context, ContentPreview preview, boolean official, boolean showProgress,
                                 boolean showType) {
        this.id = preview.getId();
        this.type = preview.getType();
        this.contentType = preview.getType();
        // One list can hold content of several types with the same id.
        this.stableId = id * ContentType.values().length + type.ordinal();
        this.title = preview.getTitle();
        this.author = preview.getAuthor();
        this.hasDiamond = preview.hasDiamond();
        this.solvedItems = preview.getSolvedItems();
        this.maxItems = preview.getMaxItems();
        this.finished = preview.getTrainingId() != 0L;
        this.official = official;
        this.showProgress = showProgress;
        this.showType = showType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LearnContentItemState)) {
            return false;
        }
        LearnContentItemState other = (LearnContentItemState) o;
        return id == other.id && type == other.type && hasDiamond == other.hasDiamond
                && solvedItems == other.solvedItems && maxItems == other.maxItems && finished == other.finished
                && official == other.official && showProgress == other.showProgress && showType == other.showType
                && Objects.equals(title, other.title) && Objects.equals(author, other.author);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, type, title, author, hasDiamond, solvedItems, maxItems, finished);
    }
}
