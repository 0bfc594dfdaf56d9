@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.updateChangedFlags
import kotlin.math.roundToInt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.runtime.Updater
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.runtime.rememberUpdatedState

/**
 * Filled text fields and the layout that arranges their slots.
 */
object TextFieldLayouts {

    /**
     * Padding constants in dp, shared by the layouts in this object.
     */
    const val OuterPadding = 20f
    const val InnerPadding = 10f
    /**
     * Gap between the label and the input, in dp. calculateWidth multiplies it by density to get
     * pixels.
     */
    const val DensityScale = 2f

/**
 * Text field editing a [TextFieldValue], decorated with an optional label, placeholder and
 * trailing icon.
 *
 * When defaults apply, [maxLines] becomes 1 for a single line field and [Int.MAX_VALUE]
 * otherwise, [minLines] becomes 1 and [shape] becomes the default text field shape.
 * A null [interactionSource] is replaced by a remembered one.
 *
 * @param value The input text to be shown in the text field
 * @param onValueChange Called with the edited value
 * @param modifier The modifier to be applied to the layout
 * @param enabled Controls the enabled state of the text field
 * @param readOnly Controls the read-only state of the text field
 * @param textStyle the [TextStyle] to be applied to the input text
 * @param label The optional label to be displayed in the text field
 * @param placeholder The optional placeholder to be displayed in the text field
 * @param trailingIcon The optional trailing icon to be displayed at the end of the text field
 * @param visualTransformation Transforms the visual representation of the input value
 * @param keyboardOptions The keyboard configuration options for the text field
 * @param keyboardActions The keyboard actions of the text field
 * @param singleLine Controls whether the text field is single line or multiple lines
 * @param maxLines The maximum number of lines that can be used to display the text field
 * @param minLines The minimum number of lines of the text field
 * @param interactionSource the [MutableInteractionSource] representing the stream of interactions
 * @param shape The shape of the text field
 * @param colors [TextFieldColors] used to resolve the colors used for this text field
 */
fun TextFieldContent(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    readOnly: Boolean,
    textStyle: TextStyle,
    label: ((Composer, Int) -> Unit)?,
    placeholder: ((Composer, Int) -> Unit)?,
    trailingIcon: ((Composer, Int) -> Unit)?,
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    interactionSource: MutableInteractionSource?,
    shape: Shape,
    colors: TextFieldColors,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1470183117)
    // Each argument sets one bit of a pair: the higher bit if the composer reports it changed, the
    // lower bit if not. The caller's changed bits are kept as well.
    val dirtyStart = changed or (if (composerImpl.changed(value)) 4 else 2) or
        (if (composerImpl.changedInstance(onValueChange)) 32 else 16) or
        (if (composerImpl.changed(modifier)) 256 else 128)
    val dirty = dirtyStart or (if (composerImpl.changed(enabled)) 2048 else 1024) or
        (if (composerImpl.changed(readOnly)) 16384 else 8192) or
        (if (composerImpl.changed(textStyle)) 131072 else 65536) or
        (if (composerImpl.changedInstance(label)) 1048576 else 524288) or
        (if (composerImpl.changedInstance(placeholder)) 8388608 else 4194304) or
        (if (composerImpl.changedInstance(null)) 67108864 else 33554432) or
        (if (composerImpl.changedInstance(trailingIcon)) 536870912 else 268435456)
    // Only some slots of dirty1 are compared. The constant bits fill the slots whose arguments are
    // not compared here.
    val dirty1 = 0x6000 or (if (composerImpl.changed(false)) 4 else 2) or
        (if (composerImpl.changed(visualTransformation)) 32 else 16) or
        (if (composerImpl.changed(keyboardOptions)) 256 else 128) or
        (if (composerImpl.changed(keyboardActions)) 2048 else 1024) or 0x190000 or
        (if (composerImpl.changed(interactionSource)) 8388608 else 4194304) or 0x2000000 or
        (if (composerImpl.changed(colors)) 536870912 else 268435456)
    var maxLinesValue = maxLines
    // Stays 1 unless the caller's own values are kept below.
    var minLinesValue = 1
    val shapeValue: Shape
    // The body runs when the low bit of dirty is set or when any compared slot differs from the
    // all-unchanged pattern. Otherwise the group is skipped.
    if (((dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378 || !composerImpl.skipping)
    ) {
        composerImpl.startDefaults()
        val dirty1Masked: Int
        // Caller values are kept only when the caller flagged them and the defaults are still
        // valid. In every other case, maxLines, minLines and shape are recomputed.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            minLinesValue = minLines
            shapeValue = shape
            dirty1Masked = dirty1 and 0xf1f8ffff.toInt()
        } else {
            // The maxLines argument is ignored here. A single line field gets 1 and any other
            // field is unbounded.
            maxLinesValue = if (singleLine) 1 else Int.MAX_VALUE
            shapeValue = TextFieldDefaults.shape(composerImpl)
            dirty1Masked = 0xf1f8ffff.toInt() and dirty1
        }
        composerImpl.endDefaults()
        val source: MutableInteractionSource
        // A null source is created once on first composition. Later compositions read it back from
        // the slot table, so interactions survive recomposition.
        if (interactionSource == null) {
            composerImpl.startReplaceGroup(1852274984)
            val remembered = composerImpl.rememberedValue()
            // Empty means nothing has been remembered at this position yet.
            source = (if (remembered === Composer.Empty) {
                InteractionSources.createAndRemember(composerImpl)
            } else {
                remembered
            }) as MutableInteractionSource
            composerImpl.endReplaceGroup()
        } else {
            // Each branch opens and closes its own replace group. Switching between a null and a
            // non-null source then replaces the group instead of misaligning the remembered slots.
            composerImpl.startReplaceGroup(198297487)
            composerImpl.endReplaceGroup()
            source = interactionSource
        }
        composerImpl.startReplaceGroup(198303233)
        var textColor = textStyle.color()
        // 16L is the unspecified color: fall back to the colors' text color for the enabled state
        if (textColor == 16L) {
            composerImpl.startReplaceGroup(9804418)
            val stateColor = if (enabled) colors.textColor else colors.disabledTextColor
            val colorState = composerImpl.callValue { rememberUpdatedState(Color(stateColor)) }
            composerImpl.endReplaceGroup()
            textColor = (colorState.value as Color).value
        }
        composerImpl.endReplaceGroup()
        // Merging puts the resolved color into the caller's style, so a state-based color is used
        // only when the style left the color unspecified.
        val mergedTextStyle = textStyle.merge(TextStyle(textColor, 0L, null, null, 0L, 0, 0L, 16777214))
        val indicatedModifier = TextFieldDefaults.indicatorLine(modifier, enabled, source, colors)
        ComposerUtils.advance(composerImpl, 3)
        // The indicator line is applied first. The minimum width and height then apply to the
        // modifier that already carries it.
        val sizedModifier = indicatedModifier.defaultMinSize(minWidth = TextFieldDefaults.MinWidth, minHeight = TextFieldDefaults.MinHeight)
        composerImpl.startReplaceGroup(-1446422485)
        val cursorState = composerImpl.callValue { rememberUpdatedState(Color(colors.cursorColor)) }
        composerImpl.endReplaceGroup()
        val cursorColor = (cursorState.value as Color).value
        val cursorBrush = SolidColor(cursorColor)
        // The decoration gets the resolved shape and interaction source, not the raw arguments. A
        // null interactionSource therefore still yields a working source.
        val decorationBox = composableLambda(composerImpl, 1565379926, true, TextFieldDecoration(
                value,
                enabled,
                singleLine,
                visualTransformation,
                source,
                label,
                placeholder,
                trailingIcon,
                shapeValue,
                colors
            ))
        // Shifting dirty1 left by 12 lines its slots up with later argument positions in
        // basicTextField's changed mask. Only the masked ranges are forwarded.
        val shiftedDirty1 = dirty1Masked shl 12
        BasicTextFields.basicTextField(
            value,
            onValueChange,
            sizedModifier,
            enabled,
            readOnly,
            mergedTextStyle,
            keyboardOptions,
            keyboardActions,
            singleLine,
            maxLinesValue,
            minLinesValue,
            visualTransformation,
            null,
            source,
            cursorBrush,
            decorationBox,
            composerImpl,
            (dirty and 0xfc7e) or (0x380000 and shiftedDirty1) or (shiftedDirty1 and 0x1c00000) or 0x6000000,
            0x30006 or (dirty1Masked and 0x70),
            4096
        )
    } else {
        // While skipping, the caller's minLines and shape are carried into the restart block
        // unchanged.
        composerImpl.skipToGroupEnd()
        minLinesValue = minLines
        shapeValue = shape
    }
    // A null scope means no restart is registered. Otherwise the block re-invokes this function
    // with the resolved line counts and shape and the original changed bits.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // interactionSource is passed as given, even when null. A restart finds the created source
        // again through rememberedValue.
        scope.updateScope { c, _ -> TextFieldContent(
            value,
            onValueChange,
            modifier,
            enabled,
            readOnly,
            textStyle,
            label,
            placeholder,
            trailingIcon,
            visualTransformation,
            keyboardOptions,
            keyboardActions,
            singleLine,
            maxLinesValue,
            minLinesValue,
            interactionSource,
            shapeValue,
            colors,
            c, updateChangedFlags(changed or 1)
        ) }
    }
}

