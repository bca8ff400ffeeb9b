/*
 * Adapts a function object to an androidx Observer by passing each emitted value to its e method.
 * It exposes that function through a, so two adapters over the same function compare equal and
 * share a hash code. Both type branches behave the same way.
 */
package app.home.listeners;

import androidx.lifecycle.Observer;

public final class LiveDataObserver implements Observer, V6.f_2 {
    public final int type;
    public final U6.l_2 function;

    public LiveDataObserver(U6.l_2 function, int i) {
        this.type = i;
        this.function = function;
    }

    @Override
    public final kotlin.Function a() {
        switch (this.type) {
            case 0:
                return this.function;
            default:
                return this.function;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                this.function.e(obj);
                return;
            default:
                this.function.e(obj);
                return;
        }
    }

    /**
     * Equality accepts any object that is both an Observer and a V6.f_2, and compares the wrapped
     * function with what the other object's a returns; hashCode uses the same function, which
     * keeps the two consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        switch (this.type) {
            case 0:
                if (!(obj instanceof Observer) || !(obj instanceof V6.f_2)) {
                    equal = false;
                } else {
                    equal = this.function.equals(((V6.f_2) obj).a());
                }
                return equal;
            default:
                if (!(obj instanceof Observer) || !(obj instanceof V6.f_2)) {
                    equal = false;
                } else {
                    equal = this.function.equals(((V6.f_2) obj).a());
                }
                return equal;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.type) {
            case 0:
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }
}
