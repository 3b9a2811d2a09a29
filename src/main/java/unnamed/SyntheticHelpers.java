package unnamed;

/**
 * Helpers that the shrinker split out of inlined library code (see DaoHelper).
 */
public final class SyntheticHelpers {
    private SyntheticHelpers() {
    }

    /** Where the inlined code cast an element it then never used. */
    public static void castCheck(Object o) {
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }
}
