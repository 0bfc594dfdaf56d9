/*
 * Renders one composable body chosen by caseId, called with a Composer and an Int of changed
 * flags. Case 1 emits a row layout node with the banner background and padding. It then emits, as
 * the row's child, a full-width centered text of the closed-conversation string. Cases 0, 5, 6 and
 * 10 to 15 emit nothing. When the flags allow it and the composer is skipping, the group is
 * skipped instead. Every handled case returns Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import com.velvizo.mobile.android.R
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.text.style.TextAlign

class ComposableRenderer(
    val caseId: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Discards its first argument; only caseId is kept.
     */
    constructor(unused: Int, caseId: Int) : this(caseId)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val handle = composer as Composer
        val flags = changed as Int
        when (caseId) {
            in 0..27 -> {
                val composerImpl = handle as Composer
                // Runs the body unless the low two flag bits equal 2 and the composer is skipping.
                // For example, flags 6 gives 6 and 3 = 2, so a skipping composer jumps to the
                // group end; flags 1 always renders.
                if (((flags and 3) != 2 || !composerImpl.skipping)) {
                    when (caseId) {
                        0, 5, 6, 10, 11, 12, 13, 14, 15 -> {
                        }
                        1 -> {
                            val background = GroupScreen.colors(composerImpl).content.bannerBackground
                            val shape = RectangleShape
                            val modifier = Modifier
                            val padded = BackgroundModifiers.background(modifier, background, shape).padding(Dp(Spacing.bannerPadding))
                            // Row policy: children are placed from the start edge and centered
                            // vertically.
                            val measure = composerImpl.callValue { rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically) }
                            // Checked against the remembered value below, so the node's key hash
                            // is rewritten only when it changes.
                            val updateHash = composerImpl.compoundKeyHash.hashCode()
                            val scope = composerImpl.currentCompositionLocalMap
                            val modified = composerImpl.materialize(padded)
                            val factory = ComposeUiNode.Constructor
                            // Emit the row layout node
                            composerImpl.startReusableNode()
                            // On first composition a new layout node is created; on recomposition
                            // the node already at this slot is reused, and the setters below
                            // update it.
                            if (composerImpl.inserting) {
                                composerImpl.createNode(factory)
                            } else {
                                composerImpl.useNode()
                            }
                            Updater<ComposeUiNode>(composerImpl).set(measure, ComposeUiNode.SetMeasurePolicy)
                            Updater<ComposeUiNode>(composerImpl).set(scope, ComposeUiNode.SetResolvedCompositionLocals)
                            val setHash = ComposeUiNode.SetCompositeKeyHash
                            // Writes the hash on insertion or when the remembered hash differs,
                            // and remembers it so later passes with the same key skip the write.
                            if (composerImpl.inserting || composerImpl.rememberedValue() != updateHash) {
                                composerImpl.updateRememberedValue(updateHash); composerImpl.apply(updateHash, setHash)
                            }
                            Updater<ComposeUiNode>(composerImpl).set(modified, ComposeUiNode.SetModifier)
                            // The text fills the row width, so Center alignment centers it within
                            // the banner.
                            val textModifier = modifier.fillMaxWidth(1.0F)
                            val textColor = GroupScreen.colors(composerImpl).content.bannerText
                            TextComponent.render(
                                ShelfComposables.stringResource(composerImpl, R.string.smi_chat_closed_conversation), textModifier, textColor, 0L,
                                0L, TextAlign.Center, 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 261112,
                            )
                            // Closes the node opened by startReusableNode; the text emitted above
                            // becomes its child.
                            composerImpl.endNode()
                        }
                        // The other kinds are in ComposableRendererPending.kt (renderPending); nothing constructs them yet.
                        else -> error("kind $caseId is in ComposableRendererPending.kt")
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> error("kind $caseId is in ComposableRendererPending.kt")
        }
        return Unit
    }
}
