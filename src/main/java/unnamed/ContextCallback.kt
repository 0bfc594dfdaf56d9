/*
 * Adapts an AvailabilityViewModel action to a function taking a Context. Mode 0 launches
 * CartCheckoutSyncLambda in the view model's scope, and any other mode calls onCheckoutClicked
 * directly.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class ContextCallback(private val viewModel: AvailabilityViewModel,
    private val mode: Int) : Function1<Context, Unit> {
  public override fun invoke(context: Context) {
    when (mode) {
      0 -> this.viewModel.viewModelScope.launch { CartCheckoutSyncLambda(this@ContextCallback.viewModel, context, 0).invoke(this) }
      else -> this.viewModel.onCheckoutClicked(context)
    }
  }
}
