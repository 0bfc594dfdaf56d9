/*
 * Callable reset: clears the loading, error and selected-slot holders, copies the source state
 * into the state holder, then asks the view model to reset date selection for the held data.
 */
package unnamed

import com.velvizo.android.booking.ui.common.data.MmbData

class MmbResetAction(
  private val loadingFlag: MutableValueHolder,
  private val errorFlag: MutableValueHolder,
  private val stateHolder: MutableValueHolder,
  private val sourceState: MutableValueHolder,
  private val selectedSlot: MutableValueHolder,
  private val viewModel: ActivityViewModel,
  private val mmbData: MmbData
) : () -> Any {
  override fun invoke(): Any {
    loadingFlag.value = false
    errorFlag.value = false
    val restored = sourceState.value
    stateHolder.value = restored
    selectedSlot.value = null
    viewModel.resetDateSelection(mmbData)
    return Unit
  }
}
