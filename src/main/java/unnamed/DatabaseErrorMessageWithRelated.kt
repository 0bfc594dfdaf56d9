/*
 * Pairs one database error message with its list of error details.
 */
package unnamed

data class DatabaseErrorMessageWithRelated(
    val errorMessage: DatabaseErrorMessage,
    val errorDetails: List<DatabaseErrorDetail>
)
