/*
 * Observes the store's secondary source, gated by a refresh check, runs it through an async launch
 * built from the store and request, and collects every result into a collector sharing the changed
 * flag, filters and callback; invoke suspends until collection ends.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FilterCollectionLambda(
    val store: FilterStore,
    val request: ApiRequestBody?,
    val refresh: Boolean,
    val changed: Ref.BooleanRef,
    val filters: List<InteractionItemCrossRef>,
    val callback: SelectionListener
) {

    suspend operator fun invoke() {
        IoUtils.launchAsync(
            GatedFlow(
                SelectionFlow((store.secondary as FilterSource).observe(), 0),
                RefreshCheck(refresh, null, 0)
            ),
            SuspendStateMachine5(store, request, null, 29)
        ).collect(
            FilterCollector(
                changed = changed,
                filters = filters,
                callback = callback
            )
        )
    }
}
