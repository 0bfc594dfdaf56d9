package unnamed

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import com.salesforce.android.smi.core.CoreClient

class BackNavigationHandler(
    val navController: NavHostController,
    lifecycleOwner: LifecycleOwner,
    onExit: () -> Unit,
    val saveableState: SaveableStateHolder,
    // chosen: not shown in the code (nothing builds the handler or reads these five values).
    val transitionState: MutableTransitionState<Boolean>,
    val sessionState: ChatSessionState,
    val navigationEvents: ChatNavigationEvents,
    val onNavigate: (Any) -> Unit,
    val sharedElementScope: SharedTransitionScope,
    // The messaging SDK's clients of the deployment and of the conversation, and the conversation's
    // UI configuration, which the chat feed view model and ChatScreen read off their globalState.
    val coreClient: CoreClient,
    val conversationClient: ChatSession,
    uiConfiguration: UiConfiguration,
) {
    /**
     * The conversation's UI configuration, under the name its readers use (ChatScreen reads its
     * transcript settings, the chat feed view model debugEnabled). The constructor's lifecycleOwner
     * stays the lifecycle handleExit is given.
     */
    val lifecycleOwner: UiConfiguration = uiConfiguration

    val exitDelayMillis = 500

    val handleExit = ServiceHolder(
        navController,
        lifecycleOwner,
        onExit
    )

    /**
     * On an attachment viewer, checklist or Tvac destination, back goes to the chat feed. Anywhere
     * else it pops the back stack, and leaves the flow when nothing could be popped.
     */
    fun handleBack() {
        when {
            // With no current destination, `?: false` skips every check and falls through to the
            // else branch.
            handleExit.currentDestination()?.let { it.hasRoute(AttachmentViewer::class) } ?: false -> {
                // These are the same options navigateTo uses, so both paths build the same
                // navigation.
                handleExit.navigate(
                    ChatFeed(null),
                    navOptions(NavigationOptionsBlock(handleExit, true, 1))
                )
            }

            handleExit.currentDestination()?.let { it.hasRoute(ChecklistConversationDetailsComposables::class) } ?: false -> {
                handleExit.navigate(
                    ChatFeed(null),
                    navOptions(NavigationOptionsBlock(handleExit, true, 1))
                )
            }

            handleExit.currentDestination()?.let { it.hasRoute(ChecklistConversationTextEntryViewModel::class) } ?: false -> {
                handleExit.navigate(
                    ChatFeed(null),
                    navOptions(NavigationOptionsBlock(handleExit, true, 1))
                )
            }

            handleExit.currentDestination()?.let { it.hasRoute(TvacLinkViewModel::class) } ?: false -> {
                handleExit.navigate(
                    ChatFeed(null),
                    navOptions(NavigationOptionsBlock(handleExit, true, 1))
                )
            }

            handleExit.currentDestination()?.let { it.hasRoute(TvacConversationViewModel::class) } ?: false -> {
                handleExit.navigate(
                    ChatFeed(null),
                    navOptions(NavigationOptionsBlock(handleExit, true, 1))
                )
            }

            else -> {
                if (!(handleExit.navController as NavController).popBackStack()) {
                    // Nothing could be popped, so leave the flow.
                    (handleExit.onExit as () -> Unit).invoke()
                }
            }
        }
    }

    /**
     * A null route opens the feed the same way handleBack does.
     */
    fun navigateTo(route: String?) {
        handleExit.navigate(
            ChatFeed(route),
            navOptions(NavigationOptionsBlock(handleExit, true, 1))
        )
    }
}
