/*
 * Returns a suspend block that observes the controller's source on the IO dispatcher, passes the
 * flow through two chained controller steps and collects the results into the controller.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers

/**
 * forceRefresh goes to the first chained step and showLoading to the second.
 */
fun LoadCalendarLambda(
    controller: CalendarController,
    forceRefresh: Boolean,
    showLoading: Boolean,
): suspend TaskScope.() -> Unit = {
    val ref = Ref.ObjectRef<Any?>()
    val ax = controller.source.observe(false)
    val ax1 = FlowOperator(26, ax, controller)
    controller.dispatchers
    val defaultDispatcher = DispatcherDefaults.main
    val onDispatcher = Adapters.runOn(ax1, Dispatchers.IO)
    val started = ChainedFlow(onDispatcher, CoroutineDispatcher2(6, controller, null, forceRefresh))
    val chained = ChainedFlow(started, ControllerAction(controller, showLoading, null, 7))
    chained.collect(CalendarCollector(ref, controller))
}
