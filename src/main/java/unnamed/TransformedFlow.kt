package unnamed

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.FallbackMessageConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * kotlinx.coroutines' `upstream.onEach(action)` as the external-events delegate builds it (kind
 * 17): each value goes on after [action] has run on it. The action may be a lambda or a
 * hand-written suspend lambda object taking the value.
 */
@Suppress("UNCHECKED_CAST")
class TransformedFlow(val kind: Int, upstream: Any, action: Any) : Flow<Any?> by (
    // A channel (the delegate's event channel) is read as a flow: each value is received once.
    (if (upstream is ReceiveChannel<*>) upstream.receiveAsFlow() else upstream as Flow<Any?>)
        .onEach { (action as suspend (Any?) -> Any?).invoke(it) }
) {
    /**
     * The chat feed view model's steps built with (upstream, kind), each a `map` of [upstream]:
     * kinds 7, 6 and 8 work its fallback message out of the remote configuration (7 takes the
     * configuration's fallback-message settings, 6 keeps them only when they are enabled, 8 gives
     * their text); kind 10 makes the feed's entries its items (toEntryItem).
     */
    constructor(upstream: Flow<*>, kind: Int) : this(kind, upstream.map { value -> chatStep(kind, value) }, PassOn)
}

/** The action of a step that only maps: the value goes on as it is. */
private val PassOn: suspend (Any?) -> Any? = { it }

@Suppress("UNCHECKED_CAST")
private fun chatStep(kind: Int, value: Any?): Any? = when (kind) {
    7 -> (value as RemoteConfiguration?)?.fallbackMessage
    6 -> (value as FallbackMessageConfiguration?)?.takeIf { it.isEnabled }
    8 -> (value as FallbackMessageConfiguration?)?.content
    10 -> (value as List<ConversationEntry>).map { it.toEntryItem() }
    // chosen: not shown in the code (other kinds pass the value on unchanged)
    else -> value
}
