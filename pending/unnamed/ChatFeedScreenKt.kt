/*
 * Route composable for the chat feed. It reads the optional entry id from the navigation
 * arguments, sends back presses to navigateBack and forwards lifecycle effects to the shared view
 * model. It collects the view model's flows into a ChatFeedState that is rebuilt on each
 * recomposition. ChatFeedStatusContent wraps the body and shows a back button only for some screen
 * states; that button leads to the options screen.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import java.util.logging.Logger

val chatFeedScreenLogger: Logger = Logger.getLogger("ChatFeedScreen")

/**
 * entryId defaults to the "entryId" argument of the back stack entry and is null when that
 * argument is absent.
 */
@Composable
fun ChatFeedRoute(
    backStackEntry: NavBackStackEntry,
    globalState: GlobalState,
    navigateBack: () -> Unit,
    navigateToOptions: () -> Unit,
    navigateToPreChat: (String) -> Unit,
    navigateToAttachmentViewer: (String) -> Unit,
    navigateToForm: (String) -> Unit,
    sharedViewModel: ChatFeedViewModel,
    entryId: String? = backStackEntry.arguments?.getString("entryId")
) {
    // Every back press calls navigateBack; none fall through to the default handling.
    BackHandler { navigateBack() }

    // Each lifecycle effect this reports is handed to the view model's onScreenEffect.
    ChatFeedLifecycleEffect(Unit, null) { sharedViewModel.onScreenEffect(it) }

    val context = LocalContext.current

    // Reports the paging load state back to the view model
    val pagingItems = sharedViewModel.pagingData.collectAsChatFeedPagingItems(
        updateBlock = sharedViewModel::updatePagingItems
    )

    // Collect state from the ViewModel
    val leadingItemState by sharedViewModel.leadingItemState.collectAsState()
    val trailingItemState by sharedViewModel.trailingItemState.collectAsState()
    // Unlike its neighbours, this is kept as a State object rather than delegated, so ChatFeedBody
    // reads the error value itself.
    val errorState = sharedViewModel.errors.collectAsState()
    val initialScrollPosition by sharedViewModel.initialScrollPosition.collectAsState()
    val lastReadMessage by sharedViewModel.lastReadMessage.collectAsState()
    val hasFormEntry by sharedViewModel.hasFormEntry.collectAsState()
    val banner by sharedViewModel.banner.collectAsState()
    val screenState by sharedViewModel.screenState.collectAsState()

    // Rebuilt on each recomposition from the latest collected values and the remote attachment
    // configuration.
    val state = ChatFeedState(
        screenState,
        sharedViewModel.conversationTimestamp,
        globalState.remoteConfig.attachmentConfiguration,
        leadingItemState,
        trailingItemState,
        initialScrollPosition,
        lastReadMessage,
        hasFormEntry,
        entryId,
        banner,
    )

    // Retry navigates back, and the back button's cancel opens the options screen.
    ChatFeedStatusContent(
        screenState = screenState,
        onRetry = navigateBack,
        onCancel = navigateToOptions,
    ) {
        ChatFeedBody(
            state,
            sharedViewModel,
            pagingItems,
            globalState,
            navigateToPreChat,
            navigateToAttachmentViewer,
            navigateToForm,
            context,
            errorState,
        )
    }
}

@Composable
private fun ChatFeedStatusContent(
    screenState: ChatScreenState,
    onRetry: () -> Unit,
    onCancel: () -> Unit,
    content: @Composable () -> Unit,
) {
    // For example, Loading, PreChat and FallbackMessage show the back button, and every other
    // screen state hides it.
    val showBackButton = when (screenState) {
        ChatScreenState.Loading,
        ChatScreenState.PreChat,
        ChatScreenState.FallbackMessage -> true
        else -> false
    }

    // errorType is always null here, so the error shown by ChatFeedScreen is never set from this
    // route.
    ChatFeedScreen(
        onRetry = { onRetry() },
        errorType = null,
        backButton = {
            if (showBackButton) {
                ChatFeedBackButton(onCancel = onCancel)
            }
        },
        content = {
            content()
        }
    )
}
