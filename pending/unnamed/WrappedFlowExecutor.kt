package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import java.nio.charset.Charset
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * The arguments are untyped; their types must match the casts chosen by mode, or execute throws
 * ClassCastException.
 */
internal class WrappedFlowExecutor(
    private val upstream: SuspendExecutor,
    private val context: Any,
    private val policy: Any,
    private val scope: Any,
    private val state: Any,
    // selects which upstream/collector pair gets wired together
    private val mode: Int
) : SuspendExecutor {
    override suspend fun execute(collector: FlowCollector<Any?>) {
        // Mode 0 wraps the collector in a ChannelTaskRunner; any other value does nothing here.
        if (mode == 0) {
            (upstream as ExceptionCatchingCollector).execute(
                ChannelTaskRunner(
                    collector,
                    context as b9d,
                    policy as CustomScalarAdapters,
                    scope as ApiOperationErrorMapper,
                    state as Ref.ObjectRef<*>
                )
            )
        }
    }
}
