// Library copy of Compose Material 3 (androidx.compose.material3) TabPosition, out of the build: the build uses the library itself.
package unnamed;

public final class TabPosition {
  /**
   * Only the start and the width are stored; the right edge is worked out as left + width when the
   * object is printed.
   */
  public final float left;
  public final float width;

  public TabPosition(float f, float f2) {
    this.left = f;
    this.width = f2;
  }

  /**
   * Both fields are compared through Dimension.nearlyEqual rather than ==, while hashCode below
   * hashes the exact float values.
   */
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    } else if (!(object instanceof TabPosition)) {
      return false;
    } else {
      var tabPosition = (TabPosition)object;
      var f = tabPosition.left;
      var bl = ((Dimension.nearlyEqual(this.left, f) && Dimension.nearlyEqual(this.width, (float)tabPosition.width)));
      if (bl) {
        return true;
      }
      return false;
    }
  }

  public final int hashCode() {
    var number = Float.hashCode((float)this.left);
    return number * 31 + Float.hashCode((float)this.width);
  }

  public final String toString() {
    var stringBuilder = new StringBuilder("TabPosition(left=");
    float f = this.left;
    Internal.appendFloat(f, ", right=", stringBuilder);
    float f2 = this.width;
    // Right is computed here rather than stored: left 8 and width 40 print right as 48, then width
    // as 40.
    return stringBuilder.append((Object)Dimension.formatDp(f + f2)).append(", width=").append((Object)Dimension.formatDp(f2)).append(')').toString();
  }
}
