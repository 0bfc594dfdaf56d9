/*
 * Gives a section id and a parent id defaulting to the prefix plus it, e.g. 5 gives
 * "FormOptionItemCrossRef5".
 */
package unnamed

data class DatabaseFormOptionItemCrossRef(
    val parentSectionId: Long,
    val parentId: String = "FormOptionItemCrossRef$parentSectionId"
)
