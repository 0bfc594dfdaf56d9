/*
 * Renders a two-stage composable: case 0 reads the typography from the composition and provides
 * its text style to a new case-1 instance wrapped as a composable lambda, and case 1 emits one
 * layout node measured as a row with start arrangement and vertically centred children, given the
 * row defaults as minimum size plus padding, then runs the captured content inside it. Both cases
 * skip their body when the composer reports nothing changed.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.rowMeasurePolicy

// Composable content lambda: case 0 provides the typography text style around case 1,
// case 1 emits a padded row node and runs the content inside it.
class ComposeContentLambda4(@JvmField val padding: ContentPadding?, @JvmField val content: ComposableLambda, @JvmField val caseId: Int) : Function2<Any?, Any?, Any?> {

    public override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer?
        val changed = p2 as Int

        // The body runs unless the low two bits of changed equal 2 while the composer is skipping,
        // the usual Compose skip test.
        val condition = (changed and 3) != 2
        val defaultFlag = changed and 1

        when (caseId) {
            0 -> {
                val composer1 = composer as Composer
                if ((condition || !composer1.skipping)) {
                    // The nested lambda is built with composableLambda under a fixed key so the
                    // composer keeps the same instance across recompositions.
                    TextStyleProvision.provideTextStyle(
                        (composer1.consume(TypographyLocals.typography) as TypographySet).textStyle,
                        composableLambda(composer1, 165539859, true, ComposeContentLambda4(this.padding, this.content, 1)),
                        composer1,
                        48
                    )
                } else {
                    composer1.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer1 = composer as Composer
                if ((condition || !composer1.skipping)) {
                    val minWidth = RowDefaults.minWidth
                    val minHeight = RowDefaults.minHeight
                    val modifier = Modifier.defaultMinSize(minWidth = Dp(minWidth), minHeight = Dp(minHeight)).padding(Dp(this.padding))
                    val measurePolicy =
                        composer1.callValue { rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically) }
                    val keyHash = composer1.compoundKeyHash.hashCode()
                    val localMap =
                        composer1.currentCompositionLocalMap
                    val materializedModifier = composer1.materialize(modifier)
                    val nodeFactory =
                        ComposeUiNode.Constructor

                    // A node is created only while inserting; on recomposition the existing node
                    // is reused and only updated through the setters below.
                    composer1.startReusableNode()
                    if (composer1.inserting) {
                        composer1.createNode(nodeFactory)
                    } else {
                        composer1.useNode()
                    }
                    Updater<ComposeUiNode>(composer1).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer1).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash

                    // The key hash is stored in a remembered slot and reapplied only on insertion
                    // or when it differs, avoiding a write on every pass.
                    if (composer1.inserting || composer1.rememberedValue() != keyHash) {
                        composer1.updateRememberedValue(keyHash); composer1.apply(keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer1).set(materializedModifier, ComposeUiNode.SetModifier)
                    // The content runs between startReusableNode and endNode so its children
                    // attach to this row node.
                    this.content.invoke(RowContentScope.instance, composer1, 6)
                    composer1.endNode()
                } else {
                    composer1.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
