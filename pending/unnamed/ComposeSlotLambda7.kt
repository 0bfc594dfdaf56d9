package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * One lambda class serves three composable bodies, and caseIndex picks which one runs. With an
 * empty items list, cases 1 and else emit nothing.
 */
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

                val composerImpl: ComposerImpl = composer as ComposerImpl
                // This Z call is paired with the q(false) below, before Content runs.
                composerImpl.Z(5004770)
                val modifier = entriesWithInterface
                val function = items

                // A new ListLambda is built only when g reports true for items or N returns
                // ComposerEmpty.empty. Otherwise the stored instance is reused.
                val value = composerImpl.g(function)
                var showMoreState = composerImpl.N()

                if (value || showMoreState == ComposerEmpty.empty) {
                    showMoreState = ListLambda(
                        items, 10
                    )
                    composerImpl.k0(showMoreState)
                }
                composerImpl.q(false)
                ModifierSpecsKt.Content(
                    ReaderErrors.applyBlock(
                        modifier,
                        showMoreState as Function1<Any, Any>
                    ), composerImpl, 0
                )
            }

            1 -> {
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).C()) {
                    (composer as ComposerImpl).T()
                } else {
                    // Every item is followed by a spacer. Items before the last get betweenItems
                    // and the last gets trailing, so the row ends with trailing space.
                    items.forEach { item ->
                        item(composer, 0)
                        // indexOf matches by equality, so with duplicate items only a value whose
                        // first occurrence is last gets trailing spacing.
                        val gap = if (items.indexOf(item) == items.lastIndex) {
                            val composerImpl = composer as ComposerImpl
                            // Each branch passes its own Z constant and closes with q(false)
                            // before returning the width.
                            composerImpl.Z(-1280523356)
                            val trailing = (composerImpl.k(WishlistScreenKt3.themeLocal) as AppTheme).spacing.trailing
                            composerImpl.q(false)
                            trailing
                        } else {
                            val composerImpl = composer as ComposerImpl
                            composerImpl.Z(-1280427132)
                            val betweenItems = (composerImpl.k(WishlistScreenKt3.themeLocal) as AppTheme).spacing.betweenItems
                            composerImpl.q(false)
                            betweenItems
                        }
                        ShelfComposables.ContainerWrapper(
                            composer, SizeModifiers.width(Modifier, gap)
                        )
                    }
                }
            }

            else -> {
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).C()) {
                    (composer as ComposerImpl).T()
                } else {
                    // Same layout as case 1 but with different Z constants.
                    items.forEach { item ->
                        item(composer, 0)
                        val gap = if (items.indexOf(item) == items.lastIndex) {
                            val composerImpl = composer as ComposerImpl
                            composerImpl.Z(1618063812)
                            val trailing = (composerImpl.k(WishlistScreenKt3.themeLocal) as AppTheme).spacing.trailing
                            composerImpl.q(false)
                            trailing
                        } else {
                            val composerImpl = composer as ComposerImpl
                            composerImpl.Z(1618160036)
                            val betweenItems = (composerImpl.k(WishlistScreenKt3.themeLocal) as AppTheme).spacing.betweenItems
                            composerImpl.q(false)
                            betweenItems
                        }
                        ShelfComposables.ContainerWrapper(
                            composer, SizeModifiers.width(Modifier, gap)
                        )
                    }
                }
            }
        }

    }

}
