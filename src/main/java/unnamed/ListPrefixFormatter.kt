package unnamed

/**
 * Formats the prefix of a list item: mode 0 gives a bullet, any other mode gives a number.
 */
class ListPrefixFormatter(@JvmField val mode: Int) {
  /**
   * The item is unused. Position 2 with offset 1 gives "3. ".
   */
  fun formatPrefix(item: NamedItem, position: Int, offset: Int): String =
    when (mode) {
      0 -> "\u2022 "
      else -> "${offset + position}. "
    }
}
