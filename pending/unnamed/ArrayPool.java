/*
 * Pools byte[] and int[] arrays against a byte limit held in maxSize. put files an array in
 * groupedPool under a SizedArrayKey of class and length, adds one to that length's count in a
 * per-class TreeMap and adds its bytes to currentSize, then evicts until the total fits again. get
 * looks for the smallest pooled length at least as large as the request, and getForKey either
 * takes out an array for that key (undoing the count and the bytes) or allocates a fresh one. Keys
 * come from the queue in keyPool when one is there and are otherwise created. get and put are
 * synchronized on the pool.
 */
package unnamed;

import android.util.Log;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.NavigableMap;
import java.util.Objects;
import java.util.TreeMap;

public final class ArrayPool {
  /**
   * Running byte total of the pooled arrays: each array adds its length times its adapter's
   * element size, and the same amount is subtracted when it leaves.
   */
  public int currentSize;
  public Object groupedPool;
  public Object keyPool;
  public Serializable sortedSizesByClass;
  public Object adaptersByClass;
  /**
   * Byte limit: trimToSize evicts down to it, and put only keeps arrays whose byte size is at most
   * half of it.
   */
  public final int maxSize;

  public ArrayPool(int max, int variant) {
    switch (variant) {
      case 1:
        // This variant only keeps the size limit; the pool structures stay unset.
        this.maxSize = max;
        return;
      default:
        groupedPool = new TaggedHolder(15);
        keyPool = new ArrayPool2(0);
        sortedSizesByClass = new HashMap<>();
        adaptersByClass = new HashMap<>();
        this.maxSize = max;
        return;
    }
  }

  /**
   * Removes one array of this length from the count map, and removes the key once the count would
   * reach zero, so ceilingKey in get only finds lengths that still have arrays. A length with no
   * count throws NullPointerException.
   */
  public void decrementSize(Class valueClass, int arraySize) {
    NavigableMap<Integer, Integer> sizes = getSizesForClass(valueClass);
    Integer current = sizes.get(arraySize);
    if (current == null) {
      throw new NullPointerException(
          "Tried to decrement empty size"
              + ", size: "
              + arraySize
              + ", this: "
              + this);
    }

    if (current.intValue() == 1) {
      sizes.remove(Integer.valueOf(arraySize));
      return;
    }
    sizes.put(arraySize, current.intValue() - 1);
  }

  public void trimToSize(int size) {
    // Evicts whatever removeLast on groupedPool hands back until the total is at or below size,
    // taking off both its bytes and its length count.
    while (currentSize > size) {
      Object evicted = ((TaggedHolder) groupedPool).removeLast();
      Objects.requireNonNull(evicted);
      ArrayAdapter arrayAdapter = getAdapter(evicted.getClass());
      currentSize -= arrayAdapter.getArrayLength(evicted) * arrayAdapter.getElementSizeInBytes();
      decrementSize(evicted.getClass(), arrayAdapter.getArrayLength(evicted));

      if (Log.isLoggable(arrayAdapter.getTag(), Log.VERBOSE)) {
        arrayAdapter.getArrayLength(evicted);
      }
    }
  }

  public synchronized Object get(Class arrayClass, int size) {
    // Smallest pooled length that is at least size for this class, or null when none is that
    // large.
    Integer possibleSize = getSizesForClass(arrayClass).ceilingKey(size);
    SizedArrayKey key;
    if (possibleSize != null) {
      // current == 0 is tested first, so maxSize / current never divides by zero. Example: maxSize
      // 4096 and current 3000 give 1, so that test fails; a request for 100 with 900 pooled then
      // also fails 900 <= 800 and takes the exact-size path below.
      int current = currentSize;
      // A larger cached array is reused while the pool is at most half full or the array is not much bigger.
      if (current == 0 || maxSize / current >= 2 || possibleSize.intValue() <= size * 8) {
        ArrayPool2 keys = (ArrayPool2) keyPool;
        int possible = possibleSize;
        // A key is taken from the key queue if one is waiting, otherwise created, and its size and
        // class are overwritten before use.
        Poolable recycled = (Poolable) ((ArrayDeque) keys.queue).poll();
        key = (SizedArrayKey) (recycled == null ? keys.create() : recycled);
        key.size = possible;
        key.arrayClass = arrayClass;
        return getForKey(key, arrayClass);
      }
    }
    // Falls back to a key for exactly the requested length, which matches only when that exact
    // length is pooled.
    ArrayPool2 keys = (ArrayPool2) keyPool;
    Poolable recycled = (Poolable) ((ArrayDeque) keys.queue).poll();
    key = (SizedArrayKey) (recycled == null ? keys.create() : recycled);
    key.size = size;
    key.arrayClass = arrayClass;
    return getForKey(key, arrayClass);
  }

