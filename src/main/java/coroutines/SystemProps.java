/*
 * Reads one integer system property and fails with IllegalStateException on unparseable text or on
 * values below 1.
 */
package coroutines;

/** kotlinx.coroutines' systemProp: an int setting read from a system property. */
public final class SystemProps {
    private SystemProps() {
    }

    /**
     * The int system property name, or defaultValue when it is not set. defaults is the mask of
     * bounds left to their defaults (4 the minimum 1, 8 the maximum Integer.MAX_VALUE); only those
     * bounds are known here.
     */
    public static int systemProp(int defaultValue, int defaults, String name) {
        // A null result means the property is unset, and defaultValue is returned without any
        // checks.
        String text = System.getProperty(name);
        if (text == null) {
            return defaultValue;
        }
        int value;
        try {
            // Whitespace is trimmed first, so " 4 " parses to 4.
            value = Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            // Text such as "abc" throws here rather than falling back to defaultValue.
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + text + "'");
        }
        // Only the lower bound needs a check, because parseInt already rejects numbers above
        // Integer.MAX_VALUE; for example "0" throws and "1" returns 1.
        if (value < 1) {
            throw new IllegalStateException("System property '" + name + "' should be in range 1.." + Integer.MAX_VALUE + ", but is '" + value + "'");
        }
        return value;
    }
}
