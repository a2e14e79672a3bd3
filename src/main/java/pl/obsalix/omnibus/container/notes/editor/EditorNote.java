/*
 * Binds a note's title and text EditText widgets to a remote note and keeps the two in step. title
 * and text must be set before init, which stores the repository, loads the note when id is nonzero
 * and fills the widgets. init then records the hash of the widget contents as the saved baseline.
 * While resumed, a timer repeatedly runs syncWithRemote. It deletes, updates or creates the remote
 * note depending on whether the fields are empty, whether an id exists and whether the hash
 * changed since the last save. onPause runs one last sync and stops the timer.
 */
package pl.obsalix.omnibus.container.notes.editor;

import static app.common.StringUtils.isNullOrEmpty;

import android.content.Context;
import android.widget.EditText;

import app.callbacks.CallbackHandler;
import app.common.CoreUtils;
import app.content.AppRepository;
import errors.ErrorHandler;
import app.network.DataObject;
import app.note.Note;
import app.model.response.IdResponse;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import io.reactivex.internal.operators.completable.CompletableToObservable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import lombok.AccessLevel;
import lombok.Data;
import lombok.experimental.FieldDefaults;

import org.parceler.Parcel;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.SubjectConstants;
import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.pojo.note.embed.Embed;
import pl.obsalix.omnibus.model.api.pojo.note.embed.TextEmbed;

@Data
@Parcel
@FieldDefaults(level = AccessLevel.PRIVATE)
class EditorNote {

    /**
     * Maximum number of characters copied from the text into a note's lead.
     */
    private static final int NOTE_LEAD_LENGTH = 40;

    long id;
    long topicId;
    transient EditText title;
    transient EditText text;
    boolean isTopicChangingEnabled;
    int lastSavedHash;

    transient AppRepository service;
    transient String defaultNoteTitle;
    transient Disposable disposable;

    /**
     * With id 0 nothing is fetched and the returned Completable finishes at once with empty
     * fields.
     */
    public Completable init(AppRepository service, Context context) {
        this.service = service;
        defaultNoteTitle = context.getString(R.string.notes_default_note_title);

        if (id != 0) {
            return get(id).flatMapCompletable(note -> {
                topicId = note.getTopicId();
                // A stored title equal to the default placeholder is shown as blank. toNote
                // substitutes the placeholder back for a blank title, so the loaded note's hash is
                // unaffected.
                title.setText(note.getTitle() == null || note.getTitle().equals(defaultNoteTitle) ? "" : note.getTitle());
                text.setText(extractNoteText(note));

                // Taking the baseline from the widgets makes isNeedUpdate false until the user
                // edits something.
                lastSavedHash = toNote().hashCode();
                return CompletableEmpty.INSTANCE;
            });
        } else {
            title.setText("");
            text.setText("");

            lastSavedHash = toNote().hashCode();
            return CompletableEmpty.INSTANCE;
        }
    }

    public void onPause() {
        // This subscription is not kept, so the final sync is not cancelled by disposing the timer
        // below.
        syncWithRemote().subscribe(EditorNote::onPauseLambda, new ErrorHandler(2));
        CoreUtils.disposeQuietly(disposable);
        disposable = null;
    }

