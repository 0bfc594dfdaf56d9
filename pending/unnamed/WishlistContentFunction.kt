/*
 * Composable content that switches between two screens on a Boolean state. When visibleState holds
 * true it shows the end-chat dialog with the edit callback and a lambda built from onSelectClick
 * and the state. Otherwise it shows the search content with the list data and callbacks plus a
 * lambda built on the state. The first argument is never read, and skipping depends only on the
 * changed flags.
 */
package unnamed

import androidx.compose.runtime.Composer

internal class WishlistContentFunction(
    private val onEditClick: (String) -> Unit,
    private val onSelectClick: (String) -> Unit,
    private val showHeader: Boolean,
    private val showFooter: Boolean,
    private val items: List<Any?>,
    private val title: String,
    private val extraItems: List<Any?>,
    private val onAddClick: (String) -> Unit,
    private val onRemoveClick: (String) -> Unit,
    private val onShareClick: (Any?) -> Unit,
    private val actions: List<Any?>,
    private val onRetry: (String) -> Unit,
    private val onRefresh: () -> Unit,
    private val visibleState: ActionContext
) : Function3<Function1<Any?, Unit>, Composer, Int, Unit> {

    override fun invoke(unused: Function1<Any?, Unit>, composer: Composer, changed: Int) {
        // Bit 0 forces a pass and bit 4 is the same marker of the first slot. A changed value of
        // 16 gives (16 and 0x11) == 16, so the pass may skip, while 17 or 0 makes it run.
        val shouldRun = (changed and 0x11) != 16
        val runtime = composer as Composer
        if ((shouldRun || !runtime.skipping)) {
            val state = visibleState
            // A null or non-Boolean value in the state makes this cast throw.
            val visible = state.value as Boolean
            val empty = Composer.Empty

            if (visible) {
                // Each branch has its own replace group key, so switching branches never reads the
                // other branch's remembered slots.
                runtime.startReplaceGroup(-1299555172)
                val selectClick = onSelectClick
                val selectChanged = runtime.changed(selectClick)
                var updateValue = runtime.rememberedValue()
                // This lambda is rebuilt only when onSelectClick changes, because the state object
                // is fixed for this instance.
                if (selectChanged || updateValue === empty) {
                    updateValue = ValueUpdateLambda(selectClick, state, 1)
                    runtime.updateRememberedValue(updateValue)
                }

                ScreenComposable.EndChatDialog(
                    onEditClick,
                    updateValue as Function1<*, *>,
                    runtime,
                    0
                )
                runtime.endReplaceGroup()
            } else {
                runtime.startReplaceGroup(-1299546581)
                var visibleStateBack = runtime.rememberedValue()
                // This lambda depends only on the fixed state, so it is created once.
                if (visibleStateBack === empty) {
                    visibleStateBack = StateToggleLambda(state, 11)
                    runtime.updateRememberedValue(visibleStateBack)
                }

                ScreenComposable.SearchContent(
                    showHeader,
                    showFooter,
                    items,
                    title,
                    extraItems,
                    onAddClick,
                    onRemoveClick,
                    onShareClick,
                    actions,
                    onRetry,
                    onRefresh,
                    visibleStateBack as Function0<*>,
                    runtime,
                    0
                )
                runtime.endReplaceGroup()
            }
        } else {
            runtime.skipToGroupEnd()
        }
    }
}
