/*
 * Runs one of four suspend actions on a login view model, picked by the integer. It can collect
 * the state store's upstream. It can call the social login repository, or make that call on the IO
 * dispatcher and emit a login event for the provider it returns. It can also combine the Facebook
 * and Google login flags into a pair and collect it.
 */
package unnamed

import kotlin.KotlinNothingValueException

class AuthFlowLambda(val p: LoginViewModel2, val i: Int) {
    public suspend operator fun invoke(): Any? {
        return when (i) {
            0 -> {
                p.stateStore.state().upstream.collect(LoginViewModelCollector(p, 0))
                // Reached only if the collect above returns, so this branch never completes with a
                // value.
                throw KotlinNothingValueException()
            }
            1 -> (p.socialAuth.repository as DefaultSocialLoginRepository).socialLogin()
            2 -> {
                val provider = withContext(p.dispatchers.io) {
                    AuthFlowLambda(p, 1).invoke()
                } as SocialProvider?
                provider?.let {
                    // A null provider emits nothing, and each provider maps to its own event code.
                    p.events.emit(
                            when (it) {
                                SocialProvider.FACEBOOK -> LoginEvent(6)
                                SocialProvider.GOOGLE -> LoginEvent(5)
                                SocialProvider.VELVIZO -> LoginEvent(3)
                            }
                    )
                }
                Unit
            }
            else -> {
                combine(p.featureFlags.observeFeature(FeatureFlag2.FacebookLogin), p.featureFlags.observeFeature(FeatureFlag2.GoogleLogin)) { fb, google -> fb to google }.collect(LoginViewModelCollector(p, 1))
                Unit
            }
        }
    }
}
