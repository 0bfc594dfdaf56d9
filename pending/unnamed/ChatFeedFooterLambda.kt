/*
 * Emits the chat feed screen body directly through the Composer. The outer column node carries the
 * localized accessibility label in its semantics. Inside it, an inner column holds the feed at
 * weight 1. Unless the mode is SubmissionReceipt, a padded row with the primary submit button
 * follows the feed. Every node goes through the same sequence: resolve the measure policy, key
 * hash, locals and materialized modifier, create or reuse the node, then write those values
 * through Updater. Callbacks passed to children are cached in remembered slots and rebuilt only
 * when what they capture changes, so slot reads must keep the same order on every pass.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Updater
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
/**
 * Chat feed body: the feed fills the remaining height and, unless the feed shows a
 * submission receipt, a row with the submit button follows it.
 */
class ChatFeedFooterLambda(
    @JvmField val items: List<*>,
    @JvmField val isEnabled: Boolean,
    @JvmField val submitMode: ChatFeedMode,
    @JvmField val onSubmit: Function0<*>,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as Function1<*, *>
        val composer = p2 as Composer
        val changed = p3 as Int
        // shouldRun is false only when bits 0 and 4 of changed together give exactly 16. For
        // example, 16 gives false and 17 gives true. The body is skipped only in that case, and
        // only while the composer is skipping.
        val shouldRun = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val impl = composer as Composer
        if ((shouldRun || !impl.skipping)) {
            // This is read before the mode branch, so it is obtained in every mode even though
            // only the submit row's click action uses it. The non-null cast throws if the local
            // yields null or another type.
            val keyboard = impl.consume(LocalSoftwareKeyboardController) as KeyboardController
            val accessibilityLabel = impl.callValue { stringResource(com.velvizo.mobile.android.R.string.smi_chat_feed_accessibility) }
            val labelChanged = impl.changed(accessibilityLabel)
            var semanticsAction = impl.rememberedValue()
            val empty = Composer.Empty
            // On the first composition the slot is empty, so a LabelLambda is created. Later
            // passes reuse the same instance unless the resolved label string differs from the one
            // seen last time.
            if (labelChanged || semanticsAction === empty) {
                semanticsAction = LabelLambda(accessibilityLabel, 19)
                impl.updateRememberedValue(semanticsAction)
            }
            val semanticsBlock = semanticsAction as Function1<*, *>
            val base = Modifier
            // Only the outer column gets the semantics block; the inner column and the row use the
            // plain Modifier.
            val columnModifier = SemanticsModifiers.semantics(base, false, semanticsBlock)
            val top = Arrangement.Top
            val start = Alignment.Start

            // Outer column carrying the accessibility label
            val outerPolicy = impl.callValue { columnMeasurePolicy(top, start) }
            val outerKeyHash = impl.compoundKeyHash.hashCode()
            val outerLocals = impl.currentCompositionLocalMap
            val outerModifier = impl.materialize(columnModifier)
            val factory = ComposeUiNode.Constructor
            // When inserting, a new node is built from the Constructor factory; otherwise useNode
            // takes the existing node at this position.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(impl).set(outerPolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(impl).set(outerLocals, setLocalMap)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is applied only on insertion or when it differs from the remembered
            // hash, so an unchanged node is not written again.
            if (impl.inserting || impl.rememberedValue() != outerKeyHash) {
                impl.updateRememberedValue(outerKeyHash); impl.apply(outerKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(impl).set(outerModifier, setModifier)

            // Inner column holding the feed and the submit row
            val innerPolicy = impl.callValue { columnMeasurePolicy(top, start) }
            val innerKeyHash = impl.compoundKeyHash.hashCode()
            val innerLocals = impl.currentCompositionLocalMap
            val innerModifier = impl.materialize(base)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            Updater<ComposeUiNode>(impl).set(innerPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(impl).set(innerLocals, setLocalMap)
            if (impl.inserting || impl.rememberedValue() != innerKeyHash) {
                impl.updateRememberedValue(innerKeyHash); impl.apply(innerKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(impl).set(innerModifier, setModifier)
            if (!(1.0f > 0.0)) {
                LayoutErrors.illegalArgument("invalid weight; must be greater than zero")
            }
            // Coercing 1.0 to at most Float.MAX_VALUE leaves it at 1.0. This weight modifier is
            // handed to chatFeed as its modifier.
            val weight = WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true)
            val feedItems = this.items
            val enabled = this.isEnabled
            val mode = this.submitMode
            // The feed is emitted into the inner column before the optional row, so it comes first
            // in the column.
            ChatFeedContent.chatFeed(weight, feedItems, enabled, mode, impl, 0)
            // The two branches open replace groups with different keys, so switching into or out
            // of SubmissionReceipt swaps that part of the composition instead of reading the row's
            // slots in the empty branch.
            if (mode != ChatFeedMode.SubmissionReceipt) {
                impl.startReplaceGroup(-247085022)
                // Submit CTA row
                val rowModifier = base.padding(Dimens.contentPadding)
                val rowPolicy = impl.callValue { rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically) }
                val rowKeyHash = impl.compoundKeyHash.hashCode()
                val rowLocals = impl.currentCompositionLocalMap
                val rowMaterialized = impl.materialize(rowModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(impl).set(rowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(impl).set(rowLocals, setLocalMap)
                if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                    impl.updateRememberedValue(rowKeyHash); impl.apply(rowKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(impl).set(rowMaterialized, setModifier)
                val submitText = impl.callValue { stringResource(com.velvizo.mobile.android.R.string.smi_pre_chat_submit_button) }
                // Brand primary and onPrimary come from the app theme, and the other two colors
                // come from the current ButtonTones. All four are read again on each composition
                // of the row.
                val colors = ButtonColorSet(
                    AppTheme.colors(impl).brand.primary,
                    AppTheme.colors(impl).brand.onPrimary,
                    ButtonTones.current(impl).background,
                    ButtonTones.current(impl).foreground,
                )
                val labelStyle = AppTypography.current(impl).button
                val keyboardChanged = impl.changed(keyboard)
                val submit = this.onSubmit
                // Using or instead of || makes both changed calls run on every pass. Each call
                // checks and records its own slot, so short-circuiting would leave the onSubmit
                // slot unread whenever the keyboard changed.
                val clickChanged = keyboardChanged or impl.changed(submit)
                var clickAction = impl.rememberedValue()
                if (clickChanged || clickAction === empty) {
                    // SubmitLambda captures both the keyboard controller and onSubmit, so it is
                    // rebuilt when either one changes.
                    clickAction = SubmitLambda(keyboard, submit, 4)
                    impl.updateRememberedValue(clickAction)
                }
                PrimaryButtons.button(
                    null, submitText, false, colors, labelStyle, null, null, false, null,
                    clickAction as Function0<*>, impl, 0, 485,
                )
                // This closes only the row node; the SubmissionReceipt branch opens no node and so
                // closes none.
                impl.endNode()
            } else {
                impl.startReplaceGroup(-252068117)
            }
            impl.endReplaceGroup()
            // Nodes close in reverse order of opening: first the inner column, then the outer
            // column.
            impl.endNode()
            impl.endNode()
        } else {
            // When skipped, the previously emitted nodes and remembered values stay exactly as
            // they were.
            impl.skipToGroupEnd()
        }
        return Unit
    }
}
