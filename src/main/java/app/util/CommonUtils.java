/*
 * Reads a whole stream as text, and closes a resource without throwing.
 */
package app.util;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/** Stream helpers of the crash-report settings cache. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static String streamToString(InputStream stream) {
        // The \A delimiter matches only at the start of input, so one next() returns everything
        // left; an empty stream gives an empty string.
        Scanner scanner = new Scanner(stream, "UTF-8").useDelimiter("\\A");
        return scanner.hasNext() ? scanner.next() : "";
    }

    public static void closeOrLog(Closeable closeable, String message) {
        if (closeable != null) {
            try {
                // A close failure is logged, not rethrown; a null closeable is skipped.
                closeable.close();
            } catch (IOException e) {
                Log.e("FirebaseCrashlytics", message, e);
            }
        }
    }
}
