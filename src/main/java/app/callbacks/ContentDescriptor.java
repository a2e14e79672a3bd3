/*
 * Declares an abstract pair of a label string and an InstallationTokenResult source.
 */
package app.callbacks;

public abstract class ContentDescriptor {
    public abstract String getLabel();
    public abstract com.google.firebase.installations.InstallationTokenResult getSource();
}
