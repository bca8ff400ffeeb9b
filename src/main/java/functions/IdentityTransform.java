/*
 * Returns each value as it is, without suspending; kind does not change the result.
 */
package functions;

import U6.p_2;

/**
 * A suspend transform (value, continuation) -> result. Kind 20: the value itself (FontViewModel's
 * map over the store pages).
 */
public final class IdentityTransform implements p_2 {
    public final int kind;

    public IdentityTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object j(Object value, Object continuation) {
        return value;
    }
}