  public ArrayAdapter getAdapter(Class clazz) {
    // One adapter per class is built on the first request and reused after that; classes other
    // than int[] and byte[] throw IllegalArgumentException.
    HashMap<Class, ArrayAdapter> adapters = (HashMap<Class, ArrayAdapter>) this.adaptersByClass;
    ArrayAdapter adapter = adapters.get(clazz);
    if (adapter == null) {
      // Type 1 handles int[] arrays, type 0 handles byte[] arrays.
      if (clazz.equals(int[].class)) {
        adapter = new ArrayAdapter(1);
      } else if (clazz.equals(byte[].class)) {
        adapter = new ArrayAdapter(0);
      } else {
        throw new IllegalArgumentException("No array pool found for: ".concat(clazz.getSimpleName()));
      }
      adapters.put(clazz, adapter);
      return adapter;
    }
    return adapter;
  }

  public Object getForKey(SizedArrayKey key, Class arrayClass) {
    ArrayAdapter arrayAdapter = getAdapter(arrayClass);
    Object result = ((TaggedHolder) groupedPool).getRecycled(key);
    if (result != null) {
      // A recycled array leaves the pool, so its bytes and its length count are removed.
      int length = arrayAdapter.getArrayLength(result);
      currentSize -= length * arrayAdapter.getElementSizeInBytes();
      decrementSize(arrayClass, arrayAdapter.getArrayLength(result));
    }

    if (result == null) {
      Log.isLoggable(arrayAdapter.getTag(), Log.VERBOSE);
      int size = key.size;
      Object created;
      // A fresh array is made with key.size, which in get may be the larger pooled length rather
      // than the one requested; adapter type 0 gives byte[] and any other type gives int[].
      switch (arrayAdapter.type) {
        case 0:
          created = new byte[size];
          break;
        default:
          created = new int[size];
          break;
      }
      return created;
    }
    return result;
  }

  public NavigableMap<Integer, Integer> getSizesForClass(Class clazz) {
    HashMap<Class, NavigableMap<Integer, Integer>> sortedSizes =
        (HashMap<Class, NavigableMap<Integer, Integer>>) this.sortedSizesByClass;
    NavigableMap<Integer, Integer> sizes = sortedSizes.get(clazz);
    if (sizes == null) {
      // A TreeMap keeps lengths sorted, which ceilingKey in get relies on.
      sizes = new TreeMap<>();
      sortedSizes.put(clazz, sizes);
    }
    return sizes;
  }

  public synchronized void put(Object array) {
    Class arrayClass = array.getClass();
    ArrayAdapter arrayAdapter = getAdapter(arrayClass);
    int size = arrayAdapter.getArrayLength(array);
    int arrayByteSize = arrayAdapter.getElementSizeInBytes() * size;

    // Arrays larger than half the limit are not kept and are simply dropped; with maxSize 4096,
    // any array over 2048 bytes is not pooled.
    if (arrayByteSize <= maxSize / 2) {
      ArrayPool2 keys = (ArrayPool2) keyPool;
      Poolable recycled = (Poolable) ((ArrayDeque) keys.queue).poll();
      SizedArrayKey key = (SizedArrayKey) (recycled == null ? keys.create() : recycled);
      key.size = size;
      key.arrayClass = arrayClass;

      ((TaggedHolder) groupedPool).put(key, array);

      NavigableMap<Integer, Integer> sizes = getSizesForClass(arrayClass);
      Integer current = sizes.get(key.size);
      // The count for this length starts at 1 or goes up by one.
      sizes.put(key.size, current != null ? 1 + current.intValue() : 1);

      currentSize += arrayByteSize;

      // Trimming runs after each insert, so the total never stays above maxSize once put returns.
      trimToSize(maxSize);
    }
  }
}
