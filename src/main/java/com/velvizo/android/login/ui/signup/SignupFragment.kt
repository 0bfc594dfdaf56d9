/*
 * Renders the signup screen in Compose inside a fragment. Content collects the view model's state,
 * draws it with SignupContent and forwards each user action to a matching view model method, while
 * the close action goes through the activity's back dispatcher. One-off events from the view model
 * are observed alongside the content and handled with the current context.
 */
package com.velvizo.android.login.ui.signup

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.HiltSignupBase
import unnamed.Navigator
import unnamed.ObserveEvents
import unnamed.SignupCallbacks
import unnamed.SignupContent
import unnamed.SignupViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import unnamed.fullScreen
import unnamed.handleSignupEvent
import unnamed.onLinkClicked

@AndroidEntryPoint
class SignupFragment : HiltSignupBase() {

    @Inject
    lateinit var navigator: Navigator

    @Composable
    override fun Content() {
        val context = LocalContext.current
        // collectAsStateWithLifecycle collects only while the lifecycle is at least started, so
        // state updates pause while the screen is in the background.
        val viewState = viewModel.viewState.collectAsStateWithLifecycle()
        SignupContent(
            modifier = Modifier.fullScreen(),
            viewState = viewState.value,
            callbacks = SignupCallbacks(
                onResume = viewModel::onResume,
                onCreateAccountClicked = viewModel::onCreateAccountClicked,
                onLinkClicked = viewModel::onLinkClicked,
                onPasswordFieldClicked = viewModel::onPasswordFieldClicked,
                onFirstNameChanged = viewModel::onFirstNameChanged,
                onLastNameChanged = viewModel::onLastNameChanged,
                onPasswordChanged = viewModel::onPasswordChanged,
                onNewsletterCheckboxClicked = viewModel::onCheckboxChanged,
                onPasswordFieldFocusChanged = viewModel::onPasswordFieldFocusChanged,
                onFirstNameFocusChanged = viewModel::onFirstNameFocusChanged,
                onLastNameFocusChanged = viewModel::onLastNameFocusChanged,
                onCloseClicked = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                onDisclaimerBottomSheetDismissed = viewModel::onDisclaimerBottomSheetDismissed
            )
        )

        ObserveEvents(
            flow = viewModel.eventFlow,
            onEvent = { event ->
                handleSignupEvent(event, context)
            }
        )
    }

    /**
     * Created lazily on first read, so declaring it below Content works as long as Content runs
     * while the fragment is attached.
     */
    val viewModel by viewModels<SignupViewModel>()
}
