/*
 * Turns SelectedLearnLevelLayoutData into a Parcelable and back with Parceler's identity scheme.
 * write emits a token and, for a new instance, five fields in a fixed order. read rebuilds them in
 * that same order or returns a known instance. The entity is registered under a reserved id before
 * its fields are read, and under its stream token only after all five are set. writeToParcel and
 * CREATOR each use a fresh IdentityCollection.
 */
package pl.obsalix.omnibus.container.common;

import app.ui.handlers.ToolbarStyle;
import org.parceler.IdentityCollection;

public class SelectedLearnLevelLayout$SelectedLearnLevelLayoutData$$Parcelable implements android.os.Parcelable, org.parceler.ParcelWrapper<pl.obsalix.omnibus.container.common.SelectedLearnLevelLayout.SelectedLearnLevelLayoutData> {

    private pl.obsalix.omnibus.container.common.SelectedLearnLevelLayout.SelectedLearnLevelLayoutData selectedLearnLevelLayoutData$$0;

    public SelectedLearnLevelLayout$SelectedLearnLevelLayoutData$$Parcelable(pl.obsalix.omnibus.container.common.SelectedLearnLevelLayout.SelectedLearnLevelLayoutData selectedLearnLevelLayoutData$$3) {
        this.selectedLearnLevelLayoutData$$0 = selectedLearnLevelLayoutData$$3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(selectedLearnLevelLayoutData$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    public static void write(SelectedLearnLevelLayout.SelectedLearnLevelLayoutData selectedLearnLevelLayoutData$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identity$$0) {
        int identity$$1 = identity$$0.getKey(selectedLearnLevelLayoutData$$1);
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        } else {
            parcel$$1.writeInt(identity$$0.put(selectedLearnLevelLayoutData$$1));
            // Field order here is animateSelectedSchool, animateSelectedClass, selectedSchool,
            // colorSet, then selectedClass. read must follow exactly this order, since the parcel
            // has no field names.
            parcel$$1.writeInt(((selectedLearnLevelLayoutData$$1.isAnimateSelectedSchool()) ? 1 : 0));
            parcel$$1.writeInt(((selectedLearnLevelLayoutData$$1.isAnimateSelectedClass()) ? 1 : 0));
            parcel$$1.writeString(selectedLearnLevelLayoutData$$1.getSelectedSchool());
            // The enum is stored by constant name, with null kept as null. Renaming a ToolbarStyle
            // constant therefore makes Enum.valueOf throw IllegalArgumentException when reading
            // data written before the rename.
            parcel$$1.writeString(((selectedLearnLevelLayoutData$$1.getColorSet()) != null ? ((selectedLearnLevelLayoutData$$1.getColorSet())).name() : null));
            parcel$$1.writeString(selectedLearnLevelLayoutData$$1.getSelectedClass());
        }
    }

    public static SelectedLearnLevelLayout.SelectedLearnLevelLayoutData read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identity$$2) {
        int token$$0 = parcel$$2.readInt();
        if (identity$$2.containsKey(token$$0)) {
            // A reserved token means the instance is still under construction, so a reference back
            // to it is rejected.
            if (identity$$2.isReserved(token$$0)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                        "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((SelectedLearnLevelLayout.SelectedLearnLevelLayoutData) identity$$2.get(token$$0));
        } else {
            int id$$0 = identity$$2.reserve();
            SelectedLearnLevelLayout.SelectedLearnLevelLayoutData entity$$0 = new pl.obsalix.omnibus.container.common.SelectedLearnLevelLayout.SelectedLearnLevelLayoutData();
            identity$$2.put(id$$0, entity$$0);

            // Booleans travel as 1 or 0, and any value other than 1 reads back as false.
            boolean boolean$$0 = parcel$$2.readInt() == 1;
            entity$$0.setAnimateSelectedSchool(boolean$$0);
            boolean boolean$$1 = parcel$$2.readInt() == 1;
            entity$$0.setAnimateSelectedClass(boolean$$1);
            // The field is assigned directly because the one-argument setSelectedSchool would
            // reset animateSelectedSchool, just read above, to false.
            entity$$0.selectedSchool = parcel$$2.readString();
            String string$$0 = parcel$$2.readString();
            ToolbarStyle toolbarStyle$$0 = string$$0 == null ? null : Enum.valueOf(ToolbarStyle.class, string$$0);
            entity$$0.setColorSet(toolbarStyle$$0);
            // Direct assignment likewise keeps animateSelectedClass from being reset by the
            // one-argument setSelectedClass.
            entity$$0.selectedClass = parcel$$2.readString();

            // The token is mapped only after all fields are filled, so a lookup by token never
            // returns a half-read object.
            identity$$2.put(token$$0, entity$$0);
            return entity$$0;

        }
    }

    @Override
    public SelectedLearnLevelLayout.SelectedLearnLevelLayoutData getParcel() {
        return selectedLearnLevelLayoutData$$0;
    }

    public static final android.os.Parcelable.Creator<SelectedLearnLevelLayout$SelectedLearnLevelLayoutData$$Parcelable> CREATOR = new Creator<SelectedLearnLevelLayout$SelectedLearnLevelLayoutData$$Parcelable>() {

        @Override
        public SelectedLearnLevelLayout$SelectedLearnLevelLayoutData$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            return new SelectedLearnLevelLayout$SelectedLearnLevelLayoutData$$Parcelable(SelectedLearnLevelLayout$SelectedLearnLevelLayoutData$$Parcelable.read(parcel$$3, new org.parceler.IdentityCollection()));
        }

        @Override
        public SelectedLearnLevelLayout$SelectedLearnLevelLayoutData$$Parcelable[] newArray(int size) {
            return new SelectedLearnLevelLayout$SelectedLearnLevelLayoutData$$Parcelable[size];
        }
    };

}
