package unnamed

import kotlin.jvm.internal.Ref

class DraftSaveCoroutine(
    val upstream: FlowOperator2,
    val action: Action2,
) {
    suspend operator fun invoke(
        collector: gc8,
    ) {
        // latest is one shared mutable box, and DraftSaveCollector receives the same instance.
        val latest = Ref.ObjectRef<Any?>()
        latest.element = null

        // Emits null first, then hands the upstream values to the collector.
        collector.b(null)

        upstream.execute(DraftSaveCollector(latest, action, collector))
    }
}
