package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * The app's two-value holders that share this name: the remote flags source that the Application
 * hands the feature-config loader and push handling (primary = FeatureFlagRepository, secondary =
 * DispatchersProvider), the reservation-sharing and account pairs of ReservationSharingViewModel,
 * whose request lambdas read primary, and a product fetch's service and request. Its library roles
 * (the markdown parser's result builder, Glide's SafeKeyGenerator) are in library-copies/.
 */
class TaggedHolder4(val primary: Any?, val secondary: Any?) {

    /** The scope the remote flags source's push work runs in, on its dispatchers' IO dispatcher. */
    val scope: CoroutineScope by lazy { CoroutineScope(SupervisorJob() + (secondary as DispatchersProvider).io) }
}
