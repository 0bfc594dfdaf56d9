/*
 * Shows a password login form through LoginBody. When the view model reports LoginEvent.Login, it
 * closes login according to where login was started. onViewCreated subscribes to view events and
 * login results for the view's lifetime and creates an autofill callback. onResume registers that
 * callback and onPause removes it, so it is only attached while the screen is resumed. View events
 * open forgot-password or another sign-in method, show a toast, or move to the magic-link-sent
 * destination.
 */
package com.velvizo.android.login.ui.login

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.content.IntentCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.velvizo.android.deeplink.models.DeeplinkPayload
import com.velvizo.android.login.domain.models.LoginEvent
import com.velvizo.android.login.domain.models.LoginStartingPoint
import com.velvizo.android.login.ui.LoginActivity
import com.velvizo.mobile.android.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AnalyticsScreenType
import unnamed.BaseComposeFragment
import unnamed.LoginBody
import unnamed.LoginEntryPointNavigator
import unnamed.LoginFragmentArgs
import unnamed.LoginFragmentBase
import unnamed.LoginViewModel8 as LoginViewModel
import unnamed.TextAutofillCallback
import unnamed.removeAutofillCallback
import unnamed.setupDirectLoginAutofill
import unnamed.withScreenInsets

@AndroidEntryPoint
class LoginFragment : LoginFragmentBase() {

    @Inject
    @SuppressLint("NullAnnotationGroup")
    lateinit var navigator: LoginEntryPointNavigator

    private val viewModel: LoginViewModel by viewModels()

    /**
     * Replaced on each onViewCreated; registered in onResume and removed in onPause.
     */
    private var autofillCallback: TextAutofillCallback? = null

    @Composable
    override fun Content() {
        // fromBooker is true only for the ONBOARDING_START and BOOKINGS starting points; email
        // comes from the navigation arguments.
        LoginBody(
            modifier = Modifier.withScreenInsets(),
            viewModel = viewModel,
            navController = findNavController(),
            fromBooker = LoginActivity.getStartingPoint(this) == LoginStartingPoint.ONBOARDING_START || LoginActivity.getStartingPoint(this) == LoginStartingPoint.BOOKINGS,
            email = LoginFragmentArgs.fromBundle(requireArguments()).email,
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(false) {
                override fun handleOnBackPressed() {
                    // Disabling before re-dispatching keeps this callback from receiving the same
                    // press again, which would loop.
                    this.isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observeEvents(viewLifecycleOwner) { handleEvent(it) }
        // Any LoginEvent other than Login is ignored here.
        viewModel.observeLoginResults(viewLifecycleOwner) { if (it == LoginEvent.Login) navigateAfterLogin(true) }
        autofillCallback = TextAutofillCallback()
    }

    override fun onResume() {
        // Registered before super.onResume and removed before super.onPause, so the two calls pair
        // up on every resume and pause cycle.
        setupDirectLoginAutofill(autofillCallback, requireActivity())
        super.onResume()
        viewModel.trackScreen(AnalyticsScreenType.LoginPasswordOnly)
    }

    override fun onPause() {
        removeAutofillCallback(autofillCallback, requireActivity())
        super.onPause()
    }

    /**
     * A missing extra and a detached fragment (activity null) both give true.
     */
    fun shouldDeepLink(): Boolean = activity?.intent?.getBooleanExtra("SHOULD_DEEP_LINK", true) ?: true

    /**
     * Closes login once it ended, as the landing screens do for where login was opened from: a link
     * is followed first (DEEPLINK), the account and search screens also get the outcome on the
     * navigator, every other caller gets RESULT_OK or RESULT_CANCELED.
     */
    private fun navigateAfterLogin(loginSucceeded: Boolean) {
        when (LoginActivity.getStartingPoint(this)) {
            LoginStartingPoint.DEEPLINK -> navigator.openDeepLink(
                this,
                activity?.intent?.getStringExtra("DEEP_LINK_URI"),
                activity?.intent?.let { IntentCompat.getParcelableExtra(it, "DEEP_LINK_PAYLOAD", DeeplinkPayload::class.java) },
                shouldDeepLink(),
                loginSucceeded,
            )
            LoginStartingPoint.ACCOUNT, LoginStartingPoint.SEARCH -> {
                navigator.setLoginResult(loginSucceeded)
                navigator.continueAfterLogin(this, loginSucceeded)
            }
            else -> navigator.continueAfterLogin(this, loginSucceeded)
        }
    }

    private fun handleEvent(event: LoginViewEvent) {
        when (event) {
            // Autofill view events do nothing on this screen.
            AutoFillLoginViewEvent -> Unit
            is ForgotPasswordViewEvent -> navigator.openForgotPassword(this, event.email)
            is TryAnotherMethodViewEvent -> navigator.tryAnotherMethod(this, event.email)
            is UnableToLoadSocialLinkViewEvent -> navigator.showToast(this, event.messageResId)
            is MagicLinkSentViewEvent -> findNavController().navigate(R.id.to_magic_link_sent, Bundle().apply { putString("email", event.email) })
        }
    }
}
