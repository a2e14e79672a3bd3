package app.content;

public final class IgnoreErrorHandler implements cf.l_2 {
    /**
     * The exception is ignored, and the constant re.g_2.a is returned.
     */
    @Override
    public final Object invoke(Object exc) {
        return re.g_2.a;
    }
}
