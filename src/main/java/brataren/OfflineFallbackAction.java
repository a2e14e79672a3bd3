package brataren;

import re.g_2;

/**
 * Takes no input and always returns g_2.a with no other effect.
 */
public final class OfflineFallbackAction implements cf.a_2 {
    @Override
    public Object k() {
        return g_2.a;
    }
}
