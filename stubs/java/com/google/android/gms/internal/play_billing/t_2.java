// Stand-in for Google Play Billing (not served here): the library's internal helper under the name the
// code calls, with only the members it calls.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public final class t_2 {
    private t_2() {
    }

    /**
     * The billing result an activity result carries: its "RESPONSE_CODE" and "DEBUG_MESSAGE"
     * extras; no intent or no code is an error (6).
     */
    public static Result e(Intent intent, String tag) {
        if (intent == null) {
            h(tag, "Got null intent!");
            return new Result(6, "An internal error occurred.");
        }
        Bundle extras = intent.getExtras();
        if (extras == null || !extras.containsKey("RESPONSE_CODE")) {
            h(tag, "Unexpected null bundle received!");
            return new Result(6, "An internal error occurred.");
        }
        return new Result(extras.getInt("RESPONSE_CODE"), extras.getString("DEBUG_MESSAGE", ""));
    }

    /** Logs a warning. */
    public static void h(String tag, String message) {
        Log.w(tag, message);
    }

    /** A response code ({@link #a}) and debug message ({@link #b}). */
    public static final class Result {
        public final int a;
        public final String b;

        Result(int a, String b) {
            this.a = a;
            this.b = b;
        }
    }
}
