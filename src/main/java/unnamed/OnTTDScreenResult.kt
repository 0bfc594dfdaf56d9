/*
 * Carries a required destination id plus optional group, category and tag ids.
 */
package unnamed

data class OnTTDScreenResult(
    val destinationId: String,
    val groupId: String?,
    val categoryId: String?,
    val tagId: String?
)
