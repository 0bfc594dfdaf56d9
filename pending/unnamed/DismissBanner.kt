/*
 * Draws a banner as a background-filled surface whose content lambda wraps onDismissClicked and
 * data, skips the body when both arguments are unchanged, and registers ContentLambda7 with the
 * restart scope for later recomposition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier

abstract class DismissBanner {
    companion object {
        @JvmStatic
        public fun DismissBanner(data: ContactCsBottomDialogData, onDismissClicked: () -> Unit, composer: Composer?, changed: Int) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(870937749)
            // data adds 4 if changed else 2, and onDismissClicked adds 256 or 128; the mask 147
            // keeps bits 1, 2, 16 and 128. Example: both unchanged with changed = 16 gives 146, so
            // the body is skipped; a changed callback loses 128 and the surface is redrawn.
            if ((((if(composerImpl.changedInstance(data)) {
                    4
                } else {
                    2
                } or changed) or (if(composerImpl.changedInstance(onDismissClicked)) {
                    256
                } else {
                    128
                })) and 147) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val cornerFlags = 12
                val shape = PaddingValues2.partialCornerShape((composerImpl.consume(Theme.local) as DimensTokens).radii.medium, (composerImpl.consume(Theme.local) as DimensTokens).radii.medium, cornerFlags)
                val color = ColorValue.defaultBackground
                val backgroundShape = FontHolder.defaultShape
                ScreenComposablesKt.surface(BorderHolder.background(Modifier, color, backgroundShape), shape, 0L, 0L, null, 0.0f, composableLambda(composerImpl, 783076817, true, TextFieldRow(onDismissClicked, data, false, 13)), composerImpl, 1572864, 60)
            }
            val scope = composerImpl.endRestartGroup()
            if(scope != null) {
                scope.updateScope(ContentLambda7(data, onDismissClicked, changed) as (Composer, Int) -> Unit)
            }
        }
        val DefaultSize = 42.0f

    }
}
