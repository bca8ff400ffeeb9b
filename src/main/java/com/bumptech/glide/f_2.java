/*
 * a starts as an empty HashMap that any holder of the instance can change.
 */
package com.bumptech.glide;

import java.util.HashMap;
import java.util.Map;

/** Glide's options holder: a the map of default transition options by class. */
public final class f_2 {
    public final Map a = new HashMap();
}
