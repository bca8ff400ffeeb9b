/*
 * Lists three possible origins of loaded data: network, disc cache and memory cache.
 */
package io.stream;

public enum LoadSource {
    NETWORK,
    DISC_CACHE,
    MEMORY_CACHE
}
