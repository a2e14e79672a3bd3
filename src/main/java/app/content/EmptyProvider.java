package app.content;

public final class EmptyProvider implements cf.a_2 {
    /**
     * No effect; it only returns the shared constant re.g_2.a.
     */
    @Override
    public final Object k() {
        return re.g_2.a;
    }
}
