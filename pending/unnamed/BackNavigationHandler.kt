package unnamed

import androidx.navigation.NavController

class BackNavigationHandler(
    val navController: lhc,
    lifecycleOwner: jua,
    onExit: () -> Unit,
    val saveableState: ProductRepository,
    val transitionState: EncoderHelper,
    val sessionState: ChatSessionState,
    val navigationEvents: ChatNavigationEvents,
    val onNavigate: (Any) -> Unit,
    val sharedElementScope: SharedElementHolder,
) {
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
            handleExit.currentDestination()?.let { chc.c(it, AttachmentViewer::class) } ?: false -> {
                // These are the same options navigateTo uses, so both paths build the same
                // navigation.
                handleExit.navigate(
                    ChatFeed(null),
                    lx6.A(NavigationOptionsBlock(handleExit, true, 1))
                )
            }

            handleExit.currentDestination()?.let { chc.c(it, ChecklistConversationDetailsComposables::class) } ?: false -> {
                handleExit.navigate(
                    ChatFeed(null),
                    lx6.A(NavigationOptionsBlock(handleExit, true, 1))
                )
            }

            handleExit.currentDestination()?.let { chc.c(it, ChecklistConversationTextEntryViewModel::class) } ?: false -> {
                handleExit.navigate(
                    ChatFeed(null),
                    lx6.A(NavigationOptionsBlock(handleExit, true, 1))
                )
            }

            handleExit.currentDestination()?.let { chc.c(it, TvacLinkViewModel::class) } ?: false -> {
                handleExit.navigate(
                    ChatFeed(null),
                    lx6.A(NavigationOptionsBlock(handleExit, true, 1))
                )
            }

            handleExit.currentDestination()?.let { chc.c(it, TvacConversationViewModel::class) } ?: false -> {
                handleExit.navigate(
                    ChatFeed(null),
                    lx6.A(NavigationOptionsBlock(handleExit, true, 1))
                )
            }

            else -> {
                if (!(handleExit.navController as NavController).h()) {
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
            lx6.A(NavigationOptionsBlock(handleExit, true, 1))
        )
    }
}
