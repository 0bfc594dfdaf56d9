/*
 * Holds the bodies of several composable lambdas in one class, chosen by kind, all sharing a
 * nullable content slot and a trailing lambda. Kinds 0, 1 and 4 draw content, when present,
 * followed by trailing. Kind 2 and any kind above 4 place a kind 0 or kind 4 instance under
 * LayoutComponents.SectionHeader with different spacing. Kind 3 wraps a kind 1 instance in a
 * padded, full-width Box around ComposeLayouts.iconWithBackground. Every branch first checks
 * whether the call may be skipped.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp

class ContentBlock(
    val content: Function2<Composer, Int, Unit>?,
    val trailing: ComposableLambda,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, intValue: Int) {
        when (kind) {
            0 -> {
                val composerImpl = composer as Composer
                // The body is skipped only when the low two bits of intValue equal 2 and the
                // composer reports skipping; if either condition fails, content and trailing run
                // again.
                if (((intValue and 3) != 2 || !composerImpl.skipping)) {
                    val content = this@ContentBlock.content
                    // A null content and a present one open replace groups with different keys, so
                    // switching between them replaces the group's slots instead of reusing slots
                    // laid out for the other shape.
                    if (content == null) {
                        composerImpl.startReplaceGroup(-1102039173)
                    } else {
                        composerImpl.startReplaceGroup(795734342)
                        content.invoke(composerImpl, 0)
                    }
                    // The group closes before trailing runs, so trailing's slots sit at the same
                    // place whichever branch was taken.
                    composerImpl.endReplaceGroup()
                    this@ContentBlock.trailing.invoke(composerImpl, 0)
                } else {
                    // Skipping keeps the slots and nodes from the previous composition as they
                    // are.
                    composerImpl.skipToGroupEnd()
                }
            }
            1 -> {
                val composerImpl = composer as Composer
                if (((intValue and 3) != 2 || !composerImpl.skipping)) {
                    val content = this@ContentBlock.content
                    if (content == null) {
                        // Same structure as kind 0; only the group keys differ, which keeps this
                        // lambda's slot history apart from kind 0's.
                        composerImpl.startReplaceGroup(690531395)
                    } else {
                        composerImpl.startReplaceGroup(-254819458)
                        content.invoke(composerImpl, 0)
                    }
                    composerImpl.endReplaceGroup()
                    this@ContentBlock.trailing.invoke(composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            2 -> {
                val composerImpl = composer as Composer
                if (((intValue and 3) != 2 || !composerImpl.skipping)) {
                    // The inner block is wrapped by composableLambda under a fixed key with
                    // tracking on, so the composer keeps one lambda instance for this position
                    // across recompositions.
                    LayoutComponents
                        .SectionHeader(
                            LayoutComponents.SMALL_SPACING,
                            LayoutComponents.PADDING,
                            composableLambda(composerImpl, -459506658, true, ContentBlock(this@ContentBlock.content, this@ContentBlock.trailing, 0)),
                            composerImpl,
                            438
                        )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            3 -> {
                val composerImpl = composer as Composer
                if (((intValue and 3) != 2 || !composerImpl.skipping)) {
                    // Full width first, then 8 dp of horizontal padding; the same f also goes to
                    // iconWithBackground as its first argument.
                    var quality = Modifier.fillMaxWidth(1f)
                    val f = 8f
                    var paddingModifier = quality.padding(horizontal = Dp(f))

                    // Box node wrapping the icon-with-background layout.
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val boxModifier = composerImpl.materialize(paddingModifier)
                    val constructor = ComposeUiNode.Constructor
                    // startReusableNode pairs with the endNode below. On first composition a new
                    // ComposeUiNode is created; later passes reuse the existing node and only
                    // update its properties.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composerImpl).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is pushed to the node only on insertion or when it
                    // differs from the remembered value, so an unchanged hash is not reapplied on
                    // every recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composerImpl).set(boxModifier, ComposeUiNode.SetModifier)
                    // iconWithBackground emits its children inside the Box node, so it must run
                    // after the node setup above and before endNode.
                    ComposeLayouts
                        .iconWithBackground(
                            f,
                            12,
                            composableLambda(composerImpl, -1975681962, true, ContentBlock(this@ContentBlock.content, this@ContentBlock.trailing, 1)),
                            composerImpl,
                            438
                        )
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            4 -> {
                val composerImpl = composer as Composer
                if (((intValue and 3) != 2 || !composerImpl.skipping)) {
                    val content = this@ContentBlock.content
                    if (content == null) {
                        composerImpl.startReplaceGroup(322524505)
                    } else {
                        composerImpl.startReplaceGroup(-266690648)
                        content.invoke(composerImpl, 0)
                    }
                    composerImpl.endReplaceGroup()
                    this@ContentBlock.trailing.invoke(composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                val composerImpl = composer as Composer
                if (((intValue and 3) != 2 || !composerImpl.skipping)) {
                    // Same as kind 2 but with SpacingTokens header spacing and a kind 4 inner
                    // block; any kind outside 0 to 3 lands here.
                    LayoutComponents
                        .SectionHeader(
                            SpacingTokens.headerStart,
                            SpacingTokens.headerEnd,
                            composableLambda(composerImpl, -1980163584, true, ContentBlock(this@ContentBlock.content, this@ContentBlock.trailing, 4)),
                            composerImpl,
                            438
                        )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
