package unnamed

import android.content.Context

internal class ContextCallback(private val viewModel: AvailabilityViewModel,
    private val mode: Int) : Function1<Context, Unit> {
  public override fun invoke(context: Context) {
    // Mode 0 runs the cart sync in the view model's scope; any other mode opens checkout directly.
    when (mode) {
      0 -> CoroutineLauncher.launch(ViewModelScope.getViewModelScope(this.viewModel), null, null,
          CartCheckoutSyncLambda(this.viewModel, context, null, 0), 3)
      else -> this.viewModel.onCheckoutClicked(context)
    }
  }
}
