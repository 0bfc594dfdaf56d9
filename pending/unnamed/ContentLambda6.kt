/*
 * Backs three composable lambda bodies, chosen by variant, each taking an argument, a Composer and
 * changed flags and always returning Unit. Variant 0 draws the tab row indicator under the pager's
 * current page, sized with the theme's small spacing and tinted with the primary color. Variants 1
 * and 2 render the captured item's label or description text.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import kotlin.jvm.functions.Function3
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults

class ContentLambda6(
    @JvmField val captured: Any?,
    @JvmField val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                // Indicator drawn under the tab of the currently selected page.
                val tabPositions = p1 as List<*>
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val indicatorDefaults = TabIndicatorDefaults
                // The pager's current page indexes tabPositions, so the list needs an entry for
                // every reachable page or get throws.
                val tabPosition = tabPositions[(captured as TabbedScreenState).pagerState.currentPage()] as TabPosition
                val modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPosition) }
                val themeLocal = AppThemeLocals.LOCAL_THEME
                val composerImpl = composer as Composer
                indicatorDefaults.indicator(
                    (composerImpl.consume(themeLocal) as AppTheme).spacing.small,
                    0,
                    0,
                    (composerImpl.consume(AppThemeLocals.LOCAL_COLORS) as ColorScheme).primaryColor(),
                    composer,
                    modifier,
                )
            }
            1 -> {
                p1 as ItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skips only when bit 0x10 is set, bit 0x01 is clear and the composer allows
                // skipping; for example, changed = 16 can skip, while 17 always renders.
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    AppText.render(TextResources.labelText((captured as LabelItem).value), null, null, composer, 0, 6)
                }
            }
            else -> {
                p1 as ItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    AppText.render(TextResources.descriptionText((captured as DescriptionItem).value), null, null, composer, 0, 6)
                }
            }
        }
        return Unit
    }
}
