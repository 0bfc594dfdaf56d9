/*
 * Size-bounded cache over an access-ordered LinkedHashMap. get2 marks an entry as recently used.
 * put2 adds an entry, then calls trimToSize, which evicts from the least recently used end until
 * the total fits. Subclasses can override sizeOf to weigh entries and entryRemoved to observe
 * evictions, replacements and refusals. All map access happens under the instance lock.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LruCache2 {
    public long maxSize;
    /**
     * Running total of sizeOf over the stored values. put2 and trimToSize keep it in step with the
     * map.
     */
    public long size;
    // The cache constructor stores an access-ordered LinkedHashMap here; the other constructors store other values.
    public final Object map;

    public LruCache2(long maxSize) {
        // accessOrder set to true makes each get or put move its entry to the tail, so the
        // iterator's first entry is always the least recently used one.
        this.map = new LinkedHashMap<>(100, 0.75f, true);
        this.maxSize = maxSize;
    }

    /**
     * synchronized even though it only reads, because a get on an access-ordered map reorders its
     * entries.
     */
    public synchronized Object get2(Object key) {
        return ((LinkedHashMap) this.map).get(key);
    }

    public int sizeOf(Object value) {
        return 1;
    }

    public void entryRemoved(Object key, Object value) {
    }

    public Object put2(Object key, Object value) {
        synchronized (this) {
            long sizeOfItem = ((long) sizeOf(value));
            // An item as large as the whole cache is refused and reported through entryRemoved.
            // For example, with maxSize 1 and the default sizeOf of 1, every put is refused and
            // returns null.
            if (sizeOfItem >= maxSize) {
                entryRemoved(key, value);
                return null;
            }
            // null values add nothing to size.
            if (value != null) {
                size += sizeOfItem;
            }
            Object previous = ((LinkedHashMap) map).put(key, value);
            // Replacing a key subtracts the old value's weight. entryRemoved is skipped when the
            // old value equals the new one.
            if (previous != null) {
                size -= (long) sizeOf(previous);
                if (!previous.equals(value)) {
                    entryRemoved(key, previous);
                }
            }
            trimToSize(maxSize);
            return previous;
        }
    }

    public synchronized void trimToSize(long limit) {
        Object key;
        Object value;
        // Removes head entries until size is at most limit. For example, with maxSize 3 and unit
        // weights, a fourth distinct key raises size to 4, and the eldest entry is evicted,
        // leaving 3.
        while (size > limit) {
            Iterator iterator = ((LinkedHashMap) map).entrySet().iterator();
            Map.Entry eldest = (Map.Entry) iterator.next();
            value = eldest.getValue();
            size -= (long) sizeOf(value);
            key = eldest.getKey();
            iterator.remove();
            entryRemoved(key, value);
        }
    }

    public LruCache2(long maxSize, long size, TimeUnit unit) {
        this.maxSize = maxSize;
        this.size = size;
        this.map = unit;
    }

    public LruCache2() {
        maxSize = 0L;
        size = -1L;
        map = new MergedLambda(22);
    }
}
