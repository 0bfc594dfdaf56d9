/*
 * One Compose lambda class serves three unrelated composable bodies, chosen by caseIndex. The
 * state, source and enabled fields are reinterpreted per case: colors plus an interaction source
 * for the color case, a tab config plus a tab controller for the tab bar, and a tab state plus
 * header callbacks for the header. Each body casts its arguments to the types it expects, so a
 * mismatched instance fails with ClassCastException. Every body takes the Composer from its second
 * argument, and each startReplaceGroup must be closed by endReplaceGroup in nested order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.material3.tokens.ElevationTokens
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.unit.Dp

// Selects the composable body by caseIndex: 0 resolves a color, 1 draws the tab bar, anything else the header.
class ComposeLambda8(
    val state: Any?,
    val source: Any?,
    val enabled: Boolean,
    val caseIndex: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Fixes caseIndex at 0, so instances built this way always run the color case.
     */
    constructor(colors: e96, interactionSource: MutableInteractionSource, enabled: Boolean) : this(colors, interactionSource, enabled, 0)

    /**
     * Only the header case reads p3, which carries the changed flags; the other two cases ignore
     * it.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (caseIndex) {
            0 -> colorCase(p1, p2)
            1 -> tabCase(p1, p2)
            else -> headerCase(p1, p2, p3)
        }
    }

    private fun colorCase(scope: Any?, composer: Any?): Any {
        val composerImpl = composer as Composer
        composerImpl.startReplaceGroup(1423138213)
        val colors = state as e96
        val focused = pw9.Focused
        val interactionSource = source as MutableInteractionSource
        composerImpl.startReplaceGroup(727091888)
        val focusedState = h07.w(interactionSource, composerImpl, 0)
        // Disabled wins over focus: with enabled false the result is always colors.r, even while
        // focused; when enabled, a true focus state gives p and otherwise q.
        val color = if (!enabled) colors.r else if (focusedState.value as Boolean) colors.p else colors.q
        val colorState = composerImpl.callValue { rememberUpdatedState(Color(color.toULong())) }
        composerImpl.endReplaceGroup()
        // Color.value is a ULong, so toLong here and toULong at the return keep the same bits and
        // return the chosen color unchanged.
        val resolvedColor = (colorState.value as Color).value.toLong()
        composerImpl.endReplaceGroup()
        return Color(resolvedColor.toULong())
    }

    @Suppress("UNCHECKED_CAST")
    private fun tabCase(tabs: Any?, composer: Any?) {
        // The icon-sized modifier uses czi.b as a dp value and is then given the remembered
        // semantics block.
        val modifier = Modifier.size(Dp(czi.b))
        val composerImpl = composer as Composer
        // A new SemanticsLambda is made only when N() returns Composer.Empty; otherwise the earlier value
        // is reused.
        var callback = composerImpl.rememberedValue()
        if (callback === Composer.Empty) {
            callback = SemanticsLambda(29)
            composerImpl.updateRememberedValue(callback)
        }
        // The tab content is wrapped with composableLambda under key -99063847, so the same
        // content lambda identity is kept across recompositions; it receives state as TabConfig,
        // the tabs argument as my9, source as TabController, and enabled.
        TabBarKt.TabBar(
            modifier.semantics(false, callback as SemanticsPropertyReceiver.() -> Unit),
            TabBarKt.defaultStyle,
            composableLambda(composerImpl, -99063847, true, TabContentLambda(state as TabConfig, tabs as my9, source as TabController, enabled)),
            composerImpl,
            432
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun headerCase(scope: Any?, composer: Any?, changed: Any?) {
        // The header is skipped only when bit 4 is set, bit 0 is clear, and the composer reports
        // skipping. For example, flags 16 gives 16 and 0x11 = 16, so it skips; flags 17 gives 17,
        // so it draws.
        val flags = (changed as Number).toInt()
        val callbacks = source as HeaderCallbacks
        if ((flags and 0x11) == 16 && (composer as Composer).skipping) {
            composer.T()
        } else {
            // isEmpty is true only for TabState.NO_RESULTS; every other state draws the row as
            // non-empty.
            val isEmpty = (state as TabState) == TabState.NO_RESULTS
            val composerImpl = composer as Composer
            composerImpl.startReplaceGroup(5004770)
            val callbacksChanged = composerImpl.changed(callbacks)
            var onClick = composerImpl.rememberedValue()
            // The click lambda is rebuilt when g(callbacks) returns true or N() returns Composer.Empty.
            if (callbacksChanged || onClick === Composer.Empty) {
                onClick = HeaderClickLambda(callbacks, 2)
                composerImpl.updateRememberedValue(onClick)
            }
            val clickHandler = onClick as Function0<Unit>
            composerImpl.endReplaceGroup()
            val width = Modifier.fillMaxWidth(1.0f)
            val spacingKey = DimensTokens.spacing
            // The standard spacing becomes the vertical padding of the row.
            val padding = (composerImpl.consume(spacingKey) as DimensSet).spacing.standard
            val top: Float
            // Each branch has its own group key so the composer can tell the two layouts apart.
            // When enabled, horizontal padding is elevation size plus standard spacing, for
            // example 4 + 16 = 20 dp; otherwise it is the standard spacing alone.
            if (enabled) {
                composerImpl.startReplaceGroup(1740039565)
                top = (composerImpl.consume(DimensTokens.elevation) as ElevationTokens).size() +
                    (composerImpl.consume(spacingKey) as DimensSet).spacing.standard
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(1740178786)
                top = (composerImpl.consume(spacingKey) as DimensSet).spacing.standard
                composerImpl.endReplaceGroup()
            }
            // Note that top is passed as the horizontal padding and padding as the vertical
            // padding.
            HeaderRows.ClickableTextRow(
                0,
                composerImpl,
                width.padding(horizontal = Dp(top), vertical = Dp(padding)),
                clickHandler,
                isEmpty
            )
        }
    }
}
