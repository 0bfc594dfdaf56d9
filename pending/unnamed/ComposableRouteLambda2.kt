/*
 * Supplies the navigation route content as a Function4 of scope, back stack entry, composer and
 * change flags. Variant 0 shows the chat screen with a navigate callback and an exit callback
 * taken from chatController, and any other variant shows the entry screen with an open callback.
 * Each callback is kept in the composer's remembered slots and is rebuilt only when chatController
 * changes or the slot is still empty. Slots are positional, so the order of changed and
 * rememberedValue calls must stay the same across recompositions.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

/** Route content for the chat graph; [variant] selects which screen is shown. */
class ComposableRouteLambda2(
    private val chatController: ChatController,
    private val serviceLocator: ServiceLocator,
    private val variant: Int,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    public override operator fun invoke(
        composableScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        when (variant) {
            0 -> {
                val navigateBackChanged = composer.changed(chatController)
                var navigateBack = composer.rememberedValue()
                if (navigateBackChanged || navigateBack === Composer.Empty) {
                    navigateBack = chatController::navigateTo
                    composer.updateRememberedValue(navigateBack)
                }
                val navigateToJourneyChanged = composer.changed(chatController)
                var navigateToJourneyScreen = composer.rememberedValue()
                if (navigateToJourneyChanged || navigateToJourneyScreen === Composer.Empty) {
                    navigateToJourneyScreen = chatController::handleExit
                    composer.updateRememberedValue(navigateToJourneyScreen)
                }
                // A changed value of 0 gives ChatScreen no argument state, so it compares its
                // arguments itself.
                ScreenComposable.ChatScreen(
                    chatController,
                    navigateBack as Function1<*, *>,
                    navigateToJourneyScreen as Function0<*>,
                    serviceLocator,
                    null,
                    composer,
                    0,
                )
            }
            else -> {
                val openEntryChanged = composer.changed(chatController)
                var openEntry = composer.rememberedValue()
                if (openEntryChanged || openEntry === Composer.Empty) {
                    openEntry = chatController::openEntry
                    composer.updateRememberedValue(openEntry)
                }
                // The mask 0x70 keeps bits 4 to 6, the state bits for the second argument;
                // backStackEntry is second both here and in EntryScreen, so its state passes
                // through and all other bits are cleared.
                EntryScreenComposable.EntryScreen(
                    openEntry as Function1<*, *>,
                    backStackEntry,
                    serviceLocator,
                    null,
                    null,
                    composer,
                    changed and 0x70,
                )
            }
        }
    }
}
