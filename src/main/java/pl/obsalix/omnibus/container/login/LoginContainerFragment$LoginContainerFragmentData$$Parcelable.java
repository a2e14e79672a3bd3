/*
 * Wraps LoginContainerFragmentData so it can travel in an Android Parcel, using Parceler's
 * IdentityCollection to track instances already seen within one parcel. write stores an identity
 * int first, then the destination list, the boolean flag and the nested TransitionParams, and read
 * consumes them in that same order. Both share one identity map with TransitionParams$$Parcelable,
 * so a repeated instance is written once and read back as the same object.
 */
package pl.obsalix.omnibus.container.login;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.ui.event.FragmentTransition;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.obsalix.omnibus.event.TransitionParams$$Parcelable;

public class LoginContainerFragment$LoginContainerFragmentData$$Parcelable
        implements Parcelable, ParcelWrapper<LoginContainerFragment.LoginContainerFragmentData> {

    /**
     * Instance wrapped by this Parcelable; writeToParcel serialises it and getParcel hands it back
     * after createFromParcel.
     */
    private LoginContainerFragment.LoginContainerFragmentData loginContainerFragmentData;

    public LoginContainerFragment$LoginContainerFragmentData$$Parcelable(
            LoginContainerFragment.LoginContainerFragmentData data) {
        loginContainerFragmentData = data;
    }

    public static final Parcelable.Creator<LoginContainerFragment$LoginContainerFragmentData$$Parcelable> CREATOR = new Parcelable.Creator<LoginContainerFragment$LoginContainerFragmentData$$Parcelable>() {
        public LoginContainerFragment$LoginContainerFragmentData$$Parcelable createFromParcel(
        Parcel parcel) {
          // Each parcel gets a fresh IdentityCollection, so identity numbers are only meaningful
          // within a single parcel.
          return new LoginContainerFragment$LoginContainerFragmentData$$Parcelable(
              LoginContainerFragment$LoginContainerFragmentData$$Parcelable
                .read(parcel, new IdentityCollection()));
        }

        public LoginContainerFragment$LoginContainerFragmentData$$Parcelable[] newArray(
        int size) {
          return new LoginContainerFragment$LoginContainerFragmentData$$Parcelable[size];
        }
    };

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel parcel, int flags) {
            write(loginContainerFragmentData, parcel, flags, new IdentityCollection());
        }

    public static LoginContainerFragment.LoginContainerFragmentData read(
            Parcel parcel, IdentityCollection identityMap) {

        // The leading int is the identity key; when write had already emitted this instance,
        // nothing else follows it, so the cached object is returned.
        int identity = parcel.readInt();

            if (identityMap.containsKey(identity)) {
            // A reserved key belongs to an instance still being built, so returning it would yield
            // half-filled data; Parceler throws instead.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LoginContainerFragment.LoginContainerFragmentData)identityMap.get(identity);
        }

        int reservation = identityMap.reserve();

        int size;
        LoginContainerFragment.LoginContainerFragmentData loginContainerFragmentData = new LoginContainerFragment.LoginContainerFragmentData();
        // The new instance is registered under the reservation before any field is read, so the
        // map knows it is under construction while nested data is read.
        identityMap.put(reservation, loginContainerFragmentData);

        // A size of -1 means the list was null, matching write; for example [A, B] arrives as 2,
        // "A", "B".
        size = parcel.readInt();
        List<FragmentTransition.TransitionOption> destinationActions = null;
        if ((size) >= 0) {
            destinationActions = new ArrayList<FragmentTransition.TransitionOption>((size));
            for (int i = 0; (i < size); i++) {
                String name = parcel.readString();
                // A null string restores a null element; a name that is not a TransitionOption
                // constant makes Enum.valueOf throw IllegalArgumentException.
                destinationActions.add(((name == null ? null : Enum.valueOf(FragmentTransition.TransitionOption.class, name))));
            }
        }
        loginContainerFragmentData.destinationActions = destinationActions;
        // The boolean travels as an int, and only 1 reads as true.
        loginContainerFragmentData.goToLearnIfAccountConfigured = parcel.readInt() == 1;
        loginContainerFragmentData.transitionForNewAccount = TransitionParams$$Parcelable.read(parcel, identityMap);

        // Storing the finished instance under its identity lets later references in the same
        // parcel resolve to this object.
        identityMap.put(identity, loginContainerFragmentData);
        return loginContainerFragmentData;
    }

    public static void write(LoginContainerFragment.LoginContainerFragmentData loginContainerFragmentData, Parcel parcel, int flags, IdentityCollection identityMap) {
                int identity;

        // getKey returns -1 for an instance not yet written to this parcel.
        identity = identityMap.getKey((loginContainerFragmentData));

                if (identity != -1) {
                    parcel.writeInt(identity);
                } else {
                    // put assigns a new identity, which is written before the fields so read can
                    // register it.
                    identity = identityMap.put((loginContainerFragmentData));
                    parcel.writeInt(identity);


                    if (loginContainerFragmentData.destinationActions == null) {
                        parcel.writeInt(-1);
                    } else {
                        parcel.writeInt(loginContainerFragmentData.destinationActions.size());
                        for (FragmentTransition.TransitionOption option : loginContainerFragmentData.destinationActions) {
                            parcel.writeString(option == null ? null : option.name());
                        }
                    }
                    parcel.writeInt(loginContainerFragmentData.goToLearnIfAccountConfigured ? 1 : 0);

                                    // The nested TransitionParams shares identityMap, so instances
                                    // it repeats are also written only once.
                                    TransitionParams$$Parcelable.write(loginContainerFragmentData.transitionForNewAccount, parcel, flags, identityMap);
                }

    }

    public LoginContainerFragment.LoginContainerFragmentData getParcel() {
        return loginContainerFragmentData;
    }

}
