/*
 * Runs one of four suspend bodies for the landing view model, chosen by caseIndex, when invoked
 * with a CoroutineScope. Case 0 collects connectivity updates into a ToggleHandler. Case 1 fetches
 * the stored auth provider. Case 2 runs case 1 on the IO dispatcher and posts a login event for
 * the result. Any other index combines two feature-flag flows into a second ToggleHandler.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import com.velvizo.android.auth.models.ProviderType as LoginProvider
import com.velvizo.android.login.ui.landing.LandingViewEvent.Login as LoginEvent
import kotlinx.coroutines.flow.combine

class LoginFlowLambda(private val owner: LandingViewModel, private val caseIndex: Int) : suspend (CoroutineScope) -> Unit {
    /** As LandingFragment launches it in the view model's scope (the continuation is not used). */
    constructor(owner: LandingViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?, caseIndex: Int) : this(owner, caseIndex)

    /**
     * The scope is ignored and run's result is discarded, so case 1's provider can only be read by
     * calling run directly, as case 2 does.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run(): Any? {
        return when (caseIndex) {
            0 -> {
                val state = owner.connectivity.observe()
                val handler = ToggleHandler(owner, 0)
                state.collect(handler)
            }
            1 -> {
                val repositoryHolder = owner.userRepository
                // The cast throws ClassCastException if the holder's delegate is not a
                // UserRepository.
                val authProvider = (repositoryHolder.delegate as UserRepository).fetchAuthProvider()
                authProvider
            }
            2 -> {
                val dispatcher = owner.dispatcherProvider.io
                val fetchAuthProvider = LoginFlowLambda(owner, 1)
                // A fresh instance with index 1 runs on the IO dispatcher, and its Any? result is
                // cast back to a nullable provider. A null provider returns before anything is
                // posted.
                val provider = withContext(dispatcher) { fetchAuthProvider.run() } as LoginProvider?
                if (provider == null) return Unit
                val loginEvents = owner.loginEvents
                // The when is used as an expression without else, so the compiler requires every
                // provider type to map to a LoginEvent code.
                val event = when (provider) {
                    LoginProvider.FACEBOOK -> LoginEvent(6)
                    LoginProvider.GOOGLE -> LoginEvent(5)
                    LoginProvider.VELVIZO -> LoginEvent(3)
                }
                loginEvents.post(event)
                Unit
            }
            else -> {
                val featureFlags = owner.featureFlags
                val facebookEnabled = featureFlags.observeFeature(FeatureFlag2.FacebookLogin)
                val googleEnabled = featureFlags.observeFeature(FeatureFlag2.GoogleLogin)
                // combine emits only after both flag flows have emitted, then again on each later
                // emission of either. Every emission passes the latest pair to the transform.
                val transform = BooleanCombineLambda(3)
                val handler = ToggleHandler(owner, 1)
                combine(facebookEnabled, googleEnabled) { facebook, google -> transform(facebook, google) }.collect(handler)
                Unit
            }
        }
    }
}
