/*
 * Composable content in which the variant picks one screen: 0 shows color groups, 1 and 2 show two
 * different Content functions, and any other value shows groups content. Each screen gets the same
 * destinations, state and navigate and back callbacks.
 */
package unnamed

import androidx.compose.runtime.Composable

class ComposableContentLambda3(
    private val variant: Int,
    private val destinations: LinkedHashMap<String, Any?>,
    private val state: BrowserScreenMetadata,
    private val onNavigate: (Any?) -> Unit,
    private val onBack: (Any?) -> Unit
) {

    /**
     * The animated scope and the back stack entry are not read; only the variant decides what is
     * shown.
     */
    @Composable
    operator fun invoke(scope: AnimatedScope, backStackEntry: BackStackEntry) {
        when (variant) {
            0 -> {
                AppUtilsKt3.ColorGroupsContent(destinations, state, onNavigate, onBack)
            }
            1 -> {
                GroupedComponents.Content(destinations, state, onNavigate, onBack)
            }
            2 -> {
                SharedHelpers.Content(destinations, state, onNavigate, onBack)
            }
            else -> {
                SharedUtilsKt.GroupsContent(destinations, state, onNavigate, onBack)
            }
        }
    }
}
