/*
 * Builds the content of one composable slot and picks one of three bodies by caseIndex, which is
 * fixed when the object is made. Case 0 remembers a ListLambda over items, rebuilding it only when
 * the composer reports that items changed, and hands it with a full-width modifier to Content.
 * Every other case draws each item in turn, then a Spacer sized from the current AppTheme spacing.
 * That spacing is trailing after the last item and betweenItems after the others. Cases 1 and else
 * run the same steps and differ only in their replace-group keys.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.Spacer

class ComposeSlotLambda7(
    val items: List<@JvmSuppressWildcards (@JvmSuppressWildcards Composer, @JvmSuppressWildcards Int) -> Unit?>,
    val caseIndex: Int
) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(
        scope: Any,
        composer: Composer,
        changed: Int,
    ) {
        when (caseIndex) {
            0 -> {
                val entriesWithInterface: Selector9 =
                    Modifier.fillMaxWidth(1f)

                val composerImpl: Composer = composer as Composer
                // The replace group holds the remembered value at a stable slot, so it must close
                // before Content is called.
                composerImpl.startReplaceGroup(5004770)
                val modifier = entriesWithInterface
                val function = items

                val value = composerImpl.changed(function)
                var showMoreState = composerImpl.rememberedValue()

                // On first composition rememberedValue returns Composer.Empty, so the ListLambda
                // is built then. After that it is rebuilt only when items no longer equals the
                // stored list.
                if (value || showMoreState == Composer.Empty) {
                    showMoreState = ListLambda(
                        items, 10
                    )
                    composerImpl.updateRememberedValue(showMoreState)
                }
                composerImpl.endReplaceGroup()
                ModifierSpecsKt.Content(
                    ReaderErrors.applyBlock(
                        modifier,
                        showMoreState as Function1<Any, Any>
                    ), composerImpl, 0
                )
            }

            // With changed = 16 the mask gives 16 and the body may be skipped. With changed = 17
            // it gives 17, so the items are always drawn again.
            1 -> {
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    items.forEach { item ->
                        item(composer, 0)
                        // indexOf returns the first equal element. So for [a, b, a] the final a
                        // maps to index 0 and gets betweenItems, not trailing. Each lookup also
                        // walks the list.
                        val gap = if (items.indexOf(item) == items.lastIndex) {
                            val composerImpl = composer as Composer
                            // Each branch has its own group key, so moving an item between last
                            // and not-last places the theme read in a separate group.
                            composerImpl.startReplaceGroup(-1280523356)
                            val trailing = (composerImpl.consume(WishlistScreenKt3.themeLocal) as AppTheme).spacing.trailing
                            composerImpl.endReplaceGroup()
                            trailing
                        } else {
                            val composerImpl = composer as Composer
                            composerImpl.startReplaceGroup(-1280427132)
                            val betweenItems = (composerImpl.consume(WishlistScreenKt3.themeLocal) as AppTheme).spacing.betweenItems
                            composerImpl.endReplaceGroup()
                            betweenItems
                        }
                        composer.call { Spacer(Modifier.width(Dp(gap))) }
                    }
                }
            }

            else -> {
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // This branch does the same as case 1, with different group keys.
                    items.forEach { item ->
                        item(composer, 0)
                        val gap = if (items.indexOf(item) == items.lastIndex) {
                            val composerImpl = composer as Composer
                            composerImpl.startReplaceGroup(1618063812)
                            val trailing = (composerImpl.consume(WishlistScreenKt3.themeLocal) as AppTheme).spacing.trailing
                            composerImpl.endReplaceGroup()
                            trailing
                        } else {
                            val composerImpl = composer as Composer
                            composerImpl.startReplaceGroup(1618160036)
                            val betweenItems = (composerImpl.consume(WishlistScreenKt3.themeLocal) as AppTheme).spacing.betweenItems
                            composerImpl.endReplaceGroup()
                            betweenItems
                        }
                        composer.call { Spacer(Modifier.width(Dp(gap))) }
                    }
                }
            }
        }

    }

}
