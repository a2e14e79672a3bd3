package brataren;

import re.g_2;

public final class SilentErrorHandler implements cf.l_2 {
    /**
     * Discards the error without reporting it and always returns g_2.a.
     */
    @Override
    public Object invoke(Object error) {
        return g_2.a;
    }
}
