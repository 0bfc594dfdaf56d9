// Library copy of Glide HttpGlideUrlLoader; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import java.util.ArrayDeque;

/**
 * Model loader that fetches URL models through {@link HttpUrlFetcher}.
 */
public final class HttpUrlLoader implements ModelLoader {
    /**
     * Connection timeout option, 2500 unless set.
     */
    public static final Option TIMEOUT = Option.memory(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

    public final MultiRoleHandler2 modelCache;

    public HttpUrlLoader(MultiRoleHandler2 modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, RequestOptions2 options) {
        UrlCacheKey url = (UrlCacheKey) model;
        if (modelCache != null) {
            // Reuse an equal cached URL if there is one, otherwise cache this one.
            BoundedCache cache = (ModelLruCache) modelCache.cache;
            // The lookup key is borrowed from the shared PooledValue pool and offered back right
            // after get; the pool is locked while offering.
            PooledValue key = PooledValue.obtain(url);
            Object cached = cache.get(key);
            ArrayDeque pool = PooledValue.POOL;
            synchronized (pool) {
                pool.offer(key);
            }
            UrlCacheKey cachedUrl = (UrlCacheKey) cached;
            if (cachedUrl == null) {
                // A fresh key is obtained for put because the lookup key has gone back to the pool
                // and may be reused.
                cache.put(PooledValue.obtain(url), url);
            } else {
                url = cachedUrl;
            }
        }

        int timeout = (Integer) options.getValueOrDefault(TIMEOUT);
        return new LoadData(url, new HttpUrlFetcher(url, timeout));
    }

    @Override
    public final boolean handles(Object model) {
        // Every model is accepted; nothing is filtered by model type.
        return true;
    }
}
