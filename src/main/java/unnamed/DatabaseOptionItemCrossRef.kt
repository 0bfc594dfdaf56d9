/*
 * Links one entry id to one option id; both ids are required.
 */
package unnamed

data class DatabaseOptionItemCrossRef(
    val entryId: String,
    val optionId: String
)