    public void onResume() {
        // concatMap starts the next tick's sync only after the previous one completes, so saves
        // never overlap.
        disposable = Observable.interval(SubjectConstants.FADE_DURATION_MS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .timeInterval()
            .subscribeOn(Schedulers.io())
            .concatMap(l -> {
                var result = syncWithRemote();
                return result instanceof FuseToObservable ? ((FuseToObservable<Object>) result).fuseToObservable() : new CompletableToObservable<Object>(result);
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                l -> {/*no result handling*/},
                new CallbackHandler(3)
            );
    }

    public Completable syncWithRemote() {
        if (!isNeedSyncWithRemote()) return CompletableEmpty.INSTANCE;

        var note = toNote();
        // Worked cases: empty fields with id 5 delete; edited non-empty fields with id 5 update
        // note 5; edited non-empty fields with id 0 create. Empty fields with id 0 were already
        // rejected above.
        return (isNeedDelete() ? delete() : id != 0 ? update(id, note) : create(note))
            .doOnSuccess(newNote -> syncWithRemoteLambda(newNote))
            .ignoreElement();
    }

    public Note toNote() {
        var noteText = text.getText().toString();
        var noteTitle = title.getText().toString();

        if (isNullOrEmpty(noteTitle)) noteTitle = defaultNoteTitle;

        var note = new Note();
        note.setTitle(noteTitle);
        note.setLead(createNoteLead(noteText));
        note.setTopicId(topicId);
        note.setContent(packNoteContent(noteText));
        return note;
    }

    private Single<Note> create(Note note) {
        return ApiException.toSingle(service.api.apiService.saveNote(new DataObject<>(note))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap(response -> {
            // Storing the server-assigned id makes the next sync update this note instead of
            // creating another one.
            id = ((IdResponse) ((ApiResponse) response).getData()).getId();
            return Single.just(note);
        });
    }

    private Single<Note> get(long noteId) {
        return ApiException.toSingle(service.api.apiService.getNote(noteId)).map(response -> ((ApiResponse) response).getData()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private Single<Note> delete() {
        // After removal, id and topicId drop to 0 and the rebuilt empty note becomes the baseline,
        // so the empty fields cause no further sync.
        return ApiException.toSingle(service.api.apiService.removeNote(id)).ignoreElement().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).toSingle(() -> { clear(); return toNote(); });
    }

    private Single<Note> update(long noteId, Note note) {
        return ApiException.toSingle(service.api.apiService.updateNote(noteId, new DataObject<>(note))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap(response -> Single.just(note));
    }

    private boolean isEmpty() {
        return isNullOrEmpty(title.getText().toString()) && isNullOrEmpty(text.getText().toString());
    }

    private boolean isNeedUpdate() {
        // Empty fields are never uploaded, whether by creating or by updating.
        return !isEmpty() && lastSavedHash != toNote().hashCode();
    }
    
    public boolean isNeedDelete() {
        // Deletion only applies to a note that already exists remotely.
        return isEmpty() && id != 0;
    }

    public boolean isNeedSyncWithRemote() {
        return isNeedDelete() || isNeedUpdate();
    }
    
    private String createNoteLead(String noteText) {
        // A 50-character text yields its first 40 characters and a 12-character text is kept
        // whole. Newlines become spaces after cutting, so the length never changes.
        String lead = noteText.length() >= NOTE_LEAD_LENGTH ? noteText.substring(0, NOTE_LEAD_LENGTH) : noteText;
        lead = lead.replace("\n", " ");
        return lead;
    }

    private Embed[] packNoteContent(String noteText) {
        var textEmbed = new TextEmbed();
        textEmbed.text = noteText;
        // The whole text goes into one TextEmbed, which extractNoteText reads back by joining
        // every TextEmbed and skipping other embed types.
        return new Embed[]{ textEmbed };
    }

    private String extractNoteText(Note note) {
        var builder = new StringBuilder();
        // Null content yields an empty string rather than an error.
        if (note.getContent() != null) for (var embed : note.getContent()) {
            if (embed instanceof TextEmbed) builder.append(((TextEmbed) embed).text);
        }
        return builder.toString();
    }

    /**
     * Neither the widgets nor lastSavedHash are touched here.
     */
    private void clear() {
        id = 0;
        topicId = 0;
    }

    private static void onPauseLambda() { }
    static void runOnPauseLambda() { onPauseLambda(); }
    private void syncWithRemoteLambda(Note note) { lastSavedHash = note.hashCode(); }
    static void runSyncWithRemoteLambda(EditorNote editorNote, Note note) { editorNote.syncWithRemoteLambda(note); }
}
