package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost

// The messaging screens' host and pre-chat form: the chat's
// navigation host over the messaging screens' shared state, and the pre-chat form over PreChatViewModel.

@Composable
fun GlobalStateHost(globalState: ToolbarState, route: Route = StartRoute(null)) {
    val navController = globalState.navController
    val startIndex = globalState.exitDelayMillis
    val keyboardController = LocalSoftwareKeyboardController.current
    // The listener hides the keyboard on every destination change. remember keeps the same
    // listener instance until the keyboard controller changes.
    // Instead of being added again on every recomposition, it is added once and removed when the
    // navigation controller or the listener changes, or the host leaves.
    val listener =
        remember(keyboardController) {
            NavController.OnDestinationChangedListener { _, _, _ -> keyboardController?.hide() }
        }
    DisposableEffect(navController, listener) {
        navController.addOnDestinationChangedListener(
            listener,
        )
        onDispose { navController.removeOnDestinationChangedListener(listener) }
    }
    val vm: ChatFeedViewModel = viewModel(factory = GlobalStateViewModelFactory(globalState))
    NavHost(navController = navController, startDestination = route) {
        globalStateGraph(startIndex, keyboardController, globalState, vm)
    }
}

@Composable
fun ChatFeedScreen(
    globalState: ToolbarState,
    navigateBack: () -> Unit,
    navigateToChatFeed: () -> Unit,
    preChatMode: PreChatMode,
    sharedViewModel: SharedChatViewModel,
) {
    // The receipt is shown only in SubmissionReceipt mode.
    val showReceipt = preChatMode == PreChatMode.SubmissionReceipt
    val viewModel: PreChatViewModel = viewModel(
        factory = PreChatViewModelFactory(sharedViewModel, preChatMode, globalState, showReceipt, navigateToChatFeed),
    )
    val viewMode = viewModel.viewMode.collectAsStateWithLifecycle()
    val visibleFields = viewModel.visibleFields.collectAsStateWithLifecycle()
    val isFormReady = viewModel.isFormReady.collectAsStateWithLifecycle()

    ContactForm(
        viewMode = viewMode.value,
        visibleFields = visibleFields.value,
        showSubmit = isFormReady.value,
        navigateBack = navigateBack,
        onSubmitForm = { viewModel.submit() },
    )
}

@Composable
fun ContactForm(
    viewMode: ContactViewMode,
    visibleFields: List<Input<Any>>,
    showSubmit: Boolean,
    navigateBack: () -> Unit,
    onSubmitForm: () -> Unit,
) {
    // Only ConversationStart uses the primary top bar colours, and every other mode uses the
    // secondary ones.
    val topBarColors = if (viewMode != ContactViewMode.ConversationStart) {
        ChatTheme.topBars.secondaryColors()
    } else {
        ChatTheme.topBars.primaryColors()
    }
    ScreenWithTopBar(
        navigateBack,
        topBarColors,
        null,
        ChatTheme.palette.background.primary,
    ) {
        ContactFormContent(visibleFields, showSubmit, viewMode, onSubmitForm)
    }
}
