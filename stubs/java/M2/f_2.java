// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package M2;

/** Where a consent setting came from; w is its one-character code. */
public enum f_2 {
    UNSET('0'),
    REMOTE_DEFAULT('1'),
    REMOTE_DELEGATION('2'),
    MANIFEST('3'),
    INITIALIZATION('4'),
    API('5'),
    CHILD_ACCOUNT('6'),
    TCF('7'),
    REMOTE_ENFORCED_DEFAULT('8'),
    FAILSAFE('9');

    public final char w;

    f_2(char w) {
        this.w = w;
    }
}
