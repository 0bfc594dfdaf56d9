/*
 * Lays out a full-width column holding a header box with a centered title and, under it, one
 * image, all sized from the constraints of the given scope. The bounded max height, converted to
 * dp, sets the header's minimum height as a fraction picked by the compact and expanded flags.
 * Comparing that height with the scope's max width decides which of the two image states is shown.
 * The gap between header and image comes from the theme's section gap, and recomposition is
 * skipped only when the scope is unchanged and the composer can skip.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
class OnboardingStartContent(
    val compact: Boolean,
    val expanded: Boolean,
    val startImage: ValueState,
    val endImage: ValueState
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val contentScope = scopeArg as ConstrainedBoxScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // When the bits masked by 6 are 0, the composer is asked about the scope: 4 if it changed,
        // 2 if not. Example: changed = 16 with an unchanged scope gives dirty = 18, which passes
        // the skip test below. A changed scope gives 20, and 20 and 0x13 is 16, so the body runs.
        val dirty = if ((changed and 6) == 0) {
            changed or (if (composer.changed(contentScope)) 4 else 2)
        } else {
            changed
        }
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val density = contentScope.density
            val constraints = contentScope.constraints
            // Unbounded height is treated as infinitely tall, both for the header fraction and for
            // the image choice.
            val maxHeight = if (SizeConstraints.hasBoundedHeight(constraints)) {
                density.toDp(SizeConstraints.maxHeight(constraints))
            } else {
                Float.POSITIVE_INFINITY
            }
            val maxWidth = contentScope.maxWidth()
            val base = Modifier
            val columnModifier = base.fillMaxWidth(1.0f)
            val defaultArrangement = Arrangement.Top
            val spacingLocal = ThemeLocals.SPACING
            val columnPolicy = ColumnLayouts.policyFor(
                Arrangement.spacedBy(Dp((composer.consume(spacingLocal) as SpacingTheme).spacing.sectionGap)),
                Alignment.Start,
                composer,
                0
            )
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentCompositionLocalMap
            val columnNodeModifier = composer.materialize(columnModifier)
            val createNode = ComposeUiNode.Constructor
            // This node is the column. It stays open until the final endNode, so the header box
            // and the image become its children.
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(createNode)
            } else {
                composer.useNode()
            }
            val setPolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(columnPolicy, setPolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(locals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            Updater<ComposeUiNode>(composer).set(keyHash, setKeyHash)
            val attach = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            Updater<ComposeUiNode>(composer).reconcile(attach)
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(columnNodeModifier, setModifier)
            // The header takes a share of the available height that depends on the layout size
            val headerModifier = base.fillMaxWidth(1.0f).heightIn(min = Dp(maxHeight * (if (compact) 0.15f else if (expanded) 0.2f else 0.25f)))
            // The header minimum above checks compact first, so 0.15 wins even when expanded is
            // also set. For example, maxHeight 800 dp gives 120 dp when compact, 160 dp when only
            // expanded and 200 dp otherwise.
            val boxPolicy = BoxLayouts.policyFor(Alignment.TopStart, false)
            val boxKeyHash = composer.compoundKeyHash.hashCode()
            val boxLocals = composer.currentCompositionLocalMap
            val boxNodeModifier = composer.materialize(headerModifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(createNode)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(boxPolicy, setPolicy)
            Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
            Updater<ComposeUiNode>(composer).set(boxKeyHash, setKeyHash); Updater<ComposeUiNode>(composer).reconcile(attach)
            Updater<ComposeUiNode>(composer).set(boxNodeModifier, setModifier)
            // The title is centered within the header box, which can be taller than the text
            // because of that minimum height.
            val titleModifier = BoxScopeImpl.INSTANCE.align(base, Alignment.Center).testTag("onboarding_start_lbl_title")
            val title = ComposeSupport.string(composer, com.velvizo.mobile.android.R.string.velvizo_onboarding_start_title)
            val titleStyle = (composer.consume(ThemeLocals.TYPOGRAPHY) as TypographyTheme).title
            ShelfComposables.StyledText(
                title, titleModifier, 0L, 0L, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null,
                titleStyle, composer, 0, 0, 65020
            )
            // Closes the header box, so the image that follows is the column's second child.
            composer.endNode()
            // Space at least as tall as it is wide shows the start image, otherwise the end image
            ImageViews.show(
                if (DpMath.compare(maxHeight, maxWidth) >= 0) startImage.value as ImageAsset else endImage.value as ImageAsset,
                null,
                Int.MAX_VALUE,
                if (compact) ContentScaling.FIT else ContentScaling.CROP,
                composer,
                1572864,
                0,
                4128702
            )
            // Closes the column after the image, which is fitted when compact and cropped
            // otherwise.
            composer.endNode()
        }
        return Unit
    }
}
