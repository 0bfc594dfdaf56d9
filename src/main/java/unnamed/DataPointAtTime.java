/*
 * Mutable pair of a long time and a float value, with equality, hashing and text form built from
 * both fields.
 */
package unnamed;

/** Simple time and data point datastructure */
public final class DataPointAtTime {
  public long time;

  public float dataPoint;

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DataPointAtTime)) {
      return false;
    }
    DataPointAtTime other = (DataPointAtTime) o;
    if (time != other.time) {
      return false;
    }
    // Float.compare treats NaN as equal to itself and keeps 0.0 apart from -0.0, matching
    // Float.hashCode below.
    return Float.compare(dataPoint, other.dataPoint) == 0;
  }

  @Override
  public final int hashCode() {
    int result = Long.hashCode(time) * 31;
    return Float.hashCode(dataPoint) + result;
  }

  @Override
  public final String toString() {
    return MiscUtils5.appendFloatChar(
        new StringBuilder("DataPointAtTime(time=").append(time).append(", dataPoint="), dataPoint, ')');
  }
}
