package data.store;

import U6.p_2;

/**
 * Reads pass straight to the delegate. Updates wrap transform in Z.c_2 before handing it on.
 */
public final class DelegatingDataStore implements V.h {
    public final V.h delegate;

    public DelegatingDataStore(V.h hVar) {
        this.delegate = hVar;
    }

    @Override // V.h
    public final i7.h getData() {
        return this.delegate.getData();
    }

    @Override // V.h
    public final Object a(p_2 transform, M6.c_2 continuation) {
        return this.delegate.a(new Z.c_2(transform, null), continuation);
    }
}
