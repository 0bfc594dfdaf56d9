/*
 * This is the content of a constraints-aware container. It compares the available maximum width
 * with a breakpoint and emits one column layout node. When the width is at or below the
 * breakpoint, the column scrolls horizontally at a fixed breakpoint width; otherwise it fills the
 * width. Each child section is then rendered in order: primary and secondary sections go to the
 * two caller-supplied lambdas, which share the label, style and breakpoint, and divider sections
 * draw a horizontal divider.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
class BoxWithConstraintsContent(@JvmField val breakpoint: Float, @JvmField val items: ContentSection, @JvmField val primaryContent: (String, ContentSection, DpValue, IconSpec, Composer, Int) -> Unit, @JvmField val label: String, @JvmField val style: IconSpec, @JvmField val secondaryContent: (String, ContentSection, DpValue, IconSpec, Composer, Int) -> Unit) : Function3<ConstraintsScope, Composer, Int, Unit> {
    override fun invoke(scope: ConstraintsScope, composer: Composer, changed: Int) {
        var flags = changed
        // When the caller has not already said whether the scope changed, the composer is asked: 4
        // marks it changed and 2 marks it the same.
        if ((changed and 6) == 0) {
            flags = changed or (if ((composer as Composer).changed(scope)) 4 else 2)
        }
        // If the flags report an unchanged scope and the composer is skipping, the whole body is
        // skipped and the earlier output kept.
        if ((flags and 0x13) == 18 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val maxWidth = scope.maxWidth
            // Equality counts as compact: with a breakpoint of 600, a max width of 600 scrolls and
            // 601 fills the width.
            val isCompact = maxWidth.compareTo(DpValue(breakpoint)) <= 0
            val composerImpl = composer as Composer
            // The modifier choice sits in its own replace group, so the scroll state is remembered
            // only while the compact branch is taken.
            composerImpl.startReplaceGroup(-1342602089)
            val empty = Modifier
            // Narrow layouts scroll horizontally at the breakpoint width, wide ones fill the width
            val modifier = if (isCompact) LayoutSizing.width(empty.horizontalScroll(composerImpl.callValue { rememberScrollState() }), breakpoint) else LayoutSizing.fillMaxWidth(empty, 1.0f)
            composerImpl.endReplaceGroup()
            val measurePolicy = composerImpl.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
            val keyHash = composerImpl.compoundKeyHash.hashCode()
            val locals = composerImpl.currentCompositionLocalMap
            val materialized = composerImpl.materialize(modifier)
            val factory = ComposeUiNode.Constructor
            // Starting a reusable node here pairs with `endNode` at the end. The node is created
            // on first insertion and reused on recomposition.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written to the node only on insertion or when it differs from the
            // remembered one, which avoids redundant node updates.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
            composerImpl.startReplaceGroup(-1525570245)
            // Each branch opens a group with its own key, so switching a section's type replaces
            // that section's output instead of reusing a mismatched one.
            for (item in items.children() as List<ContentSection>) {
                when (item.type) {
                    ActionRequest.PRIMARY -> {
                        composerImpl.startReplaceGroup(-395680056)
                        primaryContent(label, item, DpValue(breakpoint), style, composerImpl, 0)
                        composerImpl.endReplaceGroup()
                    }
                    ActionRequest.SECONDARY -> {
                        composerImpl.startReplaceGroup(-395677787)
                        secondaryContent(label, item, DpValue(breakpoint), style, composerImpl, 0)
                        composerImpl.endReplaceGroup()
                    }
                    DividerSectionType.instance -> {
                        composerImpl.startReplaceGroup(-395675250)
                        Dividers.horizontalDivider(0.0f, 0, 7, 0L, composerImpl, null)
                        composerImpl.endReplaceGroup()
                    }
                    else -> {
                        // Section types not listed here emit nothing but still open and close a
                        // group, which keeps the group structure stable.
                        composerImpl.startReplaceGroup(619003333)
                        composerImpl.endReplaceGroup()
                    }
                }
            }
            composerImpl.endReplaceGroup()
            // This closes the column node started by `startReusableNode`; leaving it out would
            // unbalance the composer's node stack.
            composerImpl.endNode()
        }
    }
}
