/*
 * The two-argument constructor sets paymentAmount to an empty string and keeps show and
 * payNowViewState.
 */
package unnamed

data class PayNowDialogData(
    val show: Boolean,
    val paymentAmount: String,
    val payNowViewState: LoadingPrice
) {
    constructor(show: Boolean, payNowViewState: LoadingPrice) : this(show, "", payNowViewState)
}
