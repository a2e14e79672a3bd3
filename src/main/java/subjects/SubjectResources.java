package subjects;

/**
 * The icons and the animation of one school subject: the white icon, the gray icon and the path
 * of the Lottie animation (null when the subject has none).
 */
public final class SubjectResources {
    public final int whiteIcon;
    public final int grayIcon;
    public final String path;

    public SubjectResources(int whiteIcon, int grayIcon, String path) {
        this.whiteIcon = whiteIcon;
        this.grayIcon = grayIcon;
        this.path = path;
    }

    @Override
    public String toString() {
        return "SubjectResources(whiteIcon=" + whiteIcon + ", grayIcon=" + grayIcon + ", path=" + path + ")";
    }
}
