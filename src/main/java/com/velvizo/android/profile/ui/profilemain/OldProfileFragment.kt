/*
 * Shows the profile screen built from classic views. State flows from viewModel.state into
 * renderState, which shows the loading view, shows a toast on error, or calls updateUi to set the
 * text and visibility of rows for a signed-in or signed-out user. One-shot events flow into
 * handleEvent, which navigates. Row clicks call view model methods and pass the context current at
 * click time. The binding exists only between onCreateView and onDestroyView, so every UI step
 * here must run while the view is alive.
 */
package com.velvizo.android.profile.ui.profilemain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.velvizo.mobile.android.R
import javax.inject.Inject
import unnamed.AnalyticsScreenType
import unnamed.AppBuildInfo
import unnamed.OldProfileFragmentBase as BaseFragment
import unnamed.FragmentOldProfileBinding as BindingViews
import unnamed.CustomSprigButton
import unnamed.FragmentFunctionReference
import unnamed.ProfileViewModel as OldProfileViewModel
import unnamed.ProfilePreferenceViewData
import unnamed.ProfileUserViewData
import unnamed.ReleaseChannel
import unnamed.SprigCustomTheme
import unnamed.ViewEventHandler2
import unnamed.WebViewFragmentArgs
import unnamed.WindowInsetsPaddingListener
import unnamed.displayName
import unnamed.formatMoneyAmountAdvanced
import unnamed.hideView
import unnamed.navigateSafely
import unnamed.observeInFragment
import unnamed.observeViewLifecycle
import unnamed.setViewVisible
import unnamed.showView

class OldProfileFragment : BaseFragment(0) {

    companion object {
        /**
         * These are the release channels for which onViewCreated hides the push notification row
         * and attaches no click listener to it.
         */
        val unstableVersionTypes: List<ReleaseChannel> = listOf(ReleaseChannel.NIGHTLY, ReleaseChannel.PRERELEASE)

        /**
         * Opens the web view destination reached from the profile, with the given URL and the app
         * name as its title. It needs the fragment to be attached to a NavController.
         */
        fun openWebView(
            fragment: OldProfileFragment,
            url: String
        ) {
            fragment.findNavController().navigateSafely(
                R.id.webview_fragment_from_profile,
                WebViewFragmentArgs(url = url, title = fragment.getString(R.string.app_name)).toBundle()
            )
        }
    }

    val viewModel: OldProfileViewModel by viewModels()
    /**
     * This field is set in onCreateView and cleared in onDestroyView. Clearing it stops the
     * fragment from holding a destroyed view hierarchy while it sits on the back stack.
     */
    var binding: BindingViews? = null
    /**
     * checkNotNull throws IllegalStateException when binding is null. That happens if a listener,
     * observer or onResume path touches the UI outside the view's lifetime.
     */
    val bindingInternal: BindingViews get() = checkNotNull(binding)

