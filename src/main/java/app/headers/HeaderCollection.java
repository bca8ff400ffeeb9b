/*
 * entries starts as an empty ArrayList and is public and reassignable; kind is fixed at
 * construction and not read here.
 */
package app.headers;

import java.util.ArrayList;
import java.util.List;

/** The central directory: the file headers read from it. */
public final class HeaderCollection {
    public final int kind;
    public List entries = new ArrayList();

    public HeaderCollection(int kind) {
        this.kind = kind;
    }
}
