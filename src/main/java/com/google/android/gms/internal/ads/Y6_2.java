package com.google.android.gms.internal.ads;

/** String joins: n(a, b) is a + b, o(a, b, c) is a + b + c, l(5, "n=") is "n=5". */
public final class Y6_2 {
    private Y6_2() {
    }

    public static String n(String a, String b) {
        return a + b;
    }

    public static String o(String a, String b, String c) {
        return a + b + c;
    }

    public static String l(int value, String prefix) {
        return prefix + value;
    }
}
