/*
 * Carries an EditorNote through an Android Parcel by writing and reading four of its fields
 * reflectively, looked up by name. The title, text, service, default title and disposable are not
 * written, so a rebuilt note needs them set again before use. An IdentityCollection shared across
 * one write or read pass maps each instance to an integer key. A repeated reference is therefore
 * written as its key alone and read back as the same object. read must consume values in exactly
 * the order write emits them.
 */
package pl.obsalix.omnibus.container.notes.editor;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EditorNote$$Parcelable
  implements Parcelable,  ParcelWrapper<pl.obsalix.omnibus.container.notes.editor.EditorNote>
{

  private EditorNote editorNote$$0;

  public EditorNote$$Parcelable(EditorNote editorNote$$2) {
    editorNote$$0 = editorNote$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(editorNote$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(EditorNote editorNote$$1, Parcel parcel$$1, int flags$$0, IdentityCollection parcelContext$$1) {
    // getKey gives -1 for an instance not yet seen in this pass; any other value means its fields
    // were already written, so only the key is emitted.
    int identity = parcelContext$$1.getKey(editorNote$$1);
    if (identity != -1) {
      parcel$$1.writeInt(identity);
    } else {
      // The newly assigned key is written first so that read can register the object under it
      // before reading any fields.
      parcel$$1.writeInt(parcelContext$$1.put(editorNote$$1));
      // The boolean is stored as 1 or 0; read treats only 1 as true.
      parcel$$1.writeInt(((InjectionUtil.getField(Boolean.class, EditorNote.class, editorNote$$1, "isTopicChangingEnabled").booleanValue()) ? 1 : 0));
      parcel$$1.writeLong(InjectionUtil.getField(Long.class, EditorNote.class, editorNote$$1, "topicId"));
      parcel$$1.writeInt(InjectionUtil.getField(Integer.class, EditorNote.class, editorNote$$1, "lastSavedHash"));
      parcel$$1.writeLong(InjectionUtil.getField(Long.class, EditorNote.class, editorNote$$1, "id"));
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public pl.obsalix.omnibus.container.notes.editor.EditorNote getParcel() {
    return editorNote$$0;
  }

  public static final Parcelable.Creator<EditorNote$$Parcelable> CREATOR = new Parcelable.Creator<EditorNote$$Parcelable>() {
    @Override
    public EditorNote$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new EditorNote$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public EditorNote$$Parcelable[] newArray(int size) {
      return new EditorNote$$Parcelable[size];
    }
  };

  public static EditorNote read(Parcel parcel$$4, IdentityCollection parcelContext$$3) {
    int identity$$0 = parcel$$4.readInt();
    if (parcelContext$$3.containsKey(identity$$0)) {
      // A reserved key points at an object still being built, so a reference back to it cannot be
      // resolved.
      if (parcelContext$$3.isReserved(identity$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (EditorNote) parcelContext$$3.get(identity$$0);
    }
    // The reserved slot is filled with the empty instance before its fields are read.
    int id = parcelContext$$3.reserve();
    EditorNote editorNote$$3 = new EditorNote();
    parcelContext$$3.put(id, editorNote$$3);
    // Fields are read in the same order write produced them: the flag, topicId, lastSavedHash,
    // then id.
    boolean boolean$$1 = parcel$$4.readInt() == 1;
    InjectionUtil.setField(EditorNote.class, editorNote$$3, "isTopicChangingEnabled", boolean$$1);
    InjectionUtil.setField(EditorNote.class, editorNote$$3, "topicId", parcel$$4.readLong());
    InjectionUtil.setField(EditorNote.class, editorNote$$3, "lastSavedHash", parcel$$4.readInt());
    InjectionUtil.setField(EditorNote.class, editorNote$$3, "id", parcel$$4.readLong());
    // Registering under the key read from the parcel lets later references carrying that key
    // return this same instance.
    parcelContext$$3.put(identity$$0, editorNote$$3);
    return editorNote$$3;
  }
}
