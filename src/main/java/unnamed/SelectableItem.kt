package unnamed

/**
 * An option row of the availability screen (a tour grade, or a timed tour option with its time
 * slots): what the row shows and whether it is the selected one.
 */
sealed class SelectableItem {
    abstract val id: String
    abstract val title: String
    abstract val isSelected: Boolean
    abstract val description: String
}
