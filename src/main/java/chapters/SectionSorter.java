package chapters;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import pl.obsalix.omnibus.model.dao.handbook.HandbookSection;

/**
 * One chapter row of the handbook tab: a handbook section flattened out of the section tree, with
 * its depth as level. The shared list holds the rows of the handbook shown last.
 */
public final class SectionSorter {
    public static final ArrayList<SectionSorter> sections = new ArrayList<>();
    /** Rows in page order; rows on the same page keep their tree order. */
    public static final Comparator<SectionSorter> comparator = (a, b) -> Integer.compare(a.page, b.page);

    public long id;
    public String title;
    public String chapter;
    public int page;
    public int level;
    public long[] topicIds;
    public boolean enabled;

    /** The root: sections without a parent section are its children. */
    public SectionSorter() {
    }

    public SectionSorter(HandbookSection section, int level) {
        this.id = section.getId();
        this.title = section.getTitle();
        this.chapter = section.getTitle();
        this.page = section.getPage();
        this.level = level;
        this.topicIds = section.getTopicIds();
        this.enabled = true;
    }

    /**
     * Adds to sections, depth first, each child of parent and its own children, the children of
     * one parent in their order.
     */
    public static void flatten(SectionSorter parent, List<HandbookSection> all, int depth) {
        List<HandbookSection> children = new ArrayList<>();
        for (HandbookSection section : all) {
            if (section.getParentSection().getTargetId() == parent.id) {
                children.add(section);
            }
        }
        children.sort((a, b) -> Integer.compare(a.getOrder(), b.getOrder()));
        for (HandbookSection child : children) {
            SectionSorter row = new SectionSorter(child, depth);
            sections.add(row);
            flatten(row, all, depth + 1);
        }
    }
}
