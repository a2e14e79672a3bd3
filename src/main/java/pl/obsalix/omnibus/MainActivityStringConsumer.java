package pl.obsalix.omnibus;

/**
 * Puts the received title at the fixed position in the activity's viewModel titles; the value must
 * be a String.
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
        mainActivity.viewModel.titles.set(position, title);
    }
}
