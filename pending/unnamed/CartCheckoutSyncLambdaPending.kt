package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

// CartCheckoutSyncLambda's variant 1, moved here unchanged: nothing constructs the variant, and it
// reads the view model's sessionStore, which no file holds; the observed session source and its
// AvailabilityCollector kind 1 are written with it.
private suspend fun observeSessionSource(viewModel: AvailabilityViewModel, context: Context) {
				val source = viewModel.sessionStore.observe()
				val flow = VariantFlow(2, source, viewModel)
				val ec = flow.flowOn(Dispatchers.IO)
				ec.collect(AvailabilityCollector(viewModel, context, 1))
}
