// Library copy of Compose Material3's text field decoration (CommonDecorationBox with its label, placeholder, prefix/suffix and colour transitions, the text field paddings, the content-colour/style providers and the half-line-height label offset); only other copies name it (ContentSlot, ContentSlotLambda2, ErrorStateContent, DpSupplier), out of the build: the build uses the library itself.
package unnamed

import kotlin.ranges.coerceAtLeast

@JvmField
val HorizontalPadding = 16.0f

@JvmField
val ItemSpacing = 4.0f

@JvmField
val BorderThin = 2.0f

@JvmField
val LargeVerticalPadding = 24.0f

/**
 * Kotlin initializes top-level properties of a file in textual order, so HorizontalPadding must
 * stay declared above this line; moved below it, this would read the field before it is set and
 * hold 0.
 */
@JvmField
val ContentPadding = HorizontalPadding

/**
 * Chained from ContentPadding, so it is also 16 and depends on the same declaration order.
 */
@JvmField
val ContentPaddingStart = ContentPadding

/**
 * Decoration box shared by the filled and the outlined text field layouts.
 *
 * @param type selects the filled or the outlined layout
 * @param value the current input text
 * @param innerTextField an input text field.
 * @param labelPosition where the label is placed
 * @param label the optional label to be displayed with the decoration container
 * @param placeholder the optional placeholder to be displayed when the input text is empty
 * @param leadingIcon the optional leading icon to be displayed at the beginning of the container
 * @param trailingIcon the optional trailing icon to be displayed at the end of the container
 * @param prefix the optional prefix to be displayed before the input text in the container
 * @param supportingText the optional supporting text to be displayed below the text field
 * @param singleLine indicates if the input text field is single lined
 * @param enabled controls the enabled state for the input text field
 * @param isError indicates if input text field is in error state
 * @param interactionSource the source whose focus state drives the animations
 * @param contentPadding the spacing values to apply internally between the container and the content
 * @param colors colors for the label, placeholder, icons, prefix and supporting text
 * @param container the container drawn behind the content
 */
