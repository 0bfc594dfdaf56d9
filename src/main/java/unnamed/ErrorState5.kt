/*
 * Holds an error, an online flag and a retry callback, and toString labels these values Error.
 */
package unnamed

data class ErrorState5(
    val error: Throwable,
    val isOnline: Boolean,
    val onRetryBtnClicked: () -> Unit

) {
    override fun toString(): String =
        "Error(error=$error, isOnline=$isOnline, onRetryBtnClicked=$onRetryBtnClicked)"
}
