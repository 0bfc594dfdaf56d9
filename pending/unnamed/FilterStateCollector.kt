/*
 * Routes each collected value by t. With 0, it reads a Boolean online flag and writes it into the
 * view model's state only when that state is LoadedState5 or CancellationFailure, leaving other
 * states untouched. Any other t reads a FlagPayload and launches CancelBookingLambda in
 * viewModelScope with whether its value is true.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector

class FilterStateCollector(val vm: CancellationSummaryViewModel, val t: Int) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    val t = t
    val vm = vm
    when (t) {
      0 -> {
        val isOnline = value as Boolean
        val flow = vm.stateFlow
        val state = flow.getValue()
        if (state is LoadedState5) {
          flow.value = state.copy(isOnline = isOnline)
        } else if (state is CancellationFailure) {
          flow.value = CancellationFailure(isOnline)
        }
      }
      else -> {
        val ftJson = value as FlagPayload
        val flag = ftJson.value == true
        vm.viewModelScope.launch(block = CancelBookingLambda(flag, vm, null) as suspend CoroutineScope.() -> Unit)
      }
    }
  }
}
