package names;

/**
 * Names of the mobile services implementations (HmsAvailability.implementation) for log lines.
 */
public final class ImplementationNames {
    private ImplementationNames() {
    }

    /**
     * 1 is HMS, 2 is GMS; 0 means none was picked yet.
     */
    public static String nameOf(int implementation) {
        switch (implementation) {
            case 1:
                return "HMS";
            case 2:
                return "GMS";
            default:
                throw new IllegalArgumentException("Unknown implementation = [" + implementation + "]");
        }
    }
}
