package G5;

/** okdownload's utilities: a the log level. */
public final class d_2 {
    public static int a = 0;

    private d_2() {
    }
}
