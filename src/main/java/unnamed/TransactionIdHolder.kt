/*
 * View model exposing transaction id state that starts empty: stateFlow is writable, and
 * transactionIdFlow is its read-only view.
 */
package unnamed

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableStateFlow

class TransactionIdHolder(val transactionIdStorage: AccertifyTransactionHistory): BaseViewModel() {

    val stateFlow = MutableStateFlow(TransactionIdState(emptyList()))
    @JvmField
    val transactionIdFlow = stateFlow.asStateFlow()
}