/**
 * Text field editing a [String], decorated with an optional label, placeholder and trailing icon.
 *
 * When defaults apply, the field is enabled, has no visual transformation, default keyboard
 * options and actions, unbounded [maxLines], one [minLines] and the default text field shape.
 *
 * @param value The input text to be shown in the text field
 * @param onValueChange Called with the edited text
 * @param modifier The modifier to be applied to the layout
 * @param enabled Controls the enabled state of the text field
 * @param textStyle the [TextStyle] to be applied to the input text
 * @param label The optional label to be displayed in the text field
 * @param placeholder The optional placeholder to be displayed in the text field
 * @param trailingIcon The optional trailing icon to be displayed at the end of the
 * text field container
 * @param colors [TextFieldColors] used to resolve the colors used for this text field
 */
fun LabeledTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    textStyle: TextStyle,
    label: ((Composer, Int) -> Unit)?,
    placeholder: ((Composer, Int) -> Unit)?,
    trailingIcon: ((Composer, Int) -> Unit)?,
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    maxLines: Int,
    minLines: Int,
    shape: Shape,
    colors: TextFieldColors,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(179130848)
    // Only value, onValueChange and textStyle are compared here. The other slots get fixed bits.
    val dirty = changed or (if (composerImpl.changed(value)) 4 else 2) or
        (if (composerImpl.changedInstance(onValueChange)) 32 else 16) or 0x6c00 or
        (if (composerImpl.changed(textStyle)) 131072 else 65536) or 0xc00000
    // colors is the only argument compared in dirty1.
    val dirty1 = (if (composerImpl.changed(colors)) 536870912 else 268435456) or 0x2d965b6
    var enabledValue = enabled
    var maxLinesValue = maxLines
    var minLinesValue = minLines
    val keyboardOptionsValue: KeyboardOptions
    val keyboardActionsValue: KeyboardActions
    val visualTransformationValue: VisualTransformation
    val shapeValue: Shape
    if (((dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378 || !composerImpl.skipping)
    ) {
        composerImpl.startDefaults()
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            visualTransformationValue = visualTransformation
            keyboardOptionsValue = keyboardOptions
            keyboardActionsValue = keyboardActions
            shapeValue = shape
        } else {
            val noTransformation = VisualTransformations.None
            keyboardOptionsValue = KeyboardOptions.Default
            keyboardActionsValue = KeyboardActions(null, null, null, 63)
            val defaultShape = TextFieldDefaults.shape(composerImpl)
            visualTransformationValue = noTransformation
            shapeValue = defaultShape
            enabledValue = true
            minLinesValue = 1
            maxLinesValue = Int.MAX_VALUE
        }
        composerImpl.endDefaults()
        // No source parameter exists, so the interaction source is always created once and then
        // remembered.
        composerImpl.startReplaceGroup(2138724187)
        val remembered = composerImpl.rememberedValue()
        val source = (if (remembered === Composer.Empty) {
            InteractionSources.createAndRemember(composerImpl)
        } else {
            remembered
        }) as MutableInteractionSource
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(346090862)
        var textColor = textStyle.color()
        // 16L is the unspecified color: fall back to the colors' text color for the enabled state
        if (textColor == 16L) {
            composerImpl.startReplaceGroup(9804418)
            val stateColor = if (enabledValue) colors.textColor else colors.disabledTextColor
            val colorState = composerImpl.callValue { rememberUpdatedState(Color(stateColor)) }
            composerImpl.endReplaceGroup()
            textColor = (colorState.value as Color).value
        }
        composerImpl.endReplaceGroup()
        val mergedTextStyle = textStyle.merge(TextStyle(textColor, 0L, null, null, 0L, 0, 0L, 16777214))
        val indicatedModifier = TextFieldDefaults.indicatorLine(modifier, enabledValue, source, colors)
        ComposerUtils.advance(composerImpl, 3)
        val sizedModifier = indicatedModifier.defaultMinSize(minWidth = TextFieldDefaults.MinWidth, minHeight = TextFieldDefaults.MinHeight)
        composerImpl.startReplaceGroup(-1446422485)
        val cursorState = composerImpl.callValue { rememberUpdatedState(Color(colors.cursorColor)) }
        composerImpl.endReplaceGroup()
        val cursorColor = (cursorState.value as Color).value
        // readOnly and singleLine are always false for this field.
        BasicTextFields.basicStringTextField(
            value,
            onValueChange,
            sizedModifier,
            enabledValue,
            false,
            mergedTextStyle,
            keyboardOptionsValue,
            keyboardActionsValue,
            false,
            maxLinesValue,
            minLinesValue,
            visualTransformationValue,
            null,
            source,
            SolidColor(cursorColor),
            composableLambda(composerImpl, -83351293, true, StringTextFieldDecoration(
                    value,
                    enabledValue,
                    visualTransformationValue,
                    source,
                    label,
                    placeholder,
                    trailingIcon,
                    shapeValue,
                    colors
                )),
            composerImpl,
            (dirty and 0xfc7e) or 0x6180000,
            196662,
            4096
        )
    } else {
        // When skipping, the caller's values are reused so the restart block gets the same inputs.
        composerImpl.skipToGroupEnd()
        visualTransformationValue = visualTransformation
        keyboardOptionsValue = keyboardOptions
        keyboardActionsValue = keyboardActions
        shapeValue = shape
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart block receives the resolved defaults, so a restart does not recompute them
        // from the original arguments.
        scope.updateScope { c, _ -> LabeledTextField(
            value,
            onValueChange,
            modifier,
            enabledValue,
            textStyle,
            label,
            placeholder,
            trailingIcon,
            visualTransformationValue,
            keyboardOptionsValue,
            keyboardActionsValue,
            maxLinesValue,
            minLinesValue,
            shapeValue,
            colors,
            c, updateChangedFlags(changed or 1)
        ) }
    }
}

