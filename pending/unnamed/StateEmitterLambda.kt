/*
 * Runs one suspend action on AmendConfirmationViewModel, chosen by variant. Variant 0 waits three
 * seconds and then emits true on navEvents, and variant 2 emits false. Variant 1 and any other
 * value open the product page or the booking details through actionEvents when the survey was
 * already shown, and otherwise emit true.
 */
package unnamed

class StateEmitterLambda(
    private val variant: Int,
    private val owner: AmendConfirmationViewModel,
) {
    suspend operator fun invoke() = when (variant) {
        0 -> {
            kotlinx.coroutines.delay(3000L)
            owner.navEvents.emit(true)
        }
        1 -> if (owner.amendmentState.value.surveyAlreadyShown) {
            owner.actionEvents.emit(
                AmendConfirmationAction.OpenPdp(owner.confirmationData.productCode)
            )
        } else {
            owner.navEvents.emit(true)
        }
        2 -> owner.navEvents.emit(false)
        else -> if (owner.amendmentState.value.surveyAlreadyShown) {
            owner.actionEvents.emit(
                AmendConfirmationAction.OpenBookingDetails(owner.confirmationData.bookingId)
            )
        } else {
            owner.navEvents.emit(true)
        }
    }
}
