// Library copy of merged library lambdas (the Salesforce in-app messaging SDK's option-item title row with its smi_ string and its pre-chat terms row, Material3 ExposedDropdownMenu's exposedDropdownSize measure, a Material3 animated card border, a Compose scrollable modifier, and two card bodies, a clickable column and a styled title/body text); nothing in the app builds it in these shapes (only the library copies PreChatContentLambda and SurfaceContentLambda2 do), out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it). The app's own ContentLambda, another merged class under the same name, is pending/unnamed/ContentLambda.kt.
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions

/**
 * Implements one three-argument function whose behaviour depends on caseId alone. payload and
 * extra are untyped, and each case casts them to the types it expects. An instance built with a
 * caseId whose casts don't match the stored values therefore fails with a ClassCastException when
 * invoked, not when constructed.
 */
class ContentLambda(
    @JvmField val payload: Any?,
    @JvmField val extra: Any?,
    @JvmField val selected: Boolean,
    @JvmField val caseId: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Sets the same four fields as the primary constructor, with selected and extra swapped in the
     * parameter list. The caller still picks the case through caseId.
     */
    constructor(payload: Any?, selected: Boolean, extra: Any?, caseId: Int) : this(payload, extra, selected, caseId)

    /**
     * Border case: interactions becomes payload and colors becomes extra, the order in which case
     * 5 casts them back, and caseId is fixed to 5.
     */
    constructor(colors: CardColors, interactions: InteractionStream, selected: Boolean) : this(
        interactions,
        colors,
        selected,
        5
    )

    /**
     * Size case: first becomes payload and second becomes extra. Case 2 reads them as the width
     * and height sources, and caseId is fixed to 2.
     */
    constructor(selected: Boolean, first: AnimatedSize, second: AnimatedSize) : this(first, second, selected, 2)

    /**
     * The three arguments change meaning by case. In the composable bodies they are receiver,
     * composer and changed flags. In case 2 they are measure scope, measurable and constraints.
     * Cases 0, 1, 3 and 4 return Unit, case 2 returns the layout result, and case 5 and the
     * default return a Modifier.
     */
    override fun invoke(receiverArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Empty base modifier that the cases chain their padding, size, border and scroll
        // modifiers from.
        val modifierCompanion = EmptyModifier.INSTANCE
        // caseId selects which of the bundled bodies runs
        when (caseId) {
            0 -> {
                val clickAction = payload as ClickAction
                val content = extra as ComposableBlock
                val composer = composerArg as UiComposerImpl
                val changed = changedArg as Int
                // The body runs only when shouldExecute agrees. Its second argument is false only
                // when changed masked with 0x11 equals 16: changed 16 gives false and 17 gives
                // true. When shouldExecute refuses, the group is skipped below.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Padding is applied first and clickable wraps the padded modifier, receiving
                    // selected together with the click action.
                    val modifier = ModifierExtensions.clickable(
                        PaddingModifiers.paddingSymmetric(modifierCompanion, Spacing.medium, 0.0f, 2),
                        clickAction,
                        selected,
                        12
                    )
                    // The column's children are centred through the center arrangement and the
                    // centre-horizontal alignment.
                    val rowMeasurePolicy = ColumnLayout.measurePolicy(
                        Arrangements.center,
                        Alignments.centerHorizontally,
                        composer,
                        54
                    )
                    // The key hash, current locals and materialized modifier are all read before
                    // startNode. They are then written to the node through the updaters below.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val compositionLocalMap = composer.currentLocals()
                    val composedModifier = ModifierMaterializer.materialize(composer, modifier)
                    val constructor = NodeUpdaters.nodeFactory
                    composer.startNode()
                    // A node is created only while inserting. On recomposition the existing node
                    // is reused and only updated.
                    if (composer.isInserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.reuseNode()
                    }
                    ComposeUtils.update(composer, rowMeasurePolicy, NodeUpdaters.setMeasurePolicy)
                    ComposeUtils.update(composer, compositionLocalMap, NodeUpdaters.setLocals)
                    val setCompositeKeyHash = NodeUpdaters.setKeyHash
                    // The key hash is written only when inserting or when it differs from the
                    // remembered value, so an unchanged hash causes no write.
                    if (composer.isInserting || composer.rememberedValue() != keyHash) {
                        CompositeKeys.applyKeyHash(keyHash, composer, keyHash, setCompositeKeyHash)
                    }
                    ComposeUtils.update(composer, composedModifier, NodeUpdaters.setModifier)
                    // Child content runs after the node's measure policy, locals, key hash and
                    // modifier are set, with the fixed card content scope as its receiver.
                    content.invoke(CardContentScope.INSTANCE, composer, 6)
                    // Closes the node started above. It must stay paired with that startNode.
                    composer.endGroup(true)
                } else {
                    composer.skipGroup()
                }
                return Unit
            }

            1 -> {
                val title = payload as StyledText
                val body = extra as StyledText
                val composer = composerArg as UiComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // title is passed directly, while title, body and selected are captured in a
                    // CardTextContent obtained through rememberLambda under a fixed key.
                    AnalyticsTracker2.withStyledText(
                        title,
                        ComposableLambdas.rememberLambda(-178756836, composer, CardTextContent(title, body, selected)),
                        composer,
                        48
                    )
                } else {
                    composer.skipGroup()
                }
                return Unit
            }

            2 -> {
                val first = payload as AnimatedSize
                val second = extra as AnimatedSize
                val scope = receiverArg as LayoutMeasureScope
                val measurable = composerArg as MeasurableNode
                val constraints = changedArg as LayoutConstraints
                // The width limit comes from first's current value and the height limit from
                // second's current value, each constrained against the incoming packed
                // constraints.
                val widthLimit = ConstraintsMath.constrainWidth(first.currentValue(), constraints.packed)
                val packed = constraints.packed
                val heightLimit = ConstraintsMath.constrainHeight(second.currentValue(), packed)
                // When selected, width and height both hold widthLimit. Otherwise width is
                // constrainWidth(0, packed) and height is maxWidthOf(packed).
                val width = if (selected) widthLimit else ConstraintsMath.constrainWidth(0, packed)
                val height = if (!selected) LayoutConstraints.maxWidthOf(packed) else widthLimit
                // The child is measured with a copy of the incoming constraints. width and height
                // are passed as the first two values, and 0 and heightLimit as the next two, so
                // only the second animation feeds the last value.
                val placeable = measurable.measure(
                    LayoutConstraints.copyConstraints(
                        constraints.packed,
                        width,
                        height,
                        0,
                        heightLimit,
                        4
                    )
                )
                // The layout reports the placeable's own measured width and height as its size.
                return LayoutMeasureScope.layout(scope, placeable.width, placeable.height, PlaceAction(placeable, 6))
            }

            3 -> {
                val titleItem = payload as OptionItem.TypedOptionItem.TitleOptionItem
                val checkIcon = extra as IconImage
                val rowScope = receiverArg as RowContentScope
                val composer = composerArg as UiComposerImpl
                var changed = changedArg as Int
                // If bits 6 of changed are clear, they are filled in: 4 when the row scope
                // changed, 2 when it did not. For example, changed 0 with an unchanged scope
                // becomes 2.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(rowScope)) 4 else 2)
                }
                // For changed 2, masking with 0x13 gives 2, so the second argument is true. For
                // changed 18 it gives 18, so the argument is false and the group may be skipped.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // The left column is padded, top-arranged and start-aligned, and holds only
                    // the title text.
                    val paddedModifier = PaddingModifiers.paddingAll(modifierCompanion, Spacing.medium)
                    val arrangement = Arrangements.top
                    val rowMeasurePolicy = ColumnLayout.measurePolicy(arrangement, Alignments.startHorizontally, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val compositionLocalMap = composer.currentLocals()
                    val composedModifier = ModifierMaterializer.materialize(composer, paddedModifier)
                    val constructor = NodeUpdaters.nodeFactory
                    composer.startNode()
                    if (composer.isInserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.reuseNode()
                    }
                    val setMeasurePolicy = NodeUpdaters.setMeasurePolicy
                    ComposeUtils.update(composer, rowMeasurePolicy, setMeasurePolicy)
                    val setLocals = NodeUpdaters.setLocals
                    ComposeUtils.update(composer, compositionLocalMap, setLocals)
                    val setCompositeKeyHash = NodeUpdaters.setKeyHash
                    if (composer.isInserting || composer.rememberedValue() != keyHash) {
                        CompositeKeys.applyKeyHash(keyHash, composer, keyHash, setCompositeKeyHash)
                    }
                    val setModifier = NodeUpdaters.setModifier
                    ComposeUtils.update(composer, composedModifier, setModifier)

                    // The text comes from the option item's nested titleItem and is styled with
                    // the current theme's bodyText.
                    TextComposable.draw(
                        titleItem.titleItem.title,
                        null,
                        AppTheme.current(composer).tokens.bodyText,
                        0L,
                        0L,
                        TextAlignment(5),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        261114
                    )

                    // Closes the left column before the spacer. This makes the spacer and the
                    // right column its siblings in the row rather than its children.
                    composer.endGroup(true)

                    // The spacer takes weight 1 from the row scope, so it sits between the two
                    // columns.
                    ComposeUtils.spacer(composer, rowScope.weight(modifierCompanion, 1.0f, true))

                    // The right column fills width and height and aligns its child to the end. It
                    // reuses the node factory and updaters fetched for the left column.
                    val fillModifier = SizeModifiers.fillHeight(SizeModifiers.fillWidth(modifierCompanion, 1.0f), 1.0f)
                    val rowMeasurePolicy2 = ColumnLayout.measurePolicy(arrangement, Alignments.endHorizontally, composer, 54)
                    val keyHash2 = composer.compoundKeyHash.hashCode()
                    val compositionLocalMap2 = composer.currentLocals()
                    val composedModifier2 = ModifierMaterializer.materialize(composer, fillModifier)

                    composer.startNode()
                    if (composer.isInserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.reuseNode()
                    }

                    ComposeUtils.update(composer, rowMeasurePolicy2, setMeasurePolicy)
                    ComposeUtils.update(composer, compositionLocalMap2, setLocals)
                    if (composer.isInserting || composer.rememberedValue() != keyHash2) {
                        CompositeKeys.applyKeyHash(keyHash2, composer, keyHash2, setCompositeKeyHash)
                    }
                    ComposeUtils.update(composer, composedModifier2, setModifier)

                    // Each branch opens its own keyed group, so the single endGroup(false) after
                    // the if closes whichever group was opened.
                    if (selected) {
                        composer.startGroup(-647390643)
                        val contentDescription = ComposeUtils.stringResource(
                            composer,
                            com.velvizo.mobile.android.R.string.smi_carousel_selected_icon_accessibility
                        )
                        // The tint is resolved from the theme's iconTint together with the check
                        // icon. The icon is given equal width and height of IconSizes.small.
                        val tint = ColorUtils.resolveTint(AppTheme.current(composer).tokens.iconTint, checkIcon)
                        val iconSize = IconSizes.small
                        IconComposable.draw(
                            checkIcon,
                            contentDescription,
                            SizeModifiers.height(SizeModifiers.width(modifierCompanion, iconSize), iconSize),
                            tint,
                            composer,
                            384,
                            0
                        )
                    } else {
                        // An unselected row gets an empty group under a different key. No icon is
                        // drawn, but the group structure still matches the endGroup below.
                        composer.startGroup(-652062746)
                    }

                    composer.endGroup(false)
                    // Closes the right column node.
                    composer.endGroup(true)
                } else {
                    composer.skipGroup()
                }
                return Unit
            }

            4 -> {
                val terms = payload as TermsAndConditions
                val applyTypography = extra as PreChatMode
                val composer = composerArg as UiComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Passes whether the mode is SubmissionReceipt, together with the selected
                    // flag, to termsAndConditions.
                    TermsViews.termsAndConditions(
                        null,
                        terms,
                        applyTypography == PreChatMode.SubmissionReceipt,
                        selected,
                        composer,
                        0,
                        1
                    )
                } else {
                    composer.skipGroup()
                }
                return Unit
            }

            5 -> {
                val interactions = payload as InteractionStream
                val colors = extra as CardColors
                val focusedWidth = BorderDefaults.focusedBorderWidth
                val unfocusedWidth = BorderDefaults.unfocusedBorderWidth
                val composer = composerArg as UiComposerImpl
                // This case has no skip check: it always builds and returns a Modifier. Its outer
                // group stays open until just before the return.
                composer.startGroup(1398930845)
                val focusState = InteractionStates.collectActiveState(interactions, composer, 0)

                composer.startGroup(998675979)
                // activeState picks the color below and focusState picks the width. Both come from
                // collectActiveState on the same interaction stream, each at its own position.
                val activeState = InteractionStates.collectActiveState(interactions, composer, 0)
                // The color is chosen in this order: disabled when not selected, then active or
                // inactive by activeState. For example, selected with no active interaction gives
                // inactiveColor.
                val cardFinalColor = if (!selected) {
                    colors.disabledColor
                } else if (activeState.value as Boolean) {
                    colors.activeColor
                } else {
                    colors.inactiveColor
                }

                // Only a selected card animates its color, through tween(150, …). An unselected
                // card holds the disabled color without animation. Each branch runs in its own
                // group.
                val colorState: ValueState = if (selected) {
                    composer.startGroup(318120148)
                    val animateColor = ColorAnimations.animateColor(
                        cardFinalColor,
                        AnimationSpecs.tween(150, 0, null, 6),
                        composer,
                        48,
                        12
                    )
                    composer.endGroup(false)
                    animateColor
                } else {
                    composer.startGroup(318223006)
                    val fixedColor = androidx.compose.runtime.d.l(ColorValue(cardFinalColor), composer)
                    composer.endGroup(false)
                    fixedColor
                }

                composer.endGroup(false)

                // The focused width is used only while focusState is true. The unselected branch
                // below ignores this and always uses unfocusedWidth.
                val borderWidth = if (!(focusState.value as Boolean)) unfocusedWidth else focusedWidth
                val widthState: ValueState = if (selected) {
                    composer.startGroup(1361082574)
                    val animatedWidth = DpAnimations.animateDp(
                        borderWidth,
                        AnimationSpecs.tween(150, 0, null, 6),
                        composer,
                        48,
                        12
                    )
                    composer.endGroup(false)
                    animatedWidth
                } else {
                    composer.startGroup(1361186796)
                    val fixedWidth = androidx.compose.runtime.d.l(DpValue(unfocusedWidth), composer)
                    composer.endGroup(false)
                    fixedWidth
                }

                // The current values of the width state and the color state are combined into one
                // BorderSpec with a solid brush.
                val border = androidx.compose.runtime.d.l(
                    BorderSpec(
                        (widthState.value as DpValue).value,
                        SolidBrush((colorState.value as ColorValue).value)
                    ),
                    composer
                ).value as BorderSpec
                // The border width is passed both on its own and inside the BorderSpec.
                val borderModifier = ReaderErrors.withBorder(modifierCompanion, BorderElement(border.width, border))
                // Closes the outer group opened at the start of this case. The inner groups are
                // already closed by this point.
                composer.endGroup(false)
                return borderModifier
            }

            else -> {
                // Any caseId outside 0 to 5 lands here and builds a scrollable modifier from a
                // ScrollController and the interaction stream.
                val item = payload as ScrollController
                val layoutVariant = item.layoutVariant
                val interactions = extra as InteractionStream
                val composer = composerArg as UiComposerImpl
                composer.startGroup(-2137546592)
                val isRtlEnabled = composer.consume(UiLocals.layoutDirection) == LayoutDir.Rtl
                // reverseDirection is false only for a horizontal orientation under right-to-left
                // layout. Vertical gives true, and so does horizontal left-to-right.
                val reverseDirection =
                    (layoutVariant as ObservableState).value as ScrollOrientation == ScrollOrientation.Vertical || !isRtlEnabled
                val itemChanged = composer.changed(item)
                // The three rememberedValue reads in this case take successive remembered slots,
                // so their order must stay as is.
                var rememberedValue = composer.rememberedValue()
                val empty = ComposerConstants.EMPTY
                // The delta callback is rebuilt on first composition or whenever item changes.
                if (itemChanged || rememberedValue == empty) {
                    rememberedValue = ScrollDeltaCallback(item, 3)
                    composer.updateRememberedValue(rememberedValue)
                }
                val callbackState = androidx.compose.runtime.d.l(rememberedValue as Function1<*, *>, composer)
                var rememberedState = composer.rememberedValue()
                // The scroll state is created once, on first composition, and is not rebuilt for a
                // new item. It holds callbackState rather than the callback itself.
                if (rememberedState == empty) {
                    val scrollState = DeltaScrollState(StateDeltaHandler(callbackState, 5))
                    composer.updateRememberedValue(scrollState)
                    rememberedState = scrollState
                }
                val scrollableState = rememberedState as ScrollStateContract
                // The non-short-circuit or makes both changed checks run on every composition.
                val stateChanged = composer.changed(scrollableState) or composer.changed(item)
                var connection = composer.rememberedValue()
                if (stateChanged || connection == empty) {
                    connection = ScrollConnection(scrollableState, item)
                    composer.updateRememberedValue(connection)
                }
                val orientation = (layoutVariant as ObservableState).value as ScrollOrientation
                // Scrolling is enabled only when selected is true and the controller's
                // scrollOffset is not exactly 0.0f.
                val enabled = selected && item.scrollOffset.currentValue() != 0.0f
                val scrollModifier = ScrollableModifiers.scrollable(
                    EmptyModifier.INSTANCE,
                    connection as ScrollConnection,
                    orientation,
                    enabled,
                    reverseDirection,
                    interactions,
                    160
                )
                composer.endGroup(false)
                return scrollModifier
            }
        }
    }
}
