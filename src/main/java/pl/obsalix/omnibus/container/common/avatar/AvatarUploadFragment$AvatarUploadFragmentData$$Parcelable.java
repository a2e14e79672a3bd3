/*
 * Wraps one AvatarUploadFragmentData so it can travel in an Android Parcel, writing its six fields
 * in a fixed order and reading them back in the same order. Each instance is first written as an
 * int identity taken from an IdentityCollection. An object already seen in the same pass is
 * written as that int alone and comes back as the same instance. The nested RegisterData goes
 * through its own wrapper and shares the same identity map.
 */
package pl.obsalix.omnibus.container.common.avatar;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.obsalix.omnibus.model.api.pojo.auth.RegisterData$$Parcelable;

public class AvatarUploadFragment$AvatarUploadFragmentData$$Parcelable implements Parcelable, ParcelWrapper<AvatarUploadFragment.AvatarUploadFragmentData> {

  private AvatarUploadFragment.AvatarUploadFragmentData avatarUploadFragmentData;

  public static final Parcelable.Creator<AvatarUploadFragment$AvatarUploadFragmentData$$Parcelable> CREATOR = new Parcelable.Creator<AvatarUploadFragment$AvatarUploadFragmentData$$Parcelable>() {
    @Override
    public AvatarUploadFragment$AvatarUploadFragmentData$$Parcelable createFromParcel(Parcel parcel) {
      // A fresh IdentityCollection per top-level read keeps identities scoped to this one parcel.
      return new AvatarUploadFragment$AvatarUploadFragmentData$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public AvatarUploadFragment$AvatarUploadFragmentData$$Parcelable[] newArray(int size) {
      return new AvatarUploadFragment$AvatarUploadFragmentData$$Parcelable[size];
    }
  };

  public AvatarUploadFragment$AvatarUploadFragmentData$$Parcelable(AvatarUploadFragment.AvatarUploadFragmentData data) {
    this.avatarUploadFragmentData = data;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each top-level write starts with an empty identity map, matching the fresh map used in
    // createFromParcel.
    write(avatarUploadFragmentData, parcel, flags, new IdentityCollection());
  }

  public static void write(AvatarUploadFragment.AvatarUploadFragmentData data, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(data);
    // An identity other than -1 means this object was already written in this pass, so only the
    // reference int is emitted and no fields follow.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      int newIdentity = identityMap.put(data);
      parcel.writeInt(newIdentity);
      // The field order here must match read exactly; any change on one side shifts every later
      // field on the other. Booleans go out as 1 or 0.
      parcel.writeSerializable(data.croppedPhotoFile);
      RegisterData$$Parcelable.write(data.registerData, parcel, flags, identityMap);
      parcel.writeInt(data.isRegisterFragment ? 1 : 0);
      parcel.writeLong(data.userId);
      parcel.writeString(data.username);
      parcel.writeInt(data.isAvatarUploading ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public AvatarUploadFragment.AvatarUploadFragmentData getParcel() {
    return this.avatarUploadFragmentData;
  }

  public static AvatarUploadFragment.AvatarUploadFragmentData read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known identity refers back to an object already handled in this parcel.
    if (identityMap.containsKey(identity)) {
      // A reserved identity belongs to an instance whose fields are still being read, so it cannot
      // be handed out.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (AvatarUploadFragment.AvatarUploadFragmentData) identityMap.get(identity);
    }
    int reservation = identityMap.reserve();
    AvatarUploadFragment.AvatarUploadFragmentData data;
    data = new AvatarUploadFragment.AvatarUploadFragmentData();
    identityMap.put(reservation, (Object) data);
    data.croppedPhotoFile = (File) parcel.readSerializable();
    data.registerData = RegisterData$$Parcelable.read(parcel, identityMap);
    // Any stored value other than 1 reads back as false.
    data.isRegisterFragment = parcel.readInt() == 1;
    data.userId = parcel.readLong();
    data.username = parcel.readString();
    data.isAvatarUploading = parcel.readInt() == 1;
    identityMap.put(identity, (Object) data);
    return data;
  }
}
