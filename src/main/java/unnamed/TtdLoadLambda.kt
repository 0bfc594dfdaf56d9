/*
 * Suspend callable whose mode picks an analytics task for ttdId: 0 records a destination visit and
 * flushes events, 1 tracks the current filters with the date range, and any other value runs mode
 * 1 on the io dispatcher.
 */
package unnamed

import com.velvizo.android.common.ttd.TtdId
import java.util.concurrent.CancellationException

class TtdLoadLambda(
	private val viewModel: TtdViewModel,
	private val ttdId: TtdId,
	private val mode: Int
) {
	suspend operator fun invoke() {
		when(mode) {
			0 -> try {
				viewModel.userActivityUseCase.recordEvent(ttdId.id, VisitType.DESTINATION)
				viewModel.userActivityUseCase.flushEvents()
			} catch (e: Exception) {
				// Rethrowing cancellation lets coroutine cancellation propagate; any other failure
				// is only logged.
				if (e is CancellationException) throw e else {

					logThrowableError("TtdViewModel", e)
				}
			}
			1 -> try {
				val filterList = viewModel._uiState.value.ttdData.filters?.filterMap
				viewModel.ttdAnalyticsUseCase.trackAttractionFilters(
					ttdId = ttdId,
					dateRange = viewModel.dateRange,
					filters = filterList
				)
			} catch (e: Exception) {
				if (e is CancellationException) throw e else {

					logThrowableError("TtdViewModel", e)
				}
			}
			else -> CoroutineLauncher.withContext(viewModel.dispatchersProvider.io) {
				TtdLoadLambda(viewModel, ttdId, 1).invoke()
			}
		}
	}
}
