/*
 * A search destination given by destination id, optionally narrowed by group, category and tag
 * ids.
 */
package unnamed

data class TtdSelection(
    val destinationId: String,
    val groupId: String?,
    val categoryId: String?,
    val tagId: String?
) : SearchDestination() {
    override fun toString(): String =
        "Ttd(destinationId=$destinationId, groupId=$groupId, categoryId=$categoryId, tagId=$tagId)"
}
