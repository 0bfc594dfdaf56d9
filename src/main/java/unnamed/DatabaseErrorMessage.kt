/*
 * Holds an error's title and code, tied to a parent entry id.
 */
package unnamed

data class DatabaseErrorMessage(
    val parentEntryId: String,
    val title: String,
    val errorCode: String
)
