/*
 * Supplies composable bodies as four-argument function objects, one body per index, with p1 never
 * read. Index 0 returns Unit at once. Index 1 draws a spacer sized by the theme's item gap. Index
 * 2 switches between a progress indicator and a search-this-area label. Every other index,
 * negatives included, shows the wishlist drawer for the state in p2. Each non-zero index takes the
 * Composer from p3. The companion holds one instance for each of indexes 0 to 3.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
class MapDrawerContent(private val index: Int) : (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any? {
        when (index) {
            0 -> return Unit
            1 -> {
                val composer = p3 as Composer
                // p4 carries the change flags, and only index 1 reads them to decide whether it
                // may skip.
                val changed = (p4 as Number).toInt()
                // Nothing changed and the composer may skip this group
                if ((changed and 0x81) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val spacing = (composer.consume(ThemeLocals.LocalDimensions) as DimensionTheme).spacing.itemGap
                    SpacerBox(withPadding(Modifier, spacing), composer, 0)
                }
                return Unit
            }
            2 -> {
                val showProgress = p2 as Boolean
                val composer = p3 as Composer
                if (showProgress) {
                    // Each branch opens a replace group with its own key, so flipping showProgress
                    // replaces the other branch's composition rather than reusing its slots.
                    composer.startReplaceGroup(-879618499)
                    SearchAreaProgress(null, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1498283294)
                    val padding = (composer.consume(ThemeLocals.LocalDimensions) as DimensionTheme).spacing.contentPadding
                    val modifier = withPadding(Modifier, padding)
                    val label = stringFromResource(
                        composer,
                        com.velvizo.mobile.android.R.string.velvizo_maps_list_search_this_area
                    )
                    val style = (composer.consume(ThemeLocals.LocalTypography) as TypographyTheme).labelStyle
                    LabelText(
                        label, modifier, (composer.consume(ThemeLocals.LocalColors) as ColorTheme).textColor(),
                        0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 0, 0, 65528
                    )
                    composer.endReplaceGroup()
                }
                return Unit
            }
            else -> {
                val drawerState = p2
                val composer = p3 as Composer
                val modifier = Modifier
                // Loading is matched by equality, while Loaded is matched by type so its content
                // can be read; the two test tags let UI tests tell these states apart.
                if (drawerState == WishlistDrawerLoading) {
                    composer.startReplaceGroup(429399369)
                    DrawerLoadingContent(0, 0, composer, withTestTag(modifier, "wishlist_drawer_loading"))
                    composer.endReplaceGroup()
                } else if (drawerState is WishlistDrawerLoaded) {
                    composer.startReplaceGroup(426663840)
                    WishlistDrawerList(0, composer, withTestTag(modifier, "wishlist_drawer_loaded"), drawerState.content)
                    composer.endReplaceGroup()
                } else {
                    // Any other state still opens and closes a group but emits nothing.
                    composer.startReplaceGroup(429411975)
                    composer.endReplaceGroup()
                }
                return Unit
            }
        }
    }

    companion object {

        val PLACEHOLDER = MapDrawerContent(0)

        val ITEMS_ROW = MapDrawerContent(1)

        val SEARCH_AREA_LABEL = MapDrawerContent(2)

        val WISHLIST_DRAWER_CONTENT = MapDrawerContent(3)
    }
}
