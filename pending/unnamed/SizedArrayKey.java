/*
 * Pool key that matches arrays by exact class and size; release hands this same instance back to
 * the owning ArrayPool2 for reuse.
 */
package unnamed;

public final class SizedArrayKey implements ReusableKey {

  /**
   * Both fields are mutable and feed equals and hashCode, so change them only while the key is
   * outside any hash map.
   */
  public Class arrayClass;

  public int size;

  public final ArrayPool2 pool;

  public SizedArrayKey(ArrayPool2 pool) {
    this.pool = pool;
  }

  @Override
  public final void release() {
    pool.recycle(this);
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof SizedArrayKey) {
      SizedArrayKey other = (SizedArrayKey) o;
      return size == other.size && arrayClass == other.arrayClass;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int result = size;
    result = 31 * result + (arrayClass != null ? arrayClass.hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "Key{" + "size=" + size + "array=" + arrayClass + '}';
  }
}
