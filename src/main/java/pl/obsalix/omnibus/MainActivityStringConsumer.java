package pl.obsalix.omnibus;

/**
 * Shows the received title in the activity's in-app notification banner with the icon given at
 * construction; the value must be a String.
 */
public final class MainActivityStringConsumer implements io.reactivex.functions.Consumer {
    public final MainActivity mainActivity;
    public final int position;

    public MainActivityStringConsumer(final MainActivity mainActivity, final int position) {
        this.mainActivity = mainActivity;
        this.position = position;
    }

    @Override
    public final void accept(final Object o) {
        final MainActivity mainActivity = this.mainActivity;
        final int position = this.position;
        final String title = (String) o;
        mainActivity.binding.notificationHolder.show(position, title);
    }
}
