/*
 * Prompt data with an id, optional title and a destinations list.
 */
package unnamed

data class StillInterestedData(
    val id: String,
    val title: String?,
    val destinations: ArrayList<*>,
) : PromptData(id)
