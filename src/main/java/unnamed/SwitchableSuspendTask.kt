package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each emitted value ends with cancelScope on scope, whether or not the refresh signal was sent.
 */
class SwitchableSuspendTask(
    val state: ReviewListViewModel,
    val scope: CoroutineScope,
    val mode: Int,
) : FlowCollector<Boolean> {

    // При значении true отправляет сигнал обновления, затем отменяет скоуп
    suspend fun runIfFlagged(flag: Boolean) {
        if (flag) {
            // Отправляем сигнал обновления в поток фильтров и сортировки
            state.filterSortFlow.emit(FilterSortRefresh)
        }
        // Отменяем скоуп после завершения основной задачи
        cancelScope(scope, null)
    }

    // Основной метод emit, переопределённый для обработки значения
    override suspend fun emit(value: Boolean) {
        runIfFlagged(value)
    }
}

/** kotlinx.coroutines' CoroutineScope.cancel(cause), in the call form runIfFlagged uses. */
private fun cancelScope(scope: CoroutineScope, cause: kotlinx.coroutines.CancellationException?) = scope.cancel(cause)