/**
 * Lays out the optional leading icon, trailing icon, placeholder and label together with the
 * text field itself, each tagged with its layout id, and measures them with a
 * [TextFieldMeasurePolicy].
 *
 * @param modifier The modifier to be applied to the layout
 * @param textField the inner text field
 * @param label the optional label to be displayed using the given composable
 * @param placeholder The optional placeholder, given the modifier to apply to it
 * @param leadingIcon the optional leading icon to be displayed at the start of the text field
 * @param trailingIcon the optional trailing icon to be displayed at the end of the text field
 * @param singleLine defines whether or not the layout has a single line
 * @param animationProgress progress handed to the measure policy
 * @param paddingValues [PaddingValues] to be applied around the text field
 */
fun DecoratedTextFieldLayout(
    modifier: Modifier,
    textField: (Composer, Int) -> Unit,
    label: ((Composer, Int) -> Unit)?,
    placeholder: ((Modifier, Composer, Int) -> Unit)?,
    leadingIcon: ((Composer, Int) -> Unit)?,
    trailingIcon: ((Composer, Int) -> Unit)?,
    singleLine: Boolean,
    animationProgress: Float,
    paddingValues: PaddingValues,
    composer: Composer,
    changed: Int
) {
    val topStart = Alignment.TopStart
    val center = Alignment.Center
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1595074580)
    // When the caller's bits for a slot are zero, the argument is compared here. Nonzero caller
    // bits are trusted as they are.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(textField)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(label)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(placeholder)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(leadingIcon)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(trailingIcon)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(singleLine)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(animationProgress)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(paddingValues)) 67108864 else 33554432)
    }
    if (((0x2492493 and dirty) != 38347922 || !composerImpl.skipping)) {
        // The measure policy is rebuilt when singleLine, animationProgress or paddingValues changed
        val inputsChanged = (if ((0x1c00000 and dirty) == 8388608) 1 else 0) or
            (if ((0x380000 and dirty) == 1048576) 1 else 0) or
            (if ((0xe000000 and dirty) == 67108864) 1 else 0)
        // The policy is created on first composition and rebuilt only when one of its three inputs
        // changed. Otherwise the remembered instance is reused.
        var remembered = composerImpl.rememberedValue()
        if (inputsChanged != 0 || remembered === Composer.Empty) {
            remembered = TextFieldMeasurePolicy(singleLine, animationProgress, paddingValues)
            composerImpl.updateRememberedValue(remembered)
        }
        val measurePolicy = remembered as TextFieldMeasurePolicy
        // Layout direction decides which side is start and which is end when the horizontal
        // padding is resolved below.
        val layoutDirection = composerImpl.consume(UiCompositionLocals.LocalLayoutDirection) as LayoutDirection
        val keyHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = composerImpl.materialize(modifier)
        val nodeConstructor = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composerImpl).set(measurePolicy, setMeasurePolicy)
        val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composerImpl).set(localMap, setCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only on insert or when it differs from the stored one. This
        // avoids a node update on every recomposition.
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composerImpl).set(materializedModifier, setModifier)
        val emptyModifier = Modifier
        // Each child is tagged with a layout id so the measure policy can find it regardless of
        // which optional slots are present.
        if (leadingIcon != null) {
            composerImpl.startReplaceGroup(-1444611617)
            val leadingModifier = LayoutIds.layoutId(emptyModifier, "Leading").then(IconSizes.DefaultSizeModifier)
            val boxPolicy = BoxMeasurePolicies.forAlignment(center, false)
            val boxKeyHash = composerImpl.compoundKeyHash.hashCode()
            val boxLocalMap = composerImpl.currentCompositionLocalMap
            val boxModifier = composerImpl.materialize(leadingModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(boxPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(boxLocalMap, setCompositionLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                composerImpl.updateRememberedValue(boxKeyHash); composerImpl.apply(boxKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composerImpl).set(boxModifier, setModifier)
            NodeGroups.runContent((dirty shr 12) and 0xe, leadingIcon, composerImpl, true, false)
        } else {
            // An absent slot still opens and closes an empty group, so the groups after it keep
            // their positions.
            composerImpl.startReplaceGroup(-1476701825)
            composerImpl.endReplaceGroup()
        }
        if (trailingIcon != null) {
            composerImpl.startReplaceGroup(-1444322883)
            val trailingModifier = LayoutIds.layoutId(emptyModifier, "Trailing").then(IconSizes.DefaultSizeModifier)
            val boxPolicy = BoxMeasurePolicies.forAlignment(center, false)
            val boxKeyHash = composerImpl.compoundKeyHash.hashCode()
            val boxLocalMap = composerImpl.currentCompositionLocalMap
            val boxModifier = composerImpl.materialize(trailingModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(boxPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(boxLocalMap, setCompositionLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                composerImpl.updateRememberedValue(boxKeyHash); composerImpl.apply(boxKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composerImpl).set(boxModifier, setModifier)
            NodeGroups.runContent((dirty shr 15) and 0xe, trailingIcon, composerImpl, true, false)
        } else {
            composerImpl.startReplaceGroup(-1476701825)
            composerImpl.endReplaceGroup()
        }
        // Example: with startPadding 16 and HorizontalIconPadding 12, a leading icon leaves 4 of
        // start padding. If the icon padding exceeded 16, the result would be clamped to 0 instead
        // of going negative.
        val startPadding = Paddings.startPadding(paddingValues, layoutDirection)
        val endPadding = Paddings.endPadding(paddingValues, layoutDirection)
        // An icon already brings its own padding, so the side padding shrinks by the icon padding
        val paddedModifier = emptyModifier.padding(start = Dp(if (leadingIcon != null) {
                (startPadding - TextFieldSpacing.HorizontalIconPadding).coerceAtLeast(0f)
            } else {
                startPadding
            }), end = Dp(if (trailingIcon != null) {
                (endPadding - TextFieldSpacing.HorizontalIconPadding).coerceAtLeast(0f)
            } else {
                endPadding
            }))
        // The placeholder is not wrapped in a box. It receives the id and padding modifier and
        // must apply them itself.
        if (placeholder != null) {
            composerImpl.startReplaceGroup(-1443222972)
            placeholder.invoke(
                LayoutIds.layoutId(emptyModifier, "Hint").then(paddedModifier),
                composerImpl,
                (dirty shr 6) and 0x70
            )
        } else {
            composerImpl.startReplaceGroup(-1476701825)
        }
        composerImpl.endReplaceGroup()
        if (label != null) {
            composerImpl.startReplaceGroup(-1443101018)
            val labelModifier = LayoutIds.layoutId(emptyModifier, "Label").then(paddedModifier)
            // The label is boxed at top start and shares the text field's horizontal padding, so
            // both start at the same inset.
            val boxPolicy = BoxMeasurePolicies.forAlignment(topStart, false)
            val boxKeyHash = composerImpl.compoundKeyHash.hashCode()
            val boxLocalMap = composerImpl.currentCompositionLocalMap
            val boxModifier = composerImpl.materialize(labelModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(boxPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(boxLocalMap, setCompositionLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                composerImpl.updateRememberedValue(boxKeyHash); composerImpl.apply(boxKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composerImpl).set(boxModifier, setModifier)
            NodeGroups.runContent((dirty shr 6) and 0xe, label, composerImpl, true, false)
        } else {
            composerImpl.startReplaceGroup(-1476701825)
            composerImpl.endReplaceGroup()
        }
        val textFieldModifier = LayoutIds.layoutId(emptyModifier, "TextField").then(paddedModifier)
        val textFieldPolicy = BoxMeasurePolicies.forAlignment(topStart, true)
        val textFieldKeyHash = composerImpl.compoundKeyHash.hashCode()
        val textFieldLocalMap = composerImpl.currentCompositionLocalMap
        val textFieldMaterialized = composerImpl.materialize(textFieldModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(textFieldPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(textFieldLocalMap, setCompositionLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != textFieldKeyHash) {
            composerImpl.updateRememberedValue(textFieldKeyHash); composerImpl.apply(textFieldKeyHash, setKeyHash)
        }
        Updater<ComposeUiNode>(composerImpl).set(textFieldMaterialized, setModifier)
        // The text field is emitted last, after all optional slots.
        NodeGroups.runContent((dirty shr 3) and 0xe, textField, composerImpl, true, true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> DecoratedTextFieldLayout(
            modifier,
            textField,
            label,
            placeholder,
            leadingIcon,
            trailingIcon,
            singleLine,
            animationProgress,
            paddingValues,
            c, updateChangedFlags(changed or 1)
        ) }
    }
}

/**
 * Size of the decoration box along the stacking axis, coerced into [constraints].
 *
 * With a label, the label size, a [DensityScale] gap and the larger of the text field and
 * placeholder sizes are stacked above the bottom padding; without one, the top padding takes
 * the label's place. The result is at least as large as the larger icon.
 *
 * @param textFieldPlaceableWidth size of the text field input placeable in px
 * @param hasLabel whether a label is shown
 * @param labelPlaceableWidth label size in px
 * @param leadingPlaceableWidth leading icon size in px
 * @param trailingPlaceableWidth trailing icon size in px
 * @param placeholderPlaceableWidth placeholder size in px
 * @param constraints constraints for the decoration box
 * @param density density of the layout
 * @param paddingValues the padding to be used for the decoration box
 */
fun calculateWidth(
    textFieldPlaceableWidth: Int,
    hasLabel: Boolean,
    labelPlaceableWidth: Int,
    leadingPlaceableWidth: Int,
    trailingPlaceableWidth: Int,
    placeholderPlaceableWidth: Int,
    constraints: Long,
    density: Float,
    paddingValues: PaddingValues
): Int {
    // Worked numbers: density 2, label 40, input 100, placeholder 120, bottom padding 8 dp. With a
    // label the result is 40 + 2*2 + 120 + 8*2 = 180.
    val edgeToLabelDistance = DensityScale * density
    val leadingPadding = paddingValues.topPadding() * density
    // Without a label and with top padding 8 dp, the same inputs give 8*2 + 120 + 16 = 152.
    val trailingPadding = paddingValues.bottomPadding() * density

    // The input and placeholder occupy the same slot, so only the larger of the two counts.
    val centerColumn = maxOf(textFieldPlaceableWidth, placeholderPlaceableWidth)

    // With a label, the top padding is not added; the label and the gap stand in its place.
    val calculatedWidth = (if (hasLabel) {
        labelPlaceableWidth + edgeToLabelDistance + centerColumn + trailingPadding
    } else {
        leadingPadding + centerColumn + trailingPadding
    }).roundToInt()

    // The larger icon is a lower bound before constraining, so an icon taller than the stacked
    // content still fits unless the constraints forbid it.
    return ConstraintCoercion.constrain(
        maxOf(calculatedWidth, maxOf(leadingPlaceableWidth, trailingPlaceableWidth)),
        constraints
    )
}

}
