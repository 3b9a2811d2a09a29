package unnamed;

/**
 * Joins picker texts, e.g. a province and one of its cities, into one.
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(String first, String second) {
        return first + second;
    }
}
