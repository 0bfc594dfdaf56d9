/*
 * Carries an error message and numeric code, either of which may be null.
 */
package unnamed

data class DatabaseNetworkError(
    val errorMessage: String?,
    val errorCode: Int?
)
