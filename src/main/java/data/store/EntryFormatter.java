/*
 * Turns one map entry into an indented line "  name = value", where the key must be an EntryKey. A
 * byte array value is rendered as bracketed, comma-separated signed decimals. For example, key "k"
 * with bytes {1, -2} gives "  k = [1, -2]". FORMATTER is the shared instance built with arity 1.
 */
package data.store;

import U6.l_2;

import java.util.Map;

import V6.i_2;
import kotlin.jvm.internal.Lambda;

public final class EntryFormatter extends Lambda implements l_2 {
    public static final EntryFormatter FORMATTER = new EntryFormatter(1);

    public EntryFormatter(int i) {
        super(i);
    }

    @Override
    public final Object e(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        i_2.e("entry", entry);
        Object value = entry.getValue();
        if (value instanceof byte[]) {
            byte[] bArr = (byte[]) value;
            i_2.e("<this>", bArr);
            StringBuilder sb = new StringBuilder();
            sb.append((CharSequence) "[");
            int i = 0;
            for (byte b : bArr) {
                i++;
                // The counter puts a separator before every byte but the first, so an empty array
                // yields "[]".
                if (i > 1) {
                    sb.append((CharSequence) ", ");
                }
                sb.append((CharSequence) String.valueOf(b));
            }
            sb.append((CharSequence) "]");
            value = sb.toString();
        }
        return "  " + ((EntryKey) entry.getKey()).name + " = " + value;
    }
}
