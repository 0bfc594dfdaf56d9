/*
 * Draws a badged box's badge and its click target as one Compose lambda class whose variant picks
 * the branch. Variant 0 calls BadgeComponents.badge with the theme's badge colors and nests a copy
 * of itself with variant 1 as content. Variant 1 remembers a BadgeClickAction and hands it to an
 * IconButton labelled with BadgeIndexLabel(index). Both branches read the same Compose changed
 * flags and skip when allowed.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import androidx.compose.material3.IconButton
import androidx.compose.runtime.currentComposer

/**
 * Composable content of a badged box: variant 0 draws the badge, whose content is
 * variant 1, an icon button that reports [index] through [onClick].
 */
class BadgeContent(
    val onClick: Function1<*, *>,
    val index: Int,
    val item: BadgeItem,
    val variant: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * The arguments arrive untyped and are cast per branch, so a scope of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (variant) {
            0 -> {
                scope as BadgedBoxScope
                val composerImpl = composer as Composer
                val changedFlags = changed as Int
                // skip unless inputs changed or recomposition is forced
                val mustCompose = (changedFlags and 0x11) != 16
                // With changed = 16 the masked value is 16, so drawing happens only if the
                // composer is not skipping; changed = 0 or 17 gives another value and always
                // draws.
                if ((mustCompose || !composerImpl.skipping)) {
                    BadgeComponents.badge(
                        Modifiers.apply(Modifiers.EMPTY, BadgeStyles.DEFAULT),
                        AppTheme.current(composerImpl).colors.badgeBackground,
                        AppTheme.current(composerImpl).colors.badgeForeground,
                        composableLambda(composerImpl, 2134258709, true, BadgeContent(onClick, index, item, 1)),
                        composerImpl,
                        3078,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                scope as BadgeScope
                val composerImpl = composer as Composer
                val changedFlags = changed as Int
                val mustCompose = (changedFlags and 0x11) != 16
                if ((mustCompose || !composerImpl.skipping)) {
                    val onClick = this.onClick
                    val onClickChanged = composerImpl.changedInstance(onClick)
                    val index = this.index
                    // The remembered action is rebuilt only when onClick's instance or index
                    // changed, or when nothing has been remembered yet.
                    val invalid = onClickChanged or composerImpl.changed(index)
                    var action = composerImpl.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = BadgeClickAction(onClick, index, item, 5)
                        composerImpl.updateRememberedValue(action)
                    }
                    val label = composableLambda(composerImpl, -1886912205, true, BadgeIndexLabel(index))
                    composerImpl.call { IconButton(action as () -> Unit) { label(currentComposer, 0) } }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
