/*
 * Describes a selectable tour option that carries a list of TimeItem entries, filling in
 * SelectableItem's id, title, selection flag and description.
 */
package unnamed

public data class TimedTourOptionItem(
    override val id: String,
    override val title: String,
    val timeItems: kotlin.collections.List<TimeItem>,
    override val isSelected: Boolean,
    override val description: String,
) : SelectableItem() {
    public override fun hashCode(): Int {
        // Hashes in the order id, title, description, isSelected, timeItems, not the constructor
        // order, multiplying by 31 at each step.
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + timeItems.hashCode()
        return result
    }

    /**
     * Lists fields in the same order as hashCode.
     */
    public override fun toString(): String =
        "TimedTourOptionItem(id=$id, title=$title, description=$description, isSelected=$isSelected, timeItems=$timeItems)"
}
