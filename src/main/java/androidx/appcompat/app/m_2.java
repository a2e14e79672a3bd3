package androidx.appcompat.app;

/**
 * Shrinker-made helper: the name of the avatar source button that an int stands for (1 gallery,
 * 2 camera, 0 none).
 */
public final class m_2 {
    private m_2() {
    }

    public static String j(int button) {
        switch (button) {
            case 1:
                return "GALLERY";
            case 2:
                return "CAMERA";
            default:
                return "null";
        }
    }
}
