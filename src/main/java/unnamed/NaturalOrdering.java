/*
 * Comparator that orders Comparable values by their own compareTo, with one shared instance.
 */
package unnamed;

import java.io.Serializable;

public final class NaturalOrdering extends AbstractComparator implements Serializable {
  public static final NaturalOrdering instance = new NaturalOrdering();

  /**
   * Deserialization hands back the shared instance instead of a new copy.
   */
  private Object readResolve() {
    return instance;
  }

  @Override
  public final int compare(Object first, Object second) {
    // Arguments that are not Comparable throw ClassCastException here.
    Comparable left = (Comparable) first;
    Comparable right = (Comparable) second;
    // Rejects null arguments.
    left.getClass();
    right.getClass();
    return left.compareTo(right);
  }

  @Override
  public final String toString() {
    return "Ordering.natural()";
  }

  public NaturalOrdering() {
    super(0);
  }
}
