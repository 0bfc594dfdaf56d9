/*
 * An immutable record pairing an error message with its parent message id and a numeric id.
 */
package unnamed

data class DatabaseErrorDetail(
    val parentErrorMessageId: String,
    val errorMessage: String,
    val id: Long
)
