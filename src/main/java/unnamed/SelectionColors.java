/*
 * Holds two colors packed as longs, one for the selection handle and one for the selected
 * background. equals and hashCode compare the raw bits field by field. toString passes the handle
 * and the separator text to appendFormattedLong and then appends the background's description.
 */
package unnamed;

import kotlin.ULong;
import androidx.compose.ui.graphics.TransformOrigin;

public final class SelectionColors {
  /** Color of selection handles. */
  public final long selectionHandleColor;

  /** Color of the background behind selected text. */
  public final long selectionBackgroundColor;

  public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
    this.selectionHandleColor = selectionHandleColor;
    this.selectionBackgroundColor = selectionBackgroundColor;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SelectionColors)) return false;

    SelectionColors selectionColors = (SelectionColors) other;
    // Raw long comparison: two colors match only when their packed bits are identical.
    if (this.selectionHandleColor != selectionColors.selectionHandleColor) {
      return false;
    }
    if (this.selectionBackgroundColor
        != selectionColors.selectionBackgroundColor) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The handle is hashed first, so swapping the two colors usually changes the hash.
    int result = Long.hashCode(this.selectionHandleColor);
    result = 31 * result + Long.hashCode(this.selectionBackgroundColor);
    return result;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("SelectionColors(selectionHandleColor=");
    PayloadUtils.appendFormattedLong(this.selectionHandleColor, ", selectionBackgroundColor=", sb);
    sb.append((Object) ColorValueKt.describe(androidx.compose.ui.graphics.Color.Companion, this.selectionBackgroundColor));
    sb.append(')');
    return sb.toString();
  }
}