    /**
     * It must be injected before onViewCreated reads it. Reading a lateinit property before
     * assignment throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var environment: AppBuildInfo

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = BindingViews.inflate(inflater, container, false)
        return bindingInternal.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // This text is rebuilt on every resume. For example, versionName "1.2" and version "345"
        // give the mobile_version string formatted with "1.2 - 345".
        bindingInternal.profileTxtVersionId.text =
            getString(R.string.mobile_version, "${viewModel.versionInfo.versionName} - ${viewModel.versionInfo.version}")
        // The screen is tracked on every resume, so coming back from another screen records it
        // again.
        viewModel.analytics.trackScreen(AnalyticsScreenType.Profile)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The root asks for insets and gets a listener that turns them into padding, so the
        // content is not drawn under the system bars.
        bindingInternal.root.requestApplyInsets()
        ViewCompat.setOnApplyWindowInsetsListener(bindingInternal.root, WindowInsetsPaddingListener(bindingInternal.root))

        // State and events are delivered through references to renderState and handleEvent
        viewModel.state.observeInFragment(
            this,
            FragmentFunctionReference(
                1, this, OldProfileFragment::class.java, "renderState",
                "renderState(Lcom/velvizo/android/profile/ui/profilemain/OldProfileViewState;)V", 0, 16
            )
        )
        // handleEvent calls requireContext and findNavController, so events must only reach it
        // while the fragment is attached.
        viewModel.viewEvents.observeViewLifecycle(
            this,
            FragmentFunctionReference(
                1, this, OldProfileFragment::class.java, "handleEvent",
                "handleEvent(Lcom/velvizo/android/profile/ui/profilemain/OldProfileViewEvent;)V", 0, 17
            )
        )

        // Loading starts only after both observers are registered, so the states and events it
        // produces have a receiver.
        viewModel.load()

        // Each listener calls requireContext() when the click happens rather than capturing a
        // context, so it always uses the context the fragment has at that moment.
        bindingInternal.includeLoggedInInfo.profileRowPersonalInfo.setOnClickListener { viewModel.onPersonalInfoClick(requireContext()) }
        bindingInternal.includeLoggedInInfo.profileRowAccountInfo.setOnClickListener { viewModel.onAccountInfoClick(requireContext()) }
        bindingInternal.includeLoggedInInfo.profileRowCreditsSummary.setOnClickListener { viewModel.onCreditsSummaryClick(requireContext()) }

        // On NIGHTLY or PRERELEASE builds the row is hidden. On any other channel it stays as laid
        // out and forwards clicks.
        if (environment.versionType !in unstableVersionTypes) {
            bindingInternal.profileRowPushNotifications.setOnClickListener { viewModel.onPushNotificationClicked(requireContext()) }
        } else {
            bindingInternal.profileRowPushNotifications.hideView()
        }

        bindingInternal.profileRowEmailNotifications.setOnClickListener { viewModel.onNotificationPreferencesClick(requireContext()) }
        bindingInternal.profileRowManagePrivacy.setOnClickListener { viewModel.onManagePrivacyClick(requireContext()) }
        bindingInternal.profileRowCurrency.setOnClickListener { viewModel.onCurrencyClick(requireContext()) }
        bindingInternal.profileRowHelp.setOnClickListener { viewModel.onHelpClick(requireContext()) }
        bindingInternal.profileRowAccessibilityInformation.setOnClickListener { viewModel.onAccessibilityInfoClick(requireContext()) }
        bindingInternal.profileRowAbout.setOnClickListener { viewModel.onAboutClick(requireContext()) }
        bindingInternal.profileRowLogOut.setOnClickListener { viewModel.onLogOutClick(requireContext()) }
        bindingInternal.profileRowDebugPanel.setOnClickListener { viewModel.onDebugPanelClick(requireContext()) }
        bindingInternal.includeLoggedInInfo.profileRowManagePaymentMethods.setOnClickListener { viewModel.onManagePaymentMethodsClick(requireContext()) }
        bindingInternal.includeMainInfo.profileBtnLogIn.setOnClickListener { viewModel.onLogInClick(requireContext()) }

        // setup receives the environment and two callbacks that hide or show the debug panel row
        // together with its divider. setup decides when each callback runs.
        bindingInternal.profileTxtVersionId.setup(
            environment = environment,
            onHide = {
                bindingInternal.profileRowDebugPanel.hideView()
                bindingInternal.divDebugPanel.hideView()
            },
            onReveal = {
                bindingInternal.profileRowDebugPanel.showView()
                bindingInternal.divDebugPanel.showView()
            }
        )

        // This Compose host is filled once here. updateUi later shows or hides it from
        // isSprigEnabled.
        bindingInternal.profileSprigFeedbackButton.setContent {
            SprigCustomTheme {
                CustomSprigButton()
            }
        }
    }

    /**
     * Hides the loading view and shows the content, then sets visibility per flag. Rows for
     * signed-in users follow isLoggedIn, and the payment methods row needs both isCardEnabled and
     * isLoggedIn. The privacy row follows only isOneTrustEnabled, whatever the login state.
     */
    fun updateUi(
        state: ProfilePreferenceViewData,
        user: ProfileUserViewData?,
        isLoggedIn: Boolean,
        isSprigEnabled: Boolean,
        isCardEnabled: Boolean,
        isOneTrustEnabled: Boolean
    ) = bindingInternal.run {
        val creditsRow = includeLoggedInInfo.profileRowCreditsSummary
        viewLoading.hideView()
        profileSvProfileContent.showView()
        includeMainInfo.run {
            // When user is null, the name and email views keep whatever text they already had.
            if (user != null) {
                tvUserName.text = user.displayName()
                tvUserEmail.text = user.email
            }
        }
        // The balance is null whenever user is null, so a signed-out state always hides the
        // credits row.
        val balance = user?.availableBalance
        if (balance != null) {
            creditsRow.setValueText(balance.formatMoneyAmountAdvanced())
            creditsRow.showView()
        } else {
            creditsRow.hideView()
        }
        includeMainInfo.run {
            root.showView()
            groupLoggedIn.setViewVisible(isLoggedIn)
            groupLoggedOut.setViewVisible(!isLoggedIn)
        }

        profileRowLogOut.setViewVisible(isLoggedIn)
        divLogOut.setViewVisible(isLoggedIn)
        profileRowEmailNotifications.setViewVisible(isLoggedIn)
        profileRowManagePrivacy.setViewVisible(isOneTrustEnabled)

        // The shown value is the currency code, which is null when no currency is set. The label
        // that TalkBack reads is set separately from the preferences' currencyLabel.
        profileRowCurrency.setValueText(state.currency?.currencyCode)
        profileRowCurrency.setValueTalkback(state.currencyLabel)

        includeLoggedInInfo.run {
            root.setViewVisible(isLoggedIn)
            profileRowPersonalInfo.setViewVisible(isLoggedIn)
            // For example, isCardEnabled true with isLoggedIn false hides this row, just as the
            // whole included section is hidden.
            profileRowManagePaymentMethods.setViewVisible(isCardEnabled && isLoggedIn)
        }

        profileSprigFeedbackButton.setViewVisible(isSprigEnabled)
    }

