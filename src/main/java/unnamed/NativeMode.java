/*
 * Single AppUtils value, kept in instance: every NativeMode compares equal to every other, all
 * share one constant hash, and each prints as "Native".
 */
package unnamed;

public final class NativeMode extends AppUtils {

  public static final NativeMode instance = new NativeMode();

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof NativeMode)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return -1059277600;
  }

  @Override
  public final String toString() {
    return "Native";
  }

}
