package unnamed

/** Hears an expandable header's click with the expanded value it asks for (ExpandableHeaderModel). */
fun interface ExpandableToggleListener {
    fun onToggle(expanded: Boolean)
}
