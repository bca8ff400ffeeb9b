// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package M2;

/** The measurement log: A() its tag, J the verbose channel. */
public final class P_2 {
    public final Channel J = new Channel();

    public String A() {
        return "FA";
    }

    public static final class Channel {
        public void a(String message) {
            android.util.Log.v("FA", message);
        }

        public void b(String message, Object value) {
            android.util.Log.v("FA", message + ": " + value);
        }
    }
}
