/*
 * Stores one section of a handbook: title, page, order and topic ids, a link to its Handbook and a
 * link to a parent section given by id alone, all copied from a HandbookSection2 in the
 * constructor.
 */
package pl.obsalix.omnibus.model.dao.handbook;

import app.content2.HandbookSection2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import pl.obsalix.omnibus.model.dao.OpracowaniaEntity;

import app.common.Optional;

@ToString
@Entity
@NoArgsConstructor
public class HandbookSection extends OpracowaniaEntity {
    @ToString.Exclude
    public transient BoxStore __boxStore;
    private String title;
    @Getter
    private int page;
    private long[] topicIds;
    private ToOne<HandbookSection> parentSection = new ToOne<>(this, HandbookSectionEntityInfo.parentSection);

    @Getter
    private ToOne<Handbook> handbook = new ToOne<>(this, HandbookSectionEntityInfo.handbook);

    @Getter
    private int order;

    public HandbookSection(HandbookSection2 section, Optional<Handbook> handbookOptional) {
        super(section);
        title = section.getTitle();
        page = section.getPageIndex();
        topicIds = section.getTopicIds();
        handbook.setTarget(handbookOptional.value);
        // Only the parent's id is set, so the parent section does not have to be loaded here.
        parentSection.setTargetId(section.getParentSectionId());
        order = section.getOrder();
        // A missing topic list is reported to Crashlytics without throwing, so the section is
        // still built and topicIds stays null.
        if (section.getTopicIds() == null) {
            final IllegalArgumentException e = new IllegalArgumentException("topicIds == null for sectionId" + section.getId());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public final String getTitle() {
        return title;
    }

    public final long[] getTopicIds() {
        return topicIds;
    }

    public final ToOne<HandbookSection> getParentSection() {
        return parentSection;
    }
}