fun DecorationBox(
    type: TextFieldType,
    value: CharSequence,
    innerTextField: Function2<*, *, *>,
    labelPosition: LabelPosition,
    label: Function3<*, *, *, *>?,
    placeholder: Function2<*, *, *>?,
    leadingIcon: Function2<*, *, *>?,
    trailingIcon: Function2<*, *, *>?,
    prefix: Function2<*, *, *>?,
    supportingText: Function2<*, *, *>?,
    singleLine: Boolean,
    enabled: Boolean,
    isError: Boolean,
    interactionSource: InteractionSource,
    contentPadding: PaddingValues,
    colors: TextFieldColors,
    container: Function2<*, *, *>,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    // Structural equality policy handed, with the AnimatedValueCheck values, to the two remembered
    // visibility states for placeholder and prefix.
    val policy = EqualityPolicy.DEFAULT
    val composerImpl = composer as ComposerImpl
    // Opens the restart group that endRestartGroup closes after the body; the block attached to
    // the returned scope lets the runtime re-run just this call.
    composerImpl.startRestartGroup(546805032)
    // Each parameter owns a three-bit slot in dirty (type at bits 1-3, value at 4-6, and so on
    // through the empty suffix slot at 28-30); when the caller left a slot at 0, the remembered
    // value is compared and the slot gets 4 for changed or 2 for unchanged. E.g. changed = 0 and a
    // new type ordinal give dirty = 4.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changedInt(type.ordinal)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(value)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(innerTextField)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        // labelPosition, and in dirty1 interactionSource, contentPadding and colors, are tested
        // with changed, while value and every lambda parameter go through changedInstance.
        dirty = dirty or if (composerImpl.changed(labelPosition)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(label)) 16384 else 8192
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(placeholder)) 131072 else 65536
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(leadingIcon)) 1048576 else 524288
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(trailingIcon)) 8388608 else 4194304
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(prefix)) 67108864 else 33554432
    }
    if ((changed and 0x30000000) == 0) {
        // the suffix slot is always empty here
        dirty = dirty or if (composerImpl.changedInstance(null)) 536870912 else 268435456
    }
    // dirty1 holds the next eight parameters, supportingText through container, in the same
    // three-bit slots, counted again from bit 1.
    var dirty1 = if ((changed1 and 6) == 0) {
        changed1 or (if (composerImpl.changedInstance(supportingText)) 4 else 2)
    } else {
        changed1
    }
    if ((changed1 and 0x30) == 0) {
        // Booleans go through changedBoolean, so singleLine, enabled and isError land in their own
        // slots at bits 4-6, 7-9 and 10-12.
        dirty1 = dirty1 or if (composerImpl.changedBoolean(singleLine)) 32 else 16
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or if (composerImpl.changedBoolean(enabled)) 256 else 128
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or if (composerImpl.changedBoolean(isError)) 2048 else 1024
    }
    if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or if (composerImpl.changed(interactionSource)) 16384 else 8192
    }
    if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or if (composerImpl.changed(contentPadding)) 131072 else 65536
    }
    if ((changed1 and 0x180000) == 0) {
        dirty1 = dirty1 or if (composerImpl.changed(colors)) 1048576 else 524288
    }
    if ((changed1 and 0xc00000) == 0) {
        dirty1 = dirty1 or if (composerImpl.changedInstance(container)) 8388608 else 4194304
    }
    // The first argument passes the force bit; the second is false, letting the body be skipped,
    // only when the masked bits of dirty and dirty1 equal the two fixed constants exactly, and any
    // mismatch runs the body.
    if (composerImpl.shouldExecute(
            dirty and 1,
            (dirty and 0x12492493) != 306783378 || (dirty1 and 0x492493) != 4793490
        )
    ) {
        // The third argument shifts interactionSource's slot from bits 13-15 of dirty1 down to
        // bits 1-3, so the callee receives that parameter's change state as its own first slot.
        val focused = FocusInteractions.collectIsFocusedAsState(
            interactionSource,
            composerImpl,
            (dirty1 shr 12) and 0xe
        ).value as Boolean
        // Focus wins over content: a focused field is Focused whether or not it has text, and only
        // an unfocused field is split by whether value is empty. This phase is the single input of
        // the transition below.
        val inputState = if (focused) {
            InputPhase.Focused
        } else if (value.length == 0) {
            InputPhase.UnfocusedEmpty
        } else {
            InputPhase.UnfocusedNotEmpty
        }
        // Priority is disabled, then error, then focused, then unfocused: a disabled field in
        // error still gets disabledLabelColor. The placeholder, prefix, icon and supporting-text
        // colors below follow the same chain.
        val labelColor = if (!enabled) {
            colors.disabledLabelColor
        } else if (isError) {
            colors.errorLabelColor
        } else if (focused) {
            colors.focusedLabelColor
        } else {
            colors.unfocusedLabelColor
        }
        // Typography comes from the composition local; inputStyle and supportingStyle feed the
        // label, placeholder, prefix and supporting text.
        val typography = composerImpl.consume(TypographyLocals.localTypography) as Typography
        val inputStyle = typography.inputStyle
        val supportingStyle = typography.supportingStyle
        val inputColor = inputStyle.color()
        val unspecified = Color.UNSPECIFIED
        // only one of the two styles carries a color: unset text colors take the label color
        val overrideLabelColor =
            inputColor == unspecified && supportingStyle.color() != unspecified ||
                inputStyle.color() != unspecified && supportingStyle.color() == unspecified
        // The focused color starts from supportingStyle and the unfocused one from inputStyle;
        // each is replaced by labelColor only when overrideLabelColor holds and it equals the
        // constant 16L, otherwise it is kept as read.
        var focusedTextColor = supportingStyle.color()
        if (overrideLabelColor && focusedTextColor == 16L) {
            focusedTextColor = labelColor
        }
        var unfocusedTextColor = inputStyle.color()
        if (overrideLabelColor && unfocusedTextColor == 16L) {
            unfocusedTextColor = labelColor
        }
        // With no label, UnfocusedEmpty maps to 1 rather than 0 in the label, placeholder and
        // prefix tables, so placeholder and prefix stay shown on an empty unfocused field.
        val showLabel = label != null
        // Every animateValue call below is tied to this one transition, so all of them start
        // together whenever inputState changes and read the same current and target phases.
        val transition = Transitions.updateTransition(inputState, "TextFieldInputState", composerImpl, 48, 0)
        val transitionState = transition.transitionState
        // Spatial spec used only for the label progress; the alpha and color animations use the
        // effects specs.
        val spatialSpec = MotionSchemes.specFor(MotionToken.FastSpatial, composerImpl)
        val floatConverter = VectorConverters.floatConverter

        // label progress
        val initialLabelPhase = transitionState.currentState() as InputPhase
        composerImpl.startReplaceGroup(-1436405362)
        // Progress is 1 in every phase except UnfocusedEmpty with a label, which gives 0; e.g.
        // focusing an empty labelled field animates 0 to 1, while a focused field stays at 1
        // whether or not it has text.
        val initialLabelProgress = when (initialLabelPhase) {
            InputPhase.Focused -> 1.0f
            InputPhase.UnfocusedEmpty -> if (showLabel) 0.0f else 1.0f
            InputPhase.UnfocusedNotEmpty -> 1.0f
        }
        composerImpl.endGroup(false)
        val targetLabelPhase = transition.targetState() as InputPhase
        composerImpl.startReplaceGroup(-1436405362)
        val targetLabelProgress = when (targetLabelPhase) {
            InputPhase.Focused -> 1.0f
            InputPhase.UnfocusedEmpty -> if (showLabel) 0.0f else 1.0f
            InputPhase.UnfocusedNotEmpty -> 1.0f
        }
        composerImpl.endGroup(false)
        transition.segment()
        composerImpl.startReplaceGroup(-709912974)
        composerImpl.endGroup(false)
        // Float State animated from the current-phase value to the target-phase value with
        // spatialSpec; it is read later through labelProgress::value, so readers get the value at
        // the moment they ask.
        val labelProgress = Transitions.animateValue(
            transition,
            initialLabelProgress,
            targetLabelProgress,
            spatialSpec,
            floatConverter,
            composerImpl,
            196608
        )

        // placeholder alpha
        val fastEffectsToken = MotionToken.FastEffects
        val fastEffectsSpec = MotionSchemes.specFor(fastEffectsToken, composerImpl)
        val slowEffectsSpec = MotionSchemes.specFor(MotionToken.SlowEffects, composerImpl)
        val initialPlaceholderPhase = transitionState.currentState() as InputPhase
        composerImpl.startReplaceGroup(-1093194547)
        // The placeholder shows when focused, or on an empty unfocused field without a label, and
        // sits at 0 once the unfocused field has text.
        val initialPlaceholderAlpha = when (initialPlaceholderPhase) {
            InputPhase.Focused -> 1.0f
            InputPhase.UnfocusedEmpty -> if (showLabel) 0.0f else 1.0f
            InputPhase.UnfocusedNotEmpty -> 0.0f
        }
        composerImpl.endGroup(false)
        val targetPlaceholderPhase = transition.targetState() as InputPhase
        composerImpl.startReplaceGroup(-1093194547)
        val targetPlaceholderAlpha = when (targetPlaceholderPhase) {
            InputPhase.Focused -> 1.0f
            InputPhase.UnfocusedEmpty -> if (showLabel) 0.0f else 1.0f
            InputPhase.UnfocusedNotEmpty -> 0.0f
        }
        composerImpl.endGroup(false)
        val segment = transition.segment()
        composerImpl.startReplaceGroup(-984009111)
        val focusedPhase = InputPhase.Focused
        val unfocusedEmptyPhase = InputPhase.UnfocusedEmpty
        // Slow effects apply only for UnfocusedEmpty to Focused and UnfocusedNotEmpty to
        // UnfocusedEmpty; everything else, including Focused to UnfocusedEmpty, which is tested
        // first, and a field at rest, uses the fast spec. E.g. focusing an empty field fades the
        // placeholder in slowly, while leaving it fades it out fast.
        val placeholderSpec =
            if (segment.isTransition(focusedPhase, unfocusedEmptyPhase) ||
                !segment.isTransition(unfocusedEmptyPhase, focusedPhase) &&
                !segment.isTransition(InputPhase.UnfocusedNotEmpty, unfocusedEmptyPhase)
            ) {
                fastEffectsSpec
            } else {
                slowEffectsSpec
            }
        composerImpl.endGroup(false)
        val placeholderAlpha = Transitions.animateValue(
            transition,
            initialPlaceholderAlpha,
            targetPlaceholderAlpha,
            placeholderSpec,
            floatConverter,
            composerImpl,
            196608
        )

        // prefix alpha
        val initialPrefixPhase = transitionState.currentState() as InputPhase
        composerImpl.startReplaceGroup(-1258455321)
        // Same table as the label progress, but animated with the fast effects spec, so the prefix
        // is hidden only on an empty unfocused field that has a label.
        val initialPrefixAlpha = when (initialPrefixPhase) {
            InputPhase.Focused -> 1.0f
            InputPhase.UnfocusedEmpty -> if (showLabel) 0.0f else 1.0f
            InputPhase.UnfocusedNotEmpty -> 1.0f
        }
        composerImpl.endGroup(false)
        val targetPrefixPhase = transition.targetState() as InputPhase
        composerImpl.startReplaceGroup(-1258455321)
        val targetPrefixAlpha = when (targetPrefixPhase) {
            InputPhase.Focused -> 1.0f
            InputPhase.UnfocusedEmpty -> if (showLabel) 0.0f else 1.0f
            InputPhase.UnfocusedNotEmpty -> 1.0f
        }
        composerImpl.endGroup(false)
        transition.segment()
        composerImpl.startReplaceGroup(2126293195)
        composerImpl.endGroup(false)
        val prefixAlpha = Transitions.animateValue(
            transition,
            initialPrefixAlpha,
            targetPrefixAlpha,
            fastEffectsSpec,
            floatConverter,
            composerImpl,
            196608
        )

        // label text color
        val colorSpec = MotionSchemes.specFor(fastEffectsToken, composerImpl)
        val colorSpacePhase = transition.targetState() as InputPhase
        composerImpl.startReplaceGroup(-12973394)
        // Only the target phase's color decides the color space; the converter below is built for
        // that space.
        val colorSpaceSource = when (colorSpacePhase) {
            InputPhase.Focused -> focusedTextColor
            else -> unfocusedTextColor
        }
        composerImpl.endGroup(false)
        val textColorSpace = Color.colorSpace(colorSpaceSource)
        val textColorSpaceChanged = composerImpl.changed(textColorSpace)
        var textColorConverterValue = composerImpl.rememberedValue()
        val empty = Composers.EMPTY
        // The converter is rebuilt when the color space changes or on first composition, when
        // nothing is remembered yet; otherwise the cached one is reused.
        if (textColorSpaceChanged || textColorConverterValue === empty) {
            textColorConverterValue = ColorConverters.vectorConverter.invoke(textColorSpace) as VectorConverter
            composerImpl.updateRememberedValue(textColorConverterValue)
        }
        val textColorConverter = textColorConverterValue as VectorConverter
        val initialTextPhase = transitionState.currentState() as InputPhase
        composerImpl.startReplaceGroup(-12973394)
        // Focused uses focusedTextColor and any other phase unfocusedTextColor, so going from
        // UnfocusedEmpty to UnfocusedNotEmpty gives no color change to animate.
        val initialTextColor = when (initialTextPhase) {
            InputPhase.Focused -> focusedTextColor
            else -> unfocusedTextColor
        }
        composerImpl.endGroup(false)
        val initialTextColorValue = Color(initialTextColor)
        val targetTextPhase = transition.targetState() as InputPhase
        composerImpl.startReplaceGroup(-12973394)
        val targetTextColor = when (targetTextPhase) {
            InputPhase.Focused -> focusedTextColor
            else -> unfocusedTextColor
        }
        composerImpl.endGroup(false)
        val targetTextColorValue = Color(targetTextColor)
        transition.segment()
        composerImpl.startReplaceGroup(1954111929)
        composerImpl.endGroup(false)
        // Animated text color passed to LabelContent together with overrideLabelColor.
        val labelTextColor = Transitions.animateValue(
            transition,
            initialTextColorValue,
            targetTextColorValue,
            colorSpec,
            textColorConverter,
            composerImpl,
            196608
        )

        // label content color
        transition.targetState()
        composerImpl.startReplaceGroup(-464752477)
        composerImpl.endGroup(false)
        val labelColorSpace = Color.colorSpace(labelColor)
        val labelColorSpaceChanged = composerImpl.changed(labelColorSpace)
        var labelColorConverterValue = composerImpl.rememberedValue()
        // Same caching rule as the text color converter, keyed on labelColor's color space.
        if (labelColorSpaceChanged || labelColorConverterValue === empty) {
            labelColorConverterValue = ColorConverters.vectorConverter.invoke(labelColorSpace) as VectorConverter
            composerImpl.updateRememberedValue(labelColorConverterValue)
        }
        val labelColorConverter = labelColorConverterValue as VectorConverter
        transitionState.currentState()
        composerImpl.startReplaceGroup(-464752477)
        composerImpl.endGroup(false)
        val initialLabelColorValue = Color(labelColor)
        transition.targetState()
        composerImpl.startReplaceGroup(-464752477)
        composerImpl.endGroup(false)
        val targetLabelColorValue = Color(labelColor)
        transition.segment()
        composerImpl.startReplaceGroup(1190923886)
        composerImpl.endGroup(false)
        val labelContentColor = Transitions.animateValue(
            transition,
            initialLabelColorValue,
            targetLabelColorValue,
            colorSpec,
            labelColorConverter,
            composerImpl,
            196608
        )

        // Remembered with no key, so one LabelScope is created on first composition and handed to
        // every later LabelContent.
        var labelScopeValue = composerImpl.rememberedValue()
        if (labelScopeValue === empty) {
            labelScopeValue = LabelScope()
            composerImpl.updateRememberedValue(labelScopeValue)
        }
        val labelScope = labelScopeValue as LabelScope
        val decoratedLabel: ComposableLambda?
        if (label == null) {
            composerImpl.startReplaceGroup(-1891724857)
            composerImpl.endGroup(false)
            decoratedLabel = null
        } else {
            composerImpl.startReplaceGroup(-1891724856)
            decoratedLabel = ComposableLambdas.remember(
                -1076580032,
                composerImpl,
                LabelContent(
                    inputStyle,
                    supportingStyle,
                    labelProgress,
                    labelContentColor,
                    overrideLabelColor,
                    labelTextColor,
                    label,
                    labelScope
                )
            )
            composerImpl.endGroup(false)
        }

        val placeholderColor = if (!enabled) {
            colors.disabledPlaceholderColor
        } else if (isError) {
            colors.errorPlaceholderColor
        } else if (focused) {
            colors.focusedPlaceholderColor
        } else {
            colors.unfocusedPlaceholderColor
        }
        // Built once with no key, so this State keeps the placeholderAlpha passed on first
        // composition, wrapped in the AnimatedValueCheck, together with the equality policy.
        var showPlaceholderValue = composerImpl.rememberedValue()
        if (showPlaceholderValue === empty) {
            showPlaceholderValue = androidx.compose.runtime.d.d(policy, AnimatedValueCheck(placeholderAlpha, 3))
            composerImpl.updateRememberedValue(showPlaceholderValue)
        }
        val showPlaceholder = showPlaceholderValue as State
        val decoratedPlaceholder: ComposableLambda?
        if (placeholder != null && value.length == 0 && showPlaceholder.value as Boolean) {
            composerImpl.startReplaceGroup(-1890614312)
            decoratedPlaceholder = ComposableLambdas.remember(
                1405547205,
                composerImpl,
                PlaceholderContent(placeholderAlpha, placeholderColor, inputStyle, placeholder)
            )
            composerImpl.endGroup(false)
        } else {
            composerImpl.startReplaceGroup(-1890217110)
            composerImpl.endGroup(false)
            decoratedPlaceholder = null
        }

        val prefixColor = if (!enabled) {
            colors.disabledPrefixColor
        } else if (isError) {
            colors.errorPrefixColor
        } else if (focused) {
            colors.focusedPrefixColor
        } else {
            colors.unfocusedPrefixColor
        }
        var showPrefixValue = composerImpl.rememberedValue()
        // Same no-key remember as the placeholder state, using prefixAlpha.
        if (showPrefixValue === empty) {
            showPrefixValue = androidx.compose.runtime.d.d(policy, AnimatedValueCheck(prefixAlpha, 4))
            composerImpl.updateRememberedValue(showPrefixValue)
        }
        val showPrefix = showPrefixValue as State
        val decoratedPrefix: ComposableLambda?
        if (prefix != null && showPrefix.value as Boolean) {
            composerImpl.startReplaceGroup(-1889877907)
            decoratedPrefix = ComposableLambdas.remember(
                606594655,
                composerImpl,
                PrefixContent(prefixAlpha, prefixColor, inputStyle, prefix)
            )
            composerImpl.endGroup(false)
        } else {
            composerImpl.startReplaceGroup(-1889500886)
            composerImpl.endGroup(false)
            decoratedPrefix = null
        }
        // Empty group; the layouts below get null in the argument after the prefix.
        composerImpl.startReplaceGroup(-1888924534)
        composerImpl.endGroup(false)

        val leadingIconColor = if (!enabled) {
            colors.disabledLeadingIconColor
        } else if (isError) {
            colors.errorLeadingIconColor
        } else if (focused) {
            colors.focusedLeadingIconColor
        } else {
            colors.unfocusedLeadingIconColor
        }
        val decoratedLeadingIcon: ComposableLambda?
        if (leadingIcon == null) {
            composerImpl.startReplaceGroup(-1888749663)
            composerImpl.endGroup(false)
            decoratedLeadingIcon = null
        } else {
            composerImpl.startReplaceGroup(-1888749662)
            decoratedLeadingIcon = ComposableLambdas.remember(
                -1736293487,
                composerImpl,
                IconLambda(leadingIconColor, leadingIcon, 0)
            )
            composerImpl.endGroup(false)
        }

        val trailingIconColor = if (!enabled) {
            colors.disabledTrailingIconColor
        } else if (isError) {
            colors.errorTrailingIconColor
        } else if (focused) {
            colors.focusedTrailingIconColor
        } else {
            colors.unfocusedTrailingIconColor
        }
        val decoratedTrailingIcon: ComposableLambda?
        if (trailingIcon == null) {
            composerImpl.startReplaceGroup(-1888469888)
            composerImpl.endGroup(false)
            decoratedTrailingIcon = null
        } else {
            composerImpl.startReplaceGroup(-1888469887)
            decoratedTrailingIcon = ComposableLambdas.remember(
                1334518521,
                composerImpl,
                IconLambda(trailingIconColor, trailingIcon, 1)
            )
            composerImpl.endGroup(false)
        }

        val supportingTextColor = if (!enabled) {
            colors.disabledSupportingTextColor
        } else if (isError) {
            colors.errorSupportingTextColor
        } else if (focused) {
            colors.focusedSupportingTextColor
        } else {
            colors.unfocusedSupportingTextColor
        }
        val decoratedSupportingText: ComposableLambda?
        if (supportingText == null) {
            composerImpl.startReplaceGroup(-1888176380)
            composerImpl.endGroup(false)
            decoratedSupportingText = null
        } else {
            composerImpl.startReplaceGroup(-1888176379)
            decoratedSupportingText = ComposableLambdas.remember(
                837168720,
                composerImpl,
                ColoredContentLambda(supportingTextColor, supportingStyle, supportingText, 2)
            )
            composerImpl.endGroup(false)
        }

        // Both layouts get the same decorated slots; only the outlined branch adds the label size
        // state and the size-change callback. Any other type ends in the exception from
        // unmatchedBranch.
        when (type) {
            TextFieldType.Filled -> {
                composerImpl.startReplaceGroup(-1887830698)
                val decoratedContainer = ComposableLambdas.remember(
                    -1729858187,
                    composerImpl,
                    ContentLambda(10, container)
                )
                // The first flag word re-packs dirty slots for the callee: innerTextField moves
                // from bits 7-9 to 4-6, bits 1-3 get the constant 6, singleLine moves from dirty1
                // bits 4-6 to 25-27 and labelPosition from dirty bits 10-12 to 28-30. The second
                // word moves contentPadding from dirty1 bits 16-18 to 10-12.
                FilledTextFieldLayout.layout(
                    innerTextField,
                    decoratedLabel,
                    decoratedPlaceholder,
                    decoratedLeadingIcon,
                    decoratedTrailingIcon,
                    decoratedPrefix,
                    null,
                    singleLine,
                    labelPosition,
                    ProgressProvider(labelProgress::value),
                    decoratedContainer,
                    decoratedSupportingText,
                    contentPadding,
                    composerImpl,
                    ((dirty shr 3) and 0x70) or 6 or ((dirty1 shl 21) and 0xe000000) or ((dirty shl 18) and 0x70000000),
                    ((dirty1 shr 6) and 0x1c00) or 0x30
                )
                composerImpl.endGroup(false)
            }
            TextFieldType.Outlined -> {
                composerImpl.startReplaceGroup(-1886778186)
                // Starts at Size(0L) and is remembered with no key; the same state object goes to
                // both ContainerLambda and SizeChangeLambda, which is how the two share the label
                // size.
                var labelSizeValue = composerImpl.rememberedValue()
                if (labelSizeValue === empty) {
                    labelSizeValue = androidx.compose.runtime.d.k(Size(0L))
                    composerImpl.updateRememberedValue(labelSizeValue)
                }
                val labelSize = labelSizeValue as MutableState
                val decoratedContainer = ComposableLambdas.remember(
                    528115858,
                    composerImpl,
                    ContainerLambda(6, labelSize, labelPosition, contentPadding, container)
                )
                // Passing a reference to labelProgress's value lets the layout read the progress
                // when it needs it instead of a value fixed at composition.
                val progressProvider = ProgressProvider(labelProgress::value)
                // The callback is rebuilt when labelPosition's slot reads 2048, i.e. the changed
                // answer 4 in bits 10-12, when labelProgress is a different object, or on first
                // composition.
                val sizeChangeInvalid = ((dirty and 0x1c00) == 2048) or composerImpl.changed(labelProgress)
                var sizeChangeValue = composerImpl.rememberedValue()
                if (sizeChangeInvalid || sizeChangeValue === empty) {
                    sizeChangeValue = SizeChangeLambda(labelPosition, labelProgress, labelSize, 21)
                    composerImpl.updateRememberedValue(sizeChangeValue)
                }
                // Same first flag word as the filled call; the second moves contentPadding from
                // dirty1 bits 16-18 to 13-15, one slot later than in the filled call.
                OutlinedTextFieldLayout.layout(
                    innerTextField,
                    decoratedPlaceholder,
                    decoratedLabel,
                    decoratedLeadingIcon,
                    decoratedTrailingIcon,
                    decoratedPrefix,
                    null,
                    singleLine,
                    labelPosition,
                    progressProvider,
                    sizeChangeValue as Function1<*, *>,
                    decoratedContainer,
                    decoratedSupportingText,
                    contentPadding,
                    composerImpl,
                    ((dirty shr 3) and 0x70) or 6 or ((dirty1 shl 21) and 0xe000000) or ((dirty shl 18) and 0x70000000),
                    (0xe000 and (dirty1 shr 3)) or 0x180
                )
                composerImpl.endGroup(false)
            }
            else -> throw ComposeSupport.unmatchedBranch(493292232, composerImpl, false)
        }
    } else {
        // Skipped: the previous output of this group is kept.
        composerImpl.skipToGroupEnd()
    }
    // The runtime may return no scope; when it does return one, the block re-runs the whole call
    // with the original changed words, not dirty.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = DecorationBoxRestart(
            type,
            value,
            innerTextField,
            labelPosition,
            label,
            placeholder,
            leadingIcon,
            trailingIcon,
            prefix,
            supportingText,
            singleLine,
            enabled,
            isError,
            interactionSource,
            contentPadding,
            colors,
            container,
            changed,
            changed1
        )
    }
}

