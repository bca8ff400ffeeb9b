/*
 * Implementations keep what a opened so that a later b can close it.
 */
package com.bumptech.glide.load.data;

import java.io.IOException;

/** A data fetcher: a() opens the data, b() closes it. */
public interface e_2 {
    Object a() throws IOException;

    void b();
}
