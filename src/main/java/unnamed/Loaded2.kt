/*
 * Loaded cancellation-reason state holding view data and an online flag; toString prints "Loaded".
 */
package unnamed

data class Loaded2(
    val viewData: CancellationReasonViewData,
    val isOnline: Boolean,
) : CancellationReasonUiState() {

    override fun toString(): String = "Loaded(viewData=$viewData, isOnline=$isOnline)"
}
