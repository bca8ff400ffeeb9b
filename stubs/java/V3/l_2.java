// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package V3;

import P2.o_2;

/** The crash-report controller: m the report manager, e the executors (a the background one). */
public final class l_2 {
    public final Manager m = new Manager();
    public final Executors e = new Executors();

    /** Sends the pending reports. */
    public static o_2 a(l_2 controller) {
        return k1.a_2.j(null);
    }

    public static final class Manager {
        public o_2 w(Object executor, String sessionId) {
            return k1.a_2.j(null);
        }
    }

    public static final class Executors {
        public final Object a = new Object();
    }
}
