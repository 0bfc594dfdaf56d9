/*
 * Hosts the Compose login screen and wires it to the fragment lifecycle. Content passes the screen
 * its view model, a nav controller and a flag for the onboarding or bookings starting points, plus
 * the email and login methods read from the fragment arguments. Back presses are handled from
 * onAttach on. Login results are observed once the view exists, which is also when the autofill
 * callback is created. After that, pause and resume detach and re-attach the callback, and each
 * resume records an analytics screen chosen by the same starting-point test.
 */
package com.velvizo.android.login.ui.login.old

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.velvizo.android.login.domain.models.LoginStartingPoint
import com.velvizo.android.login.ui.LoginActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AnalyticsScreenType
import unnamed.BackCallback
import unnamed.ComposeFragment
import unnamed.ContinuationOwner
import unnamed.LoginFragmentOldArgs
import unnamed.LoginResultObserver
import unnamed.LoginScreen
import unnamed.LoginViewModel
import unnamed.TextAutofillCallback
import unnamed.navControllerOf
import unnamed.screenDefaults

@AndroidEntryPoint
internal class LoginFragmentOld : ComposeFragment() {

    @Inject
    lateinit var continuationOwner: ContinuationOwner

    private var autofillCallback: TextAutofillCallback? = null

    private val viewModel: LoginViewModel by viewModels()

    @Composable
    override fun Content(modifier: Modifier) = LoginScreen(
        modifier.screenDefaults(),
        viewModel,
        navControllerOf(this),
        LoginActivity.getStartingPoint(this) == LoginStartingPoint.ONBOARDING_START || LoginActivity.getStartingPoint(this) == LoginStartingPoint.BOOKINGS,
        LoginFragmentOldArgs.fromBundle(requireArguments()).email,
        LoginFragmentOldArgs.fromBundle(requireArguments()).logInMethods?.toList()
    )

    /**
     * Falls back to true when there is no activity, no intent, or no SHOULD_DEEP_LINK extra.
     */
    fun shouldDeepLink(): Boolean = activity?.intent?.getBooleanExtra("SHOULD_DEEP_LINK", true) ?: true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment is the lifecycle owner, so the callback is active only while this fragment
        // is at least started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            BackCallback(this, false)
        )
    }

    /**
     * The callback is still null if the view was never created, and then the safe call skips
     * detaching.
     */
    override fun onPause() {
        // Detach the autofill callback while the screen is not visible
        autofillCallback?.apply {
            disableAutofillCallback(requireActivity())
        }
        super.onPause()
    }

    override fun onResume() {
        // Attach the autofill callback again once the screen is visible
        autofillCallback?.apply {
            enableAutofillCallback(requireActivity())
        }
        super.onResume()
        // The onboarding and bookings starting points report OnboardingGetYourTickets; every other
        // starting point reports Login.
        viewModel.trackingUseCase.trackScreen(if (LoginActivity.getStartingPoint(this) == LoginStartingPoint.ONBOARDING_START || LoginActivity.getStartingPoint(this) == LoginStartingPoint.BOOKINGS) AnalyticsScreenType.OnboardingGetYourTickets else AnalyticsScreenType.Login)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view lifecycle owner drops the observer when the view is destroyed, so a recreated
        // view does not get a second observer.
        viewModel.loginResult.observe(
            this.viewLifecycleOwner,
            LoginResultObserver(this)
        )
        autofillCallback = TextAutofillCallback()
    }
}
