/*
 * Only when both flags are true does it clear the owner's last transaction id and reset its state
 * and sending flags to false.
 */
package unnamed

class ClearOnBothTrueLambda(
    private val owner: AccertifyUseCaseImpl,
) {
    suspend operator fun invoke(
        initialized: Boolean,
        accertifyEnabled: Boolean,
    ) {
        if (initialized && accertifyEnabled) {
            owner.transactionIdStorage.lastTransactionId = null
            owner.stateFlag.value = false
            owner.isSending.value = false
        }
    }
}
