/*
 * Renders a modal bottom sheet through Compose restart groups. bottomSheet records in two bitmasks
 * which arguments changed, then either skips or fills in defaults. It then reads theme colours,
 * builds the shape and a remembered dismiss callback, and passes them with a content lambda to
 * q4c.a. Finally it registers a restart lambda that carries the resolved arguments so the call can
 * be replayed. sheetPadding separately turns theme spacing into a padding value. Both methods need
 * a non-null Composer, and each start group must be closed by its matching end call.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import kotlinx.coroutines.CoroutineScope

object BottomSheetUtils {
    /**
     * Used as both corner radii of the sheet shape in bottomSheet, so changing it changes the
     * sheet's corners.
     */
    const val defaultSpacing = 16f

    /**
     * defaults has one bit per optional parameter: 1 modifier, 2 controller, 8 titleTestTag, 0x10
     * isDismissible, 0x20 closeTestTag, 0x40 showCloseButton, 0x80 scope, 0x200 isEnabled, 0x400
     * isExpanded and 0x800 onValueChange. A set bit means the fallback below is used. changed and
     * changed1 hold three bits per parameter in argument order, starting at bit 1.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun bottomSheet(
        modifier: Modifier?,
        controller: eqh?,
        title: String?,
        titleTestTag: String?,
        isDismissible: Boolean,
        closeTestTag: String?,
        showCloseButton: Boolean,
        scope: CoroutineScope?,
        onDismissRequest: Function0<*>?,
        isEnabled: Boolean,
        isExpanded: Boolean,
        onValueChange: Function3<*, *, *, *>?,
        sheetContent: ComposableLambda,
        composer: Composer?,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        // The cast throws when composer is null, so callers must always pass one.
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-564583389)
        val modifierDefault = defaults and 1
        var dirty: Int
        var sheetModifier = modifier
        // Each slot becomes 6 when the default is used, 4 when the composer reports a change and 2
        // when it reports none. If the caller already filled the slot in changed, that value is
        // kept and the composer is not asked.
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        var sheetController = controller
        if ((changed and 0x30) == 0) {
            // Unlike the other optional parameters, a defaulted controller is marked 16
            // (unchanged) rather than 6; its slot is cleared later, once the default has been
            // built.
            dirty = dirty or (if ((defaults and 2) == 0 && composerImpl.changed(controller)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(title)) 256 else 128)
        }
        val titleTagDefault = defaults and 8
        if (titleTagDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changed(titleTestTag)) 2048 else 1024)
        }
        val dismissibleDefault = defaults and 0x10
        if (dismissibleDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.h(isDismissible)) 16384 else 8192)
        }
        val closeTagDefault = defaults and 0x20
        var closeTag = closeTestTag
        if (closeTagDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composerImpl.changed(closeTestTag)) 131072 else 65536)
        }
        val showCloseDefault = defaults and 0x40
        if (showCloseDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composerImpl.h(showCloseButton)) 1048576 else 524288)
        }
        val scopeDefault = defaults and 0x80
        if (scopeDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(scope)) 8388608 else 4194304)
        }
        // onDismissRequest has no default bit. OR-ing 0x30000000 sets slot 9 (isEnabled) to 6 on
        // every call, so isEnabled never blocks skipping.
        dirty = (if ((changed and 0x6000000) == 0) {
            dirty or (if (composerImpl.changedInstance(onDismissRequest)) 67108864 else 33554432)
        } else {
            dirty
        }) or 0x30000000
        val expandedDefault = defaults and 0x400
        var dirty1 = if (expandedDefault != 0) {
            changed1 or 6
        } else {
            changed1 or (if (composerImpl.h(isExpanded)) 4 else 2)
        }
        val valueChangeDefault = defaults and 0x800
        if (valueChangeDefault != 0) {
            dirty1 = dirty1 or 0x30
        } else if ((changed1 and 0x30) == 0) {
            dirty1 = dirty1 or (if (composerImpl.changedInstance(onValueChange)) 32 else 16)
        }
        if ((changed1 and 0x180) == 0) {
            dirty1 = dirty1 or (if (!composerImpl.changedInstance(sheetContent)) 128 else 256)
        }
        val titleTag: String?
        val sheetScope: CoroutineScope?
        val valueChange: Function3<*, *, *, *>?
        var dismissible = isDismissible
        var showClose = showCloseButton
        var enabled = isEnabled
        var expanded = isExpanded
        // Skipping needs bit 0 of both masks clear and the low bit of every slot set, which means
        // each slot holds 2 or 6. For example, with slots 0 to 8 at 2 and slot 9 forced to 6, the
        // masked value is 0x12492492 (306783378), an exact match. On a skip, the restart lambda
        // receives the raw arguments.
        if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            titleTag = titleTestTag
            sheetScope = scope
            valueChange = onValueChange
        } else {
            composerImpl.V()
            // When bit 0 of changed is set and A() returns false, no fallbacks are substituted,
            // and every argument keeps the value the caller passed.
            if ((changed and 1) != 0 && !composerImpl.A()) {
                composerImpl.skipToGroupEnd()
                sheetScope = scope
                valueChange = onValueChange
                if ((defaults and 2) != 0) {
                    // Clearing bits 0x70 leaves the controller slot at 0, so the mask forwarded to
                    // q4c.a makes no claim about the controller.
                    dirty = dirty and 0x70.inv()
                }
                titleTag = titleTestTag
            } else {
                if (modifierDefault != 0) {
                    sheetModifier = Modifier
                }
                if ((defaults and 2) != 0) {
                    // A defaulted controller is created here by q4c.f during composition.
                    sheetController = q4c.f(6, 2, composerImpl)
                    dirty = dirty and 0x70.inv()
                }
                titleTag = if (titleTagDefault != 0) {
                    ButtonTestId.BOTTOM_SHEET_TITLE.id
                } else {
                    titleTestTag
                }
                if (dismissibleDefault != 0) {
                    dismissible = true
                }
                if (closeTagDefault != 0) {
                    closeTag = ButtonTestId.BOTTOM_SHEET_CLOSE.id
                }
                if (showCloseDefault != 0) {
                    showClose = true
                }
                // A defaulted scope becomes null, and that null is what the dismiss callback
                // captures.
                sheetScope = if (scopeDefault != 0) null else scope
                if (expandedDefault != 0) {
                    expanded = false
                }
                // isEnabled always falls back to true when defaults are applied
                if (valueChangeDefault != 0) {
                    valueChange = BottomSheetLambdas.defaultValueChange
                    enabled = true
                } else {
                    enabled = true
                    valueChange = onValueChange
                }
                // Bit 0x200 of defaults marks isEnabled; a value the caller passed is kept.
                if ((defaults and 0x200) == 0) {
                    enabled = isEnabled
                }
            }
            composerImpl.r()
            val contentScope = jl5.c0(composerImpl)
            val colorsLocal = AppThemeLocals.colors
            val containerColor = (composerImpl.consume(colorsLocal) as AppColors).surface()
            val cornerRadius = defaultSpacing
            val shape = tsg.c(cornerRadius, cornerRadius, 12)
            val scrimColor = (composerImpl.consume(colorsLocal) as AppColors).scrim()
            val properties = r4c(enabled, 2)
            val sheetContentModifier = f23.w(sheetModifier)
            composerImpl.startReplaceGroup(-1746271574)
            // The dismiss callback is rebuilt when the scope instance or contentScope changes, or
            // when the onDismissRequest slot equals 4 (dirty masked with 0xe000000 equals
            // 0x4000000). Otherwise the stored instance is reused, so q4c.a keeps receiving the
            // same object.
            val invalid = composerImpl.changedInstance(sheetScope) or composerImpl.changed(contentScope) or
                ((dirty and 0xe000000) == 67108864)
            var onDismiss = composerImpl.rememberedValue()
            if (invalid || onDismiss === Composer.Empty) {
                onDismiss = ScopedActionLambda(sheetScope, onDismissRequest, contentScope, 25)
                composerImpl.updateRememberedValue(onDismiss)
            }
            val dismissAction = onDismiss as () -> Unit
            composerImpl.endReplaceGroup()
            // The expression (dirty shl 3) and 0x380 moves the controller slot from 0x70 to 0x380,
            // the slot of the third argument. As a result, only the controller's change state is
            // forwarded.
            q4c.a(
                dismissAction, sheetContentModifier, sheetController, 0.0f, false, shape, containerColor, 0L, 0.0f,
                scrimColor, null, null, properties,
                composableLambda(composerImpl, -516804219, true, BottomSheetContentLambda(
                        title, onDismissRequest, dismissible, titleTag, closeTag, valueChange, expanded, showClose,
                        contentScope, sheetContent
                    )),
                composerImpl, (dirty shl 3) and 0x380
            )
        }
        // When a restart scope is returned, its d lambda re-invokes bottomSheet with the resolved
        // values together with the original changed, changed1 and defaults, so any defaulted
        // parameters are resolved again.
        val scopeImpl = composerImpl.endRestartGroup()
        if (scopeImpl != null) {
            scopeImpl.d = BottomSheetRestartLambda(
                sheetModifier, sheetController, title, titleTag, dismissible, closeTag, showClose, sheetScope,
                onDismissRequest, enabled, expanded, valueChange, sheetContent, changed, changed1, defaults
            )
        }
    }

    /**
     * Builds the sheet's padding from theme spacing: medium on the start, top and end, and large
     * at the bottom. The four dimension reads sit inside one replace group.
     */
    @JvmStatic
    fun sheetPadding(composer: Composer?): ped {
        val composerImpl = composer as Composer
        composerImpl.startReplaceGroup(-1978393713)
        val dimensionsLocal = AppThemeLocals.dimensions
        val start = (composerImpl.consume(dimensionsLocal) as AppDimensions).spacing.medium
        val top = (composerImpl.consume(dimensionsLocal) as AppDimensions).spacing.medium
        val end = (composerImpl.consume(dimensionsLocal) as AppDimensions).spacing.medium
        val bottom = (composerImpl.consume(dimensionsLocal) as AppDimensions).spacing.large
        val padding = ped(start, top, end, bottom)
        composerImpl.endReplaceGroup()
        return padding
    }
}
