/*
 * Finds the cache file for a key, or writes a key's data through Glide.
 */
package unnamed;

import com.bumptech.glide.load.engine.cache.DiskCache;
import java.io.File;

public interface FileStore2 {
   File getCacheFile(CacheKey4 key);

   void writeData(CacheKey4 key, DiskCache.Writer holder);
}
