/*
 * UI error state that carries a retry callback; toString labels it Error.
 */
package unnamed

data class ErrorState2(

    val onRetryClick: () -> Unit

) : UiState() {

    override fun toString(): String {
        return "Error(onRetryClick=$onRetryClick)"
    }
}