/**
 * Provides color and textStyle to content through ContentStyles.provideColorAndStyle, skipping
 * when nothing it tracks has changed.
 */
fun ContentWithTextStyle(
    color: Long,
    textStyle: TextStyle,
    content: Function2<*, *, *>,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(396611577)
    // color and textStyle are always compared here, with the caller's bits ORed in, while content
    // is compared only when the caller left its slot at 0.
    var dirty = (if (composerImpl.changedLong(color)) 4 else 2) or changed or
        (if (composerImpl.changed(textStyle)) 32 else 16)
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(content)) 256 else 128
    }
    // The mask 0x93 keeps the force bit and one bit from each of the three slots; the body runs
    // unless those bits equal 146 exactly.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // dirty and 0x3fe forwards the three parameter slots, bits 1-9, and drops the force bit.
        ContentStyles.provideColorAndStyle(color, textStyle, content, composerImpl, dirty and 0x3fe)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = StyledContentRestart(color, textStyle, content, changed, 1)
    }
}

/**
 * Provides color as the local content color while content runs; skipped in the same way as
 * ContentWithTextStyle when color and content are unchanged.
 */
fun ContentWithColor(color: Long, content: Function2<*, *, *>, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(590397809)
    val dirty = (if (composerImpl.changedLong(color)) 4 else 2) or changed or
        (if (composerImpl.changedInstance(content)) 32 else 16)
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // (dirty and 0x70) keeps content's slot at bits 4-6 for the callee, ORed with the constant
        // 8.
        CompositionLocals.provide(
            ComposeSupport.provideColor(color, ContentColors.localContentColor),
            content,
            composerImpl,
            (dirty and 0x70) or 8
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = ContentWithColorRestart(color, content, changed)
    }
}

