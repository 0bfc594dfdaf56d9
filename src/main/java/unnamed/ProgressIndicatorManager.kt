package unnamed

import com.salesforce.android.smi.common.api.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The chat feed's progress as the conversation client reports it: [sendingFlow] is true while the
 * conversation is loading, [errorFlow] holds the exception a failed load gives (null otherwise).
 */
class ProgressIndicatorManager(conversationClient: ChatSession) {
    val sendingFlow: Flow<Boolean> = conversationClient.conversationFlow.map { it is Result.Loading }

    val errorFlow: Flow<Exception?> = conversationClient.conversationFlow.map { (it as? Result.Error)?.exception }
}
