/*
 * Immutable value naming a selection anchor by text direction, character offset and selectable id.
 * Two instances are equal only when all three match, and hashCode folds the same three fields, so
 * equal anchors hash alike.
 */
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class AnchorInfo {
  public final ResolvedTextDirection direction;

  public final int offset;

  public final long selectableId;

  public AnchorInfo(ResolvedTextDirection direction, int offset, long selectableId) {
    this.direction = direction;
    this.offset = offset;
    this.selectableId = selectableId;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other)
    {
      return true;
    }
    if (!(other instanceof AnchorInfo))
    {
      return false;
    }
    AnchorInfo anchorInfo = (AnchorInfo)other;
    if (this.direction != anchorInfo.direction)
    {
      return false;
    }
    if (this.offset != anchorInfo.offset)
    {
      return false;
    }
    return (this.selectableId == anchorInfo.selectableId);
  }

  @Override
  public final int hashCode() {
    // direction must be non-null here, or hashCode throws NullPointerException.
    int result = this.direction.hashCode() * 31;
    result = MiscUtils2.hashCombine(this.offset, result, 31);
    // Long.hashCode mixes both halves of the 64-bit id, so ids that differ only in their high bits
    // still change the hash.
    return result + Long.hashCode(this.selectableId);
  }

  @Override
  public final String toString() {
    return (new StringBuilder("AnchorInfo(direction=").append(this.direction).append(", offset=").append(this.offset).append(", selectableId=")).append(this.selectableId).append(')').toString();
  }
}
