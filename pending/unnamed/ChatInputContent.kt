/*
 * Supplies the chat input's composable content as one function object: invoke takes a Composer and
 * a changed-flags Int, and the variant fixed at construction picks what it emits, namely a send
 * icon, a circular add icon, a row layout node or the input text. Each branch first checks whether
 * it may skip. Otherwise it reads theme colours through ThemeLocals, pairs every startReplaceGroup
 * with an endReplaceGroup, and draws through IconView, TextView or a node it builds itself. The
 * darkTheme flag is the only other state, and it picks colours, arrangement and background.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.rowMeasurePolicy
import android.widget.TextView
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.padding

/**
 * Content lambdas of the chat input, selected by [variant]:
 * 0 = send button icon, 1 = add button icon, 2 = input row, otherwise the input text.
 */
class ChatInputContent(val darkTheme: Boolean, val variant: Int) : (Any?, Any?) -> Any? {

    /**
     * Both arguments are cast unchecked, so a caller must pass a Composer and an Int or a
     * ClassCastException follows; every branch returns Unit.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // The low two bits decide skipping: changed = 2 or 6 gives (changed and 3) = 2, so
                // hasChanges is false and a skipping composer jumps to skipToGroupEnd; changed = 0
                // or 1 gives 0 or 1, so the branch always renders.
                val hasChanges = (changed and 3) != 2
                val forceBit = changed and 1
                val impl = composer as Composer
                if ((hasChanges || !impl.skipping)) {
                    val color: Long
                    if (darkTheme) {
                        // Each theme branch opens a replace group with its own key, so flipping
                        // darkTheme makes the composer replace this group's content instead of
                        // reusing the other branch's slots; both branches close at the shared
                        // endReplaceGroup below.
                        impl.startReplaceGroup(-1406648803)
                        color = ThemeLocals.current(impl).palette.activeColor
                    } else {
                        impl.startReplaceGroup(-1406647205)
                        color = ThemeLocals.current(impl).palette.inactiveColor
                    }
                    impl.endReplaceGroup()
                    // The send drawable is loaded for drawing and loaded again as the second
                    // argument to resolveTint, together with the chosen colour.
                    val icon = PainterLoader.load(impl, -1775829642, com.velvizo.mobile.android.R.drawable.smi_action_send, impl, false)
                    val tint = ColorUtil.resolveTint(
                        color,
                        PainterLoader.load(impl, -1775829642, com.velvizo.mobile.android.R.drawable.smi_action_send, impl, false)
                    )
                    // The content description comes from a string resource, and Modifier.size with
                    // one value makes the icon square at IconDimens.iconSize.
                    IconView.draw(
                        icon,
                        ComposeSupport.string(impl, com.velvizo.mobile.android.R.string.smi_feed_input_button),
                        Modifier.size(Dp(IconDimens.iconSize)),
                        tint,
                        impl,
                        384,
                        0
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val hasChanges = (changed and 3) != 2
                val forceBit = changed and 1
                val impl = composer as Composer
                if ((hasChanges || !impl.skipping)) {
                    val color: Long
                    if (darkTheme) {
                        // Here the theme colour becomes the circle behind the add icon, while the
                        // icon's tint starts from onActiveColor instead.
                        impl.startReplaceGroup(617798274)
                        color = ThemeLocals.current(impl).palette.activeColor
                    } else {
                        impl.startReplaceGroup(617799872)
                        color = ThemeLocals.current(impl).palette.inactiveColor
                    }
                    impl.endReplaceGroup()
                    ThemeLocals.icons(impl)
                    val icon = AddIcon.painter(impl)
                    val baseTint = ThemeLocals.current(impl).palette.onActiveColor
                    ThemeLocals.icons(impl)
                    val tint = ColorUtil.resolveTint(baseTint, AddIcon.painter(impl))
                    // The circular background is applied to the sized modifier, and padding of
                    // Spacing.small is chained after it.
                    IconView.draw(
                        icon,
                        ComposeSupport.string(impl, com.velvizo.mobile.android.R.string.smi_chat_add_button),
                        Fills.background(Modifier.size(Dp(IconDimens.iconSize)), color, CircleShape).padding(
                            Dp(Spacing.small)
                        ),
                        tint,
                        impl,
                        0,
                        0
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val hasChanges = (changed and 3) != 2
                val forceBit = changed and 1
                val impl = composer as Composer
                if ((hasChanges || !impl.skipping)) {
                    val isDark = darkTheme
                    // Dark theme places the row's children at the end, light theme at the start.
                    val arrangement = if (isDark) {
                        Arrangement.End
                    } else {
                        if (isDark) {
                            throw NoWhenBranchMatchedException()
                        }
                        Arrangement.Start
                    }
                    val filled = Modifier.fillMaxWidth(1.0f)
                    // Start padding is iconInset plus Spacing.medium, and Spacing.small serves
                    // both as top padding and as the gap between children.
                    val startPadding = IconDimens.iconInset + Spacing.medium
                    val spacing = Spacing.small
                    val padded = filled.padding(start = Dp(startPadding), top = Dp(spacing))
                    val alignment = Arrangements.centerVertically
                    val policy = impl.callValue { rowMeasurePolicy(Spacings.spacedBy(spacing, arrangement), alignment) }
                    val keyHash = impl.compoundKeyHash.hashCode()
                    val locals = impl.currentCompositionLocalMap
                    val modifier = impl.materialize(padded)
                    val factory = ComposeUiNode.Constructor
                    // Node emission must keep this order: startNode, then createNode when
                    // inserting or useNode when reusing, then the updaters and children, then
                    // endNode; a missing endNode would leave the composer's node stack unbalanced.
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updater<ComposeUiNode>(impl).set(policy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(impl).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    val keyHashSetter = ComposeUiNode.SetCompositeKeyHash
                    // The compound key hash is stored in the slot table, so it is applied only on
                    // first insertion or when it differs from the remembered value.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        impl.updateRememberedValue(keyHash); impl.apply(keyHash, keyHashSetter)
                    }
                    Updater<ComposeUiNode>(impl).set(modifier, ComposeUiNode.SetModifier)
                    InputSlots.emit(impl, 0)
                    InputSlots.emit(impl, 0)
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val hasChanges = (changed and 3) != 2
                val forceBit = changed and 1
                val impl = composer as Composer
                if ((hasChanges || !impl.skipping)) {
                    val text = ComposeSupport.string(impl, com.velvizo.mobile.android.R.string.smi_feed_input_text)
                    val isDark = darkTheme
                    var modifier: Modifier = Modifier
                    // Only the light theme gets the rounded inputBackground; the dark branch opens
                    // and closes an empty replace group under another key, so the group structure
                    // changes cleanly when the theme flips.
                    if (!isDark) {
                        impl.startReplaceGroup(517518312)
                        modifier = Decorations.background(
                            modifier,
                            ThemeLocals.current(impl).surfaces.inputBackground,
                            RoundedCornerShape(Dp(Corners.large))
                        )
                        impl.endReplaceGroup()
                    } else {
                        impl.startReplaceGroup(517822484)
                        impl.endReplaceGroup()
                    }
                    // The resource string is rendered with the modifier built above, which is
                    // plain Modifier in dark theme.
                    TextView.render(text, modifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0, 262140)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
