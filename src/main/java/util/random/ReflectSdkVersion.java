/*
 * Reads the Android API level once, through reflection, when the class is first loaded. Code that
 * may also run off Android can branch on it without linking to android.os; any failure, or a
 * non-Integer field, leaves it null.
 */
package util.random;

/** The Android API level kotlin's platform choice reads (android.os.Build.VERSION.SDK_INT), or null off Android. */
public final class ReflectSdkVersion {
    public static final Integer sdkVersion = sdkInt();

    private ReflectSdkVersion() {
    }

    private static Integer sdkInt() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer ? (Integer) value : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
