/*
 * An RxJava Function whose int kind, fixed at construction, picks one mapping step for a stream.
 * Most kinds unwrap the data of an ApiResponse and cast it. Others turn a SchoolSubject into a
 * SpinnerItem, wrap an Invitation in an Optional, or take the items of a Page. Kind 7 returns an
 * Observable of page items, so that kind belongs in flatMap rather than map.
 */
package pl.obsalix.omnibus.container.flashcard;

import java.util.List;

import app.model.response.Page;
import app.model.response.SubjectProgress;
import app.model.account.AccountData;
import app.flashcards.FlashcardsSet;
import app.flashcards.FlashcardsSetSolutionSummary;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.pojo.Invitation;
import pl.obsalix.omnibus.model.dao.school.subject.SchoolSubject;
import app.spinner2.SpinnerItem;
import app.common.Optional;

/**
 * Mapping functions for API results; {@code kind} selects which mapping is applied.
 */
public final class ApiResultMapper implements io.reactivex.functions.Function {

    /**
     * Read on each apply. Kinds 4 and 9 behave alike, as do 5 and 11, and any value outside 0 to
     * 12 behaves like 12.
     */
    public final int kind;

    public ApiResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        // Each cast throws ClassCastException when the stream carries a different type than the
        // kind expects, and the Rx operator running this function passes that to onError.
        switch (kind) {
            case 0:
                return (FlashcardsSet) ((ApiResponse) o).getData();
            case 1: {
                SchoolSubject subject = (SchoolSubject) o;
                Long id = subject.getId();
                String name = subject.getName();
                // SpinnerItem takes the name first and the id second, the reverse of the reads
                // above.
                return new SpinnerItem(name, id);
            }
            case 2:
                return (FlashcardsSetSolutionSummary) ((ApiResponse) o).getData();
            case 3:
                return (SubjectProgress) ((ApiResponse) o).getData();
            case 4:
                return (List) ((ApiResponse) o).getData();
            case 5:
                return (AccountData) ((ApiResponse) o).getData();
            case 6:
                return (List) o;
            case 7: {
                ApiResponse response = (ApiResponse) o;
                return io.reactivex.Observable.fromIterable(((Page) response.getData()).getItems());
            }
            case 8: {
                Invitation invitation = (Invitation) o;
                return new Optional<>(invitation);
            }
            case 9:
                return (List) ((ApiResponse) o).getData();
            case 10:
                return (Page) ((ApiResponse) o).getData();
            case 11:
                return (AccountData) ((ApiResponse) o).getData();
            case 12:
                return ((Page) o).getItems();
            default:
                return ((Page) o).getItems();
        }
    }
}
