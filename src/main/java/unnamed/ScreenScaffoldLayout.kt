@file:Suppress("UNCHECKED_CAST")
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The lowered screens' scaffold (the Material Scaffold): the modifier, a scaffold state, the top bar, the bottom bar,
 * snackbar host, floating action button (position, docked), drawer content, elevation and five colours, then the
 * content, the composer, the changed bits and the mask of parameters left to their defaults (bit 0 the modifier,
 * bit 2 the top bar, bit 3 the bottom bar). The wishlist screens pass the modifier, the top bar or bottom bar and the
 * content; every other slot keeps Scaffold's default.
 */
object ScreenScaffold {
    @JvmStatic
    fun layout(
        modifier: Modifier?, scaffoldState: Any?, topBar: Function2<*, *, *>?, bottomBar: Function2<*, *, *>?,
        snackbarHost: Any?, floatingActionButton: Any?, floatingActionButtonPosition: Int, isFloatingActionButtonDocked: Boolean,
        drawerContent: Any?, drawerElevation: Float, drawerBackgroundColor: Long, drawerContentColor: Long,
        drawerScrimColor: Long, backgroundColor: Long, contentColor: Long, content: Function3<*, *, *, *>,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.call {
        Scaffold(
            modifier = if (defaults and 0x1 != 0 || modifier == null) Modifier else modifier,
            topBar = if (defaults and 0x4 != 0 || topBar == null) ({}) else topBar as @Composable () -> Unit,
            bottomBar = if (defaults and 0x8 != 0 || bottomBar == null) ({}) else bottomBar as @Composable () -> Unit,
            content = composableOfArity(content),
        )
    }

    /** [layout] under the name the magic-link e-mail screen calls it by. */
    @JvmStatic
    fun scaffold(
        modifier: Modifier?, scaffoldState: Any?, topBar: Function2<*, *, *>?, bottomBar: Function2<*, *, *>?,
        snackbarHost: Any?, floatingActionButton: Any?, floatingActionButtonPosition: Int, isFloatingActionButtonDocked: Boolean,
        drawerContent: Any?, drawerElevation: Float, drawerBackgroundColor: Long, drawerContentColor: Long,
        drawerScrimColor: Long, backgroundColor: Long, contentColor: Long, content: Function3<*, *, *, *>,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = layout(
        modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
        isFloatingActionButtonDocked, drawerContent, drawerElevation, drawerBackgroundColor, drawerContentColor,
        drawerScrimColor, backgroundColor, contentColor, content, composer, changed, changed1, defaults,
    )

    // The compiled content lambda takes (PaddingValues, Composer, Int): an `as` to the composable type would check
    // Kotlin's function arity, which a ComposableLambda reports as 2, though it implements Function3 as well.
    private fun <T> composableOfArity(content: Any): T = content as T
}
