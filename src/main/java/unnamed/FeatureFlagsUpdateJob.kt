package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

/**
 * The feature toggles' update (FeatureTogglesAction 2): fetches and activates the remote feature values, then the
 * list is rebuilt with the fetched message; a failed fetch is logged and the list shows the values as they are.
 */
internal class FeatureFlagsUpdateJob(private val viewModel: FeatureFlagsViewModel2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { viewModel.repository.featuresRepository.featuresProvider.featuresClient().fetchAndActivate().await() }
            .onFailure { logThrowableError("FirebaseFeaturesProvider", it) }
        viewModel.refreshFeatures()
    }
}
