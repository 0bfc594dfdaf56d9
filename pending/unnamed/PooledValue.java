/*
 * Wraps any value in an instance taken from a shared static ArrayDeque pool when one is queued, or
 * in a new instance otherwise. Equality and hashing delegate to the wrapped value.
 */
package unnamed;

import java.util.ArrayDeque;

public final class PooledValue {
    public static final ArrayDeque POOL;
    public Object value;

    static {
        char[] cArr = BitmapUtils.charTable;
        POOL = new ArrayDeque(0);
    }

    public static PooledValue obtain(Object obj) {
        ArrayDeque arrayDeque = POOL;
        PooledValue pooledValue = null;
        // The pool is locked only while polling; the returned instance then belongs to the caller,
        // and its value must be non-null for equals and hashCode to work.
        synchronized (arrayDeque) {
            PooledValue pooledValue2 = (PooledValue) arrayDeque.poll();
            if (pooledValue2 != null) {
                pooledValue = pooledValue2;
            }
        }
        if (pooledValue == null) {
            pooledValue = new PooledValue();
        }
        pooledValue.value = obj;
        return pooledValue;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof PooledValue) && this.value.equals(((PooledValue) obj).value);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }
}
