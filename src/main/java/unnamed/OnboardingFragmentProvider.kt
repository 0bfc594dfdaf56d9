/*
 * Each invocation returns the OnboardingFragment it was built with; mode 0, 1 and any other value
 * all yield that same receiver.
 */
package unnamed

import com.velvizo.android.onboarding.ui.OnboardingFragment

class OnboardingFragmentProvider(override val receiver: OnboardingFragment, private val mode: Int) :
    HasReceiver<OnboardingFragment, OnboardingFragment>, Function0<OnboardingFragment> {
    override fun invoke(): OnboardingFragment {
        return when (mode) {
            0 -> receiver
            1 -> receiver
            else -> receiver
        }
    }
}
