package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth

class OnboardingStartContent(
    val compact: Boolean,
    val expanded: Boolean,
    val startImage: ValueState,
    val endImage: ValueState
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val contentScope = scopeArg as ConstrainedBoxScope
        val composer = composerArg as UiComposerImpl
        val changed = (changedArg as Number).toInt()
        // When the caller left bits 1 and 2 empty, the scope is compared here: 4 means it changed,
        // 2 means it did not.
        val dirty = if ((changed and 6) == 0) {
            changed or (if (composer.changed(contentScope)) 4 else 2)
        } else {
            changed
        }
        // Skipping needs bit 0 clear and bits 1 and 4 set (0x12) after masking with 0x13, and the
        // composer must also allow it.
        if ((dirty and 0x13) == 18 && composer.canSkip()) {
            composer.skipGroup()
        } else {
            val density = contentScope.density
            val constraints = contentScope.constraints
            val maxHeight = if (SizeConstraints.hasBoundedHeight(constraints)) {
                density.toDp(SizeConstraints.maxHeight(constraints))
            } else {
                // With unbounded height the header minimum is infinite too. The start image is
                // then always chosen, because infinity compares at least equal to any width.
                Float.POSITIVE_INFINITY
            }
            val maxWidth = contentScope.maxWidth()
            val base = Modifier
            val columnModifier = base.fillMaxWidth(1.0f)
            val defaultArrangement = Arrangements.TOP
            val spacingLocal = ThemeLocals.SPACING
            // The vertical gap between the header and the image comes from the theme's sectionGap.
            val columnPolicy = ColumnLayouts.policyFor(
                Arrangements.spacedBy((composer.consume(spacingLocal) as SpacingTheme).spacing.sectionGap),
                Alignments.START,
                composer,
                0
            )
            val keyHash = composer.keyHash.hashCode()
            val locals = composer.currentLocals()
            val columnNodeModifier = ModifierMaterializer.materialize(composer, columnModifier)
            val createNode = UiNodeSetters.CREATE
            // This column node stays open until the final endGroup.
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(createNode)
            } else {
                composer.reuseNode()
            }
            val setPolicy = UiNodeSetters.SET_POLICY
            UiHelpers.update(composer, columnPolicy, setPolicy)
            val setLocals = UiNodeSetters.SET_LOCALS
            UiHelpers.update(composer, locals, setLocals)
            val setKeyHash = UiNodeSetters.SET_KEY_HASH
            UiHelpers.updateKey(composer, keyHash, setKeyHash)
            val attach = UiNodeSetters.ATTACH
            UiHelpers.runAction(composer, attach)
            val setModifier = UiNodeSetters.SET_MODIFIER
            UiHelpers.update(composer, columnNodeModifier, setModifier)
            // The header takes a share of the available height that depends on the layout size
            val headerModifier = SizeModifiers.heightIn(
                base.fillMaxWidth(1.0f),
                maxHeight * (if (compact) 0.15f else if (expanded) 0.2f else 0.25f),
                0.0f,
                2
            )
            val boxPolicy = BoxLayouts.policyFor(Alignments.TOP_START, false)
            val boxKeyHash = composer.keyHash.hashCode()
            val boxLocals = composer.currentLocals()
            val boxNodeModifier = ModifierMaterializer.materialize(composer, headerModifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(createNode)
            } else {
                composer.reuseNode()
            }
            UiHelpers.update(composer, boxPolicy, setPolicy)
            UiHelpers.update(composer, boxLocals, setLocals)
            Outlined.applyKeyHashAndAttach(boxKeyHash, composer, setKeyHash, composer, attach)
            UiHelpers.update(composer, boxNodeModifier, setModifier)
            val titleModifier = TagModifiers.tag(
                BoxScopeImpl.INSTANCE.align(base, Alignments.CENTER),
                "onboarding_start_lbl_title"
            )
            val title = UiHelpers.loadString(composer, com.velvizo.mobile.android.R.string.velvizo_onboarding_start_title)
            val titleStyle = (composer.consume(ThemeLocals.TYPOGRAPHY) as TypographyTheme).title
            UiHelpers.drawText(
                title, titleModifier, 0L, 0L, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null,
                titleStyle, composer, 0, 0, 65020
            )
            // Closing the header box here makes the image a sibling of the header in the column.
            // Compact layouts fit the whole image; the others crop it to fill.
            composer.endGroup(true)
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
            composer.endGroup(true)
        }
        return Unit
    }
}