    /**
     * Shows the view model's state (as observed in onViewCreated): the loading view while loading,
     * the rows for the signed-in or signed-out user, a short error message when the load failed.
     */
    fun renderState(state: OldProfileViewState) {
        // Error only hides the loader and shows a toast. The content keeps its visibility, so
        // after a Loading state it stays hidden. The LoggedIn and LoggedOut states both take
        // isCardEnabled from the view model, not from the state. LoggedOut always passes a null
        // user.
        when (state) {
            OldProfileViewState.Loading -> bindingInternal.run {
                viewLoading.showView()
                profileSvProfileContent.hideView()
            }
            OldProfileViewState.Error -> {
                bindingInternal.viewLoading.hideView()
                Toast.makeText(requireContext(), R.string.orion_error_somethingWentWrong, Toast.LENGTH_SHORT).show()
            }
            is OldProfileViewState.LoggedIn -> updateUi(
                state.preferences, state.user, true, state.isSprigEnabled, viewModel.isCardEnabled, state.isOneTrustEnabled
            )
            is OldProfileViewState.LoggedOut -> updateUi(
                state.preferences, null, false, state.isSprigEnabled, viewModel.isCardEnabled, state.isOneTrustEnabled
            )
        }
    }

    /** Carries out the view model's one-shot events: the shared profile navigation, or an older screen by its id. */
    fun handleEvent(event: OldProfileViewEvent) {
        // Navigation events go to ViewEventHandler2 built with the current context and
        // NavController. Destination events navigate by id with no arguments.
        when (event) {
            is OldProfileViewEvent.Navigation ->
                ViewEventHandler2(requireContext(), findNavController(), -1).invoke(event.event)
            is OldProfileViewEvent.Destination -> findNavController().navigateSafely(event.destinationId, null)
        }
    }
}
