package app.ui.handlers;

/**
 * Makes the same call as PostEventClickListener, shared by the back and close icons.
 */
public final class PostEventRunnable implements Runnable{

    @Override
    public final void run() {
        c6.p_2.d(mg.b_2.b());
    }
}
