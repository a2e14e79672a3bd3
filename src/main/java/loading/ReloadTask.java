package loading;

/** A queued request to load again; counts the reloads of its loader. */
public final class ReloadTask implements Runnable {
    public final Loader loader;

    public ReloadTask(Loader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.reloadCount++;
    }
}
