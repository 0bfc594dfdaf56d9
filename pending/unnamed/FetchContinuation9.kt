package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FetchContinuation9(
    val owner: LambdaDispatcher3,
) {
    var result: Any? = null
    var label: Int = 0
    var url: String? = null
    var request: FlowCollector<*>? = null
    var response: ConversationUpdate? = null

    /**
     * Stores the resumed value, then re-enters owner.invoke2 with null so the owner continues from
     * label.
     */
    suspend fun invokeSuspend(value: Any?): Any? {
        result = value
        // The high bit marks that the owner's state machine is being resumed
        label = label or Int.MIN_VALUE
        return owner.invoke2(null)
    }
}
