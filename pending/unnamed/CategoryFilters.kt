package unnamed

object CategoryFilters {
  /**
   * Built once, on first access to the object, and shared by every caller. All three lists are
   * empty.
   */
  val categoryFilter: hvc = hvc(
    "CategoryFilter",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
