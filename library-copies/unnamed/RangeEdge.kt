// Library copy of JetBrains markdown's TreeBuilder.MyEvent (org.intellij.markdown.parser; the open/close marker of a parsed node's range, ordered for tree building); only other copies of that library name it (SqlQueryBase.buildTree = TreeBuilder.buildTree, GapFillingStrategy = its leaf builder), out of the build: the build uses the library itself (markdown-jvm).
package unnamed

class RangeEdge(
  val position: Int,
  val index: Int,
  val info: TokenRange,
) : Comparable<RangeEdge> {

  /**
   * When first equals last, position equals last, so both edges of an empty range report as close.
   */
  fun isEmpty(): Boolean {
    return info.range.first == info.range.last
  }

  fun isOpen(): Boolean {
    return info.range.last != position
  }

  override fun compareTo(other: RangeEdge): Int {
    // the earlier the smaller
    if (position != other.position) {
      return position - other.position
    }

    // close sorts before open
    if (!(isOpen() == other.isOpen())) {
      return if (isOpen()) 1 else -1
    }

    // wider range opens first and closes last
    var diff: Int = (info.range.last + info.range.first - other.info.range.first - other.info.range.last
        ).toInt()
    if (diff != 0) {
      // Follow open/close order for empty ranges.
      return if ((isEmpty() || other.isEmpty())) diff else -diff
    }

    // earlier ranges sort later so they are closed first
    diff = index - other.index
    return if (isOpen()) (-diff) else diff
  }

  override fun toString(): String {
    return (if (isOpen()) "Open" else "Close") + ": " + position + " (" + info + ")"
  }
}
