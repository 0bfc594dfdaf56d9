/*
 * Shows the login landing screen in Compose and routes the user once login finishes. Content picks
 * the landing variant from the activity's starting point. onViewCreated restores the one-time
 * login-expired flag, starts view-model flows, hands the view model's login results and view
 * events to processLoginResult and processViewEvent, and may show the expired-login dialog.
 * processViewEvent turns view events into navigation to the e-mail login or a social sign-in task.
 * navigateAfterLogin either defers to navigateWithDefaults for magic-link arrivals or switches on
 * the starting point's mapped value to continue, open a deep link, or finish the activity with a
 * result.
 */
package com.velvizo.android.login.ui.landing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import com.velvizo.android.deeplink.models.DeeplinkPayload
import com.velvizo.android.login.domain.models.LoginStartingPoint
import com.velvizo.mobile.android.R
import javax.inject.Inject
import kotlin.NoWhenBranchMatchedException
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import unnamed.AuthResultLambda
import unnamed.BackCallback
import unnamed.BackNavigationOwner
import unnamed.ComposeFragment
import unnamed.ContentRenderer
import unnamed.LoginNavigator
import unnamed.LandingContent
import unnamed.LandingFragmentBase
import unnamed.LandingFragmentArgs
import unnamed.LandingTarget
import unnamed.LandingViewModel
import unnamed.LoginFlowLambda
import unnamed.StartingPointMappings
import unnamed.ThunkInvoker
import unnamed.ViewEventFunction
import unnamed.SocialLoginTask
import unnamed.BundleChecks.containsArgument
import androidx.compose.foundation.layout.fillMaxSize
import unnamed.getParcelableExtraCompat
import com.velvizo.android.login.ui.LoginActivity.Companion.getStartingPoint
import unnamed.insetsPadding
import unnamed.navigateWithDefaults
import unnamed.observeViewLifecycle
import unnamed.screenStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.velvizo.android.auth.models.LogInMethod

