/*
 * Shows the "email sent" verification screen for the email in the fragment arguments. Each resume
 * then reacts to the login starting point and the current login state held by the view model.
 */
package com.velvizo.android.login.ui.magiclink.emailsent

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.velvizo.android.login.domain.models.LoginStartingPoint
import com.velvizo.android.login.ui.LoginActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AnalyticsScreenType
import unnamed.ComposeFragmentSent
import unnamed.MagicLinkSentFragmentArgs
import unnamed.MagicLinkSentViewModel
import unnamed.ShowEmailVerification
import unnamed.navControllerOf
import unnamed.screenDefaults

@AndroidEntryPoint
internal class MagicLinkSentFragment : ComposeFragmentSent() {

    private val viewModelLazy: MagicLinkSentViewModel by viewModels()

    @Composable
    override fun Content(modifier: Modifier) {
        ShowEmailVerification(
            modifier.screenDefaults(),
            viewModelLazy,
            navControllerOf(this),
            MagicLinkSentFragmentArgs.fromBundle(requireArguments()).email
        )
    }

    override fun onResume() {
        super.onResume()
        val startingPoint = LoginActivity.getStartingPoint(this)
        with(viewModelLazy) {
            // The magic-link screen is tracked only while the user is still logged out.
            if (!loginState.isLoggedIn()) {
                trackingUseCase.trackScreen(AnalyticsScreenType.LoginMagicLink)
            }
            when {
                startingPoint == LoginStartingPoint.ONBOARDING_START -> onboardingUseCase.updateOnboarding(false)
                // The label this@MagicLinkSentFragment is needed because plain this means the view
                // model inside with.
                startingPoint == LoginStartingPoint.CHECKOUT && loginState.isLoggedIn() -> loginNavigator.finishLogin(this@MagicLinkSentFragment, true)
            }
        }
    }
}
