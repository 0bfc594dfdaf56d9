package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class DraftSaveCoroutine(
    val upstream: FlowOperator2,
    val action: Action2,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
    ) {
        // latest is one shared mutable box, and DraftSaveCollector receives the same instance.
        val latest = Ref.ObjectRef<Any?>()
        latest.element = null

        // Emits null first, then hands the upstream values to the collector.
        collector.emit(null)

        upstream.execute(DraftSaveCollector(latest, action, collector))
    }
}