/**
 * Any value that is not a LabelPosition, null included, fails with IllegalArgumentException naming
 * the value; a LabelPosition returns its alignment.
 */
fun unwrapPosition(position: LabelPosition?): LabelAlignment {
    if (position !is LabelPosition) {
        throw IllegalArgumentException("Unknown position: $position")
    }
    return position.alignment
}

/**
 * Half the supporting style's line height in pixels; e.g. a line height that resolves to 20 px
 * returns 10.
 */
fun getHalfLineHeight(composer: Composer): Float {
    val typographyLocal = TypographyLocals.localTypography
    val composerImpl = composer as ComposerImpl
    val lineHeight = (composerImpl.consume(typographyLocal) as Typography).supportingStyle.paragraphStyle.lineHeight
    val fallbackLineHeight = TextUnits.defaultLineHeight
    // the unit type bits decide whether the style's own line height is usable
    val resolvedLineHeight = if ((0xff00000000L and lineHeight) != 4294967296L) fallbackLineHeight else lineHeight
    // Density converts the resolved unit to pixels before halving, so the result follows the
    // screen density.
    return (composerImpl.consume(UiLocals.localDensity) as Density).toPx(resolvedLineHeight) / 2
}

/**
 * Half the amount by which the minimum height exceeds OutlinedFieldMetrics.baseHeight, never
 * negative; e.g. height 64 over a base of 56 gives 4, and any height below the base gives 0.
 */
fun getOutlinedLabelOffset(composer: Composer): Float {
    val sizeLocal = MinimumSizeLocals.localMinimumSize
    val height = ((composer as ComposerImpl).consume(sizeLocal) as MinimumSize).height

    // an unspecified (NaN) height counts as zero
    return (((if (height.isNaN()) 0f else height) - OutlinedFieldMetrics.baseHeight) / 2).coerceAtLeast(0f)
}