public class LandingFragment : LandingFragmentBase(), ContentRenderer,
	BackNavigationOwner {

	/**
	 * lateinit: reading it before injection has filled it throws
	 * UninitializedPropertyAccessException.
	 */
	@Inject
	lateinit var navigator: LoginNavigator

	val viewModel: LandingViewModel by viewModels()

	/**
	 * Saved in onSaveInstanceState so the expired-login dialog appears once even across
	 * configuration changes and process recreation.
	 */
	var loginExpiredShown = false

	@Composable
	override fun Content()
	{
		val state = Modifier.fillMaxSize(1.0f).insetsPadding().screenStyle()
		val viewModel = viewModel
		// A null starting point falls into else, so it renders WELCOME like any point other than
		// the three listed.
		val landingTarget = when (getStartingPoint(this)) {
			LoginStartingPoint.ONBOARDING_START, LoginStartingPoint.BOOKINGS -> LandingTarget.BOOKERS
			LoginStartingPoint.CHECKOUT -> LandingTarget.CHECKOUT
			else -> LandingTarget.WELCOME
		}
		// remember keyed on the fragment keeps one callback instance across recompositions, so
		// LandingContent does not get a new lambda each time.
		val onAction = remember(this) { ThunkInvoker(this, 26) } as () -> Unit

		LandingContent(state, viewModel, this, landingTarget, onAction, currentComposer, 0)
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)

		// Registered with this fragment as lifecycle owner, so the dispatcher enables the callback
		// only while the fragment is at least started and removes it when the fragment is
		// destroyed.
		requireActivity().onBackPressedDispatcher.addCallback(this, BackCallback(this, true, 3))
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putBoolean("login_expired_shown", loginExpiredShown)
	}

	@Deprecated("Deprecated in Java")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)

		val landingViewModel = viewModel
		// Loading is raised before the coroutine starts so progress shows for the whole time
		// AuthResultLambda handles the result; viewModelScope keeps that work running if the view
		// is torn down meanwhile.
		landingViewModel.loading.value = true
		landingViewModel.viewModelScope.launch(block = AuthResultLambda(requestCode, landingViewModel, data, resultCode, null) as suspend CoroutineScope.() -> Unit)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		if (savedInstanceState != null) {
			// Restored before the dialog check below, so a recreated view does not show the dialog
			// again.
			loginExpiredShown = savedInstanceState.getBoolean("login_expired_shown")
		}

		val landingViewModel = viewModel
		landingViewModel.viewModelScope.launch(block = LoginFlowLambda(landingViewModel, null, 3) as suspend CoroutineScope.() -> Unit)
		viewModel.loginResults.observeViewLifecycle(this,
			ViewEventFunction(1, this, LandingFragment::class.java, "processLoginResult",
				"processLoginResult(Lcom/velvizo/android/login/domain/models/LoginResult;)V", 0, 2))
		viewModel.viewEvents.observeViewLifecycle(this,
			ViewEventFunction(1, this, LandingFragment::class.java, "processViewEvent",
				"processViewEvent(Lcom/velvizo/android/login/ui/landing/LandingViewEvent;)V", 0, 3))

		// -1 când nu există starting point
		val provider = getStartingPoint(this)
		// The starting point's mapped value is looked up by ordinal; only the value 2 launches the
		// second LoginFlowLambda.
		if ((if (provider == null) -1 else StartingPointMappings.startingPointSwitchMap[provider.ordinal]) == 2) {
			val flowViewModel = viewModel
			flowViewModel.viewModelScope.launch(block = LoginFlowLambda(flowViewModel, null, 2) as suspend CoroutineScope.() -> Unit)
		}

		val args = this.requireArguments()
		if (containsArgument(args, "bundle", LandingFragmentArgs::class.java, "deepLinkUri")) {
			args.getString("deepLinkUri")
		}
		// A missing "showLoginExpired" key counts as false, so the dialog appears only when the
		// caller asked for it.
		val magicLogin = if (args.containsKey("showLoginExpired")) args.getBoolean("showLoginExpired") else false
		if (args.containsKey("fromMagicLinkLogIn")) {
			args.getBoolean("fromMagicLinkLogIn")
		}

		// The flag is set before showing, so a later onViewCreated in this instance skips the
		// dialog; setCancelable(false) leaves the OK button as the only way to dismiss it.
		if (magicLogin && !loginExpiredShown) {
			loginExpiredShown = true
			val builder = AlertDialogBuilder(requireContext())
			builder.setMessage(R.string.mobile_your_login_expired_8e0)
			builder.setPositiveButton(android.R.string.ok, null)
			builder.setCancelable(false)
			builder.create().show()
		}
	}

	/**
	 * The view events that EventHandlerRef kind 3 hands here: LandingViewEvent.OpenLogin (the e-mail path of the landing
	 * screen) opens the e-mail login; LandingViewEvent.Login (the last sign-in provider, LoginFlowLambda 2) starts that
	 * provider's sign-in as its button does (5 Google, 6 Facebook; 3, the e-mail login, is the landing itself).
	 */
	fun processViewEvent(event: Any?) {
		// An e-mail the user gave opens the e-mail and password login for it (the bundle as LoginFragment reads it).
		if (event is LandingViewEvent.OpenLogin) {
			// The bundle carries the e-mail from the event, an explicit null deepLinkUri, and a
			// single allowed method, EMAIL_PASSWORD.
			val bundle = Bundle()
			bundle.putString("deepLinkUri", null)
			bundle.putString("email", event.email)
			bundle.putParcelableArray("logInMethods", arrayOf(LogInMethod.EMAIL_PASSWORD))
			findNavController().navigate(R.id.to_velvizo_login, bundle)
		} else if (event is LandingViewEvent.Login && (event.kind == 5 || event.kind == 6)) {
			// Only Login kinds 5 and 6 reach here: kind 6 passes 0 and kind 5 passes 1 to
			// SocialLoginTask; other kinds and other event types are ignored.
			viewModel.viewModelScope.launch(block = SocialLoginTask(viewModel, this, null, if (event.kind == 6) 0 else 1) as suspend CoroutineScope.() -> Unit)
		}
	}

	/**
	 * Navighează utilizatorul după login în funcție de starting point.
	 */
	fun navigateAfterLogin(deepLinkUri: Boolean) {
		val bundle = arguments
		// fromDeepLink comes only from the "fromMagicLinkLogIn" argument; having no arguments
		// bundle or no such key gives false, which leads to the starting-point switch below.
		val fromDeepLink = if (bundle != null) {
			if (containsArgument(bundle, "bundle", LandingFragmentArgs::class.java, "deepLinkUri")) {
				bundle.getString("deepLinkUri")
			}
			if (bundle.containsKey("showLoginExpired")) {
				bundle.getBoolean("showLoginExpired")
			}
			if (bundle.containsKey("fromMagicLinkLogIn")) bundle.getBoolean("fromMagicLinkLogIn") else false
		} else false

		if (!fromDeepLink) {
			// -1 când nu există starting point
			val provider = getStartingPoint(this)
			// Mapped values -1 through 7 except 0 have branches; 0 or any value above 7 throws
			// NoWhenBranchMatchedException.
			when (if (provider == null) -1 else StartingPointMappings.startingPointSwitchMap[provider.ordinal]) {
				-1, 1, 7 -> {
					navigator.continueAfterLogin(this, deepLinkUri)
					return
				}
				2, 4 -> {
					// deepLinkUri decides the outcome here: true gives RESULT_OK and false gives
					// RESULT_CANCELED; for example, mapped value 4 with false sets RESULT_CANCELED
					// and finishes the activity.
					val resultCode = if (deepLinkUri) Activity.RESULT_OK else Activity.RESULT_CANCELED
					requireActivity().setResult(resultCode)
					requireActivity().finish()
					return
				}
				3 -> {
					val loginNavigator = navigator
					val deepLinkUriExtra = activity?.intent?.getStringExtra("DEEP_LINK_URI")
					val payload = activity?.intent?.let {
						getParcelableExtraCompat(it, "DEEP_LINK_PAYLOAD", DeeplinkPayload::class.java) as DeeplinkPayload?
					}
					// Each extra comes from the hosting activity's intent; with no activity or
					// intent the URI and payload are null and SHOULD_DEEP_LINK is true, as it is
					// when the extra is absent.
					val shouldDeepLink = activity?.intent?.getBooleanExtra("SHOULD_DEEP_LINK", true) ?: true
					loginNavigator.openDeepLink(this, deepLinkUriExtra, payload, shouldDeepLink, deepLinkUri)
					return
				}
				5, 6 -> {
					val resultCode = if (deepLinkUri) Activity.RESULT_OK else Activity.RESULT_CANCELED
					// Unlike values 2 and 4, these also pass the outcome to the navigator before
					// the activity result is set.
					navigator.setLoginResult(deepLinkUri)
					requireActivity().setResult(resultCode)
					requireActivity().finish()
					return
				}
				else -> throw NoWhenBranchMatchedException()
			}
		}
		// Reached only when fromDeepLink is true; the starting point is not consulted on this
		// path.
		navigateWithDefaults(navigator, this, 14)
	}
}
