/*
 * Analytics event value named in_destination with ordinal 3, shared as IN_DESTINATION. Any two
 * InDestination objects are equal, which matches a hashCode that returns one constant.
 */
package unnamed;

public final class InDestination extends AnalyticsEvent3 {
  public static final InDestination IN_DESTINATION = new InDestination("in_destination", 3);

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof InDestination)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return -1127616949;
  }

  @Override
  public final String toString() {
    return "InDestination";
  }

  public InDestination(final String name, final int ordinal) {
    super(name, ordinal);
  }
}
