/*
 * RxJava mapping function that turns a SchoolClass into a SpinnerItem. The label combines the
 * school type's name and the class name through a format string, and the class id is kept.
 */
package app.spinner2;

import io.reactivex.functions.Function;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.flashcard.edit.EditFlashcardSetTitlesFragment;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;

public final class SchoolClassMapper implements Function {

    public final EditFlashcardSetTitlesFragment fragment;

    public SchoolClassMapper(EditFlashcardSetTitlesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object o) {
        final SchoolClass value = (SchoolClass) o;
        final Long id = value.getId();
        // Fragment.getString needs the fragment attached to a context and throws
        // IllegalStateException otherwise.
        final String label = fragment.getString(
                R.string.edit_flashcard_set_school_and_class_spinner_item_format,
                value.getSchoolType().getTarget().getName(),
                value.getName()
        );
        return new SpinnerItem(label, id);
    }
}
