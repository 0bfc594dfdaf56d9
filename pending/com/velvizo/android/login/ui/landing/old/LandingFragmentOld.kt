/*
 * Shows the login landing screen and ends the login flow in a way that depends on where login was
 * started. Content draws LoginHeader with the view model and a variant taken from the starting
 * point. onViewCreated starts a silent login, subscribes to the view model's login results and
 * navigation events, and may show a one-time dialog saying the login expired. Social sign-in
 * results arrive through onActivityResult, are handed to the view model, and come back as login
 * results to processLoginResult, which calls navigateAfterLogin(true) on success. A back press or
 * the header's callback calls navigateAfterLogin(false) instead.
 */
package com.velvizo.android.login.ui.landing.old

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.velvizo.android.deeplink.models.DeeplinkPayload
import com.velvizo.android.login.domain.models.LoginResult
import com.velvizo.android.login.domain.models.LoginStartingPoint
import com.velvizo.android.login.ui.LoginActivity
import com.velvizo.mobile.android.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.BackNavigationOwner
import unnamed.BaseFragment
import unnamed.ContentRenderer
import unnamed.LandingFragmentOldArgs
import unnamed.LandingVariant
import unnamed.LandingViewModelOld
import unnamed.LoginEntryPointNavigator
import unnamed.LoginHeader
import unnamed.finishMagicLinkLogin
import unnamed.observeViewLifecycle
import unnamed.parcelableCompat
import unnamed.toLandingVariant
import unnamed.withNavigationBars
import unnamed.withStatusBars

@AndroidEntryPoint
class LandingFragmentOld : BaseFragment(), ContentRenderer, BackNavigationOwner {
    @Inject
    lateinit var navigator: LoginEntryPointNavigator

    private val viewModel: LandingViewModelOld by viewModels()

    /**
     * Keeps the expiry dialog from showing again after recreation; it is written in
     * onSaveInstanceState and read back in onViewCreated under "login_expired_shown".
     */
    private var loginExpiredShown = false

    @Composable
    override fun Content() {
        // When getStartingPoint returns null the variant falls back to DEFAULT; the last lambda
        // lets the header end login as not succeeded.
        LoginHeader(
            Modifier.fillMaxSize().withStatusBars().withNavigationBars(),
            viewModel,
            this,
            LoginActivity.getStartingPoint(this)?.toLandingVariant() ?: LandingVariant.DEFAULT,
            { navigateAfterLogin(false) },
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Disabling first means a later back press goes to the dispatcher's other
                    // callbacks rather than running navigateAfterLogin a second time.
                    this.isEnabled = false
                    navigateAfterLogin(false)
                }
            },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored only on recreation; on first creation the flag stays false.
        if (savedInstanceState != null) {
            loginExpiredShown = savedInstanceState.getBoolean("login_expired_shown")
        }
        viewModel.trySilentLogin()
        observeViewLifecycle(viewModel.events, this, ::processLoginResult)
        observeViewLifecycle(viewModel.navigationEvents, this, ::processViewEvent)
        // Auth flow configs are checked only for the CHECKOUT starting point.
        if (LoginActivity.getStartingPoint(this) == LoginStartingPoint.CHECKOUT) viewModel.checkAuthFlowConfigs()

        val args = LandingFragmentOldArgs.fromBundle(requireArguments())
        // Example: with showLoginExpired true on first creation, the dialog shows and the flag
        // turns true; after rotation the saved true is restored, so the dialog is skipped.
        if (args.showLoginExpired && !loginExpiredShown) {
            loginExpiredShown = true
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.mobile_your_login_expired_8e0)
                .setPositiveButton(android.R.string.ok, null)
                .setCancelable(false)
                .show()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("login_expired_shown", loginExpiredShown)
    }

    /**
     * A missing extra and a detached fragment (activity null) both give true.
     */
    private fun shouldDeepLink(): Boolean = activity?.intent?.getBooleanExtra("SHOULD_DEEP_LINK", true) ?: true

    @Suppress("DEPRECATION")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Loading is turned on here and turned off again in processLoginResult, which receives the
        // results the view model emits on events.
        viewModel.setLoading(true)
        // Because the launch is in viewModelScope, the social login is not cancelled when only the
        // view or fragment is recreated.
        viewModel.viewModelScope.launch {
            viewModel.socialLogin(requestCode, resultCode, data)
        }
    }

    @Suppress("DEPRECATION")
    private fun processLoginResult(loginResult: LoginResult) {
        viewModel.setLoading(false)
        // A cancelled operation only clears loading; a failure goes to the navigator's error
        // display, and two-factor needs pass the email, connection id and nonce on.
        when (loginResult) {
            LoginOperationCancelledOld -> Unit
            is LoginFailedOld -> navigator.showLoginFailed(this, loginResult)
            is LoginSucceededOld -> {
                navigateAfterLogin(true)
            }
            is NeedExternalTwoFactorAuthOld -> navigator.navigateToTwoFactorAuthentication(this, loginResult.emailAddress, loginResult.connectionId, loginResult.nonce)
        }
    }

    private fun processViewEvent(event: LandingViewEventOld) {
        when (event) {
            AutoFillLoginViewEvent -> navigator.openSmartLockCredentialsSelection(this)
        }
    }

    fun navigateAfterLogin(loginSucceeded: Boolean) {
        // Missing arguments are treated as not coming from a magic link.
        val fromMagicLinkLogIn = arguments?.let { LandingFragmentOldArgs.fromBundle(it).fromMagicLinkLogIn } ?: false
        if (!fromMagicLinkLogIn) {
            // null, BOOKINGS and ONBOARDING_START finish through the navigator; CHECKOUT and
            // MOBILE_WEB set RESULT_OK or RESULT_CANCELED on the activity and finish it.
            when (LoginActivity.getStartingPoint(this)) {
                null,
                LoginStartingPoint.BOOKINGS,
                LoginStartingPoint.ONBOARDING_START,
                -> navigator.finishWithResult(this, loginSucceeded)
                LoginStartingPoint.CHECKOUT,
                LoginStartingPoint.MOBILE_WEB,
                -> {
                    requireActivity().setResult(if (loginSucceeded) Activity.RESULT_OK else Activity.RESULT_CANCELED)
                    requireActivity().finish()
                }
                // The URI and payload extras may be null and are passed on as read, together with
                // the shouldDeepLink flag.
                LoginStartingPoint.DEEPLINK -> navigator.finishAfterDeepLinkingFromLogin(
                    this,
                    activity?.intent?.getStringExtra("DEEP_LINK_URI"),
                    activity?.intent?.parcelableCompat<DeeplinkPayload>("DEEP_LINK_PAYLOAD"),
                    shouldDeepLink(),
                    loginSucceeded,
                )
                LoginStartingPoint.ACCOUNT,
                LoginStartingPoint.SEARCH,
                -> {
                    val resultCode = if (loginSucceeded) Activity.RESULT_OK else Activity.RESULT_CANCELED
                    // ACCOUNT and SEARCH finish like CHECKOUT but tell the navigator the outcome
                    // first.
                    navigator.notifyLoginResult(loginSucceeded)
                    requireActivity().setResult(resultCode)
                    requireActivity().finish()
                }
            }
        } else {
            // The magic-link path ignores both the starting point and loginSucceeded.
            finishMagicLinkLogin(navigator, this)
        }
    }
}
