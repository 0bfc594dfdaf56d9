/*
 * Forwards the lowered calls to ScreenTopBar: every entry point passes its arguments through
 * topBar, which swaps in ScreenTopBar's defaults wherever the defaults mask marks a parameter as
 * left out.
 */
@file:Suppress("UNCHECKED_CAST")
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// The lowered code's names for the app's screen top bar, TopBarComponents.ScreenTopBar; the
// arguments come in its declaration order, then the composer, the changed bits and the mask of
// parameters left to their defaults (bit 1 modifier, 2 the third parameter, 3 the fourth, 4
// background, 5 content colour, 6 merge, 7 adaptive padding, 8 actions), which get
// ScreenTopBar's own defaults.
object TopBars {
    /**
     * Bit 0x1 of defaults stands for navigationIcon, which has no default, so that bit is never
     * tested; each other parameter has one bit, from 0x2 to 0x100.
     */
    @JvmStatic
    fun topBar(
        navigationIcon: Function2<*, *, *>, modifier: Modifier?, third: String?, fourth: String?,
        backgroundColor: Long, contentColor: Long, mergeDescendants: Boolean, adaptivePadding: Boolean, actions: List<*>?,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.call {
        // For example, defaults 0x102 gives Modifier and an empty actions list and passes
        // everything else as given. Where its bit is clear, modifier and fourth must not be null,
        // since !! throws. third defaults to null and fourth to "screen_title". The Long colours
        // are rebuilt as Color from their packed bits, and the default background is read from
        // LocalAppColors.current inside the composition.
        TopBarComponents.ScreenTopBar(
            navigationIcon as @Composable () -> Unit,
            if (defaults and 0x2 != 0) Modifier else modifier!!,
            if (defaults and 0x4 != 0) null else third,
            if (defaults and 0x8 != 0) "screen_title" else fourth!!,
            if (defaults and 0x10 != 0) LocalAppColors.current.background else Color(backgroundColor.toULong()),
            if (defaults and 0x20 != 0) Palette.text else Color(contentColor.toULong()),
            if (defaults and 0x40 != 0) true else mergeDescendants,
            if (defaults and 0x80 != 0) true else adaptivePadding,
            if (defaults and 0x100 != 0) emptyList() else actions as List<@Composable () -> Unit>,
        )
    }

    /**
     * TopBar, appBar, topAppBar and titleBar are other names for the same call: each hands all
     * twelve arguments unchanged to topBar.
     */
    @JvmStatic
    fun TopBar(
        navigationIcon: Function2<*, *, *>, modifier: Modifier?, third: String?, fourth: String?,
        backgroundColor: Long, contentColor: Long, mergeDescendants: Boolean, adaptivePadding: Boolean, actions: List<*>?,
        composer: Composer, changed: Int, defaults: Int,
    ) = topBar(navigationIcon, modifier, third, fourth, backgroundColor, contentColor, mergeDescendants, adaptivePadding, actions, composer, changed, defaults)

    @JvmStatic
    fun appBar(
        navigationIcon: Function2<*, *, *>, modifier: Modifier?, third: String?, fourth: String?,
        backgroundColor: Long, contentColor: Long, mergeDescendants: Boolean, adaptivePadding: Boolean, actions: List<*>?,
        composer: Composer, changed: Int, defaults: Int,
    ) = topBar(navigationIcon, modifier, third, fourth, backgroundColor, contentColor, mergeDescendants, adaptivePadding, actions, composer, changed, defaults)

    @JvmStatic
    fun topAppBar(
        navigationIcon: Function2<*, *, *>, modifier: Modifier?, third: String?, fourth: String?,
        backgroundColor: Long, contentColor: Long, mergeDescendants: Boolean, adaptivePadding: Boolean, actions: List<*>?,
        composer: Composer, changed: Int, defaults: Int,
    ) = topBar(navigationIcon, modifier, third, fourth, backgroundColor, contentColor, mergeDescendants, adaptivePadding, actions, composer, changed, defaults)

    @JvmStatic
    fun titleBar(
        navigationIcon: Function2<*, *, *>, modifier: Modifier?, third: String?, fourth: String?,
        backgroundColor: Long, contentColor: Long, mergeDescendants: Boolean, adaptivePadding: Boolean, actions: List<*>?,
        composer: Composer, changed: Int, defaults: Int,
    ) = topBar(navigationIcon, modifier, third, fourth, backgroundColor, contentColor, mergeDescendants, adaptivePadding, actions, composer, changed, defaults)
}
