/*
 * Form input that pairs a new email address with the entered password.
 */
package unnamed

data class UpdateEmailViewData(
    val newEmail: String,
    val password: String
)
