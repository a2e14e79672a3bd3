package app.res2;

// Drawable resource id.
public final class DrawableRes {
    /**
     * This number must stay equal to the id assigned when resources were built.
     */
    public static final int abc_vector_test = 2131232281;
}
