@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.material3.CardColors
import androidx.compose.runtime.rememberUpdatedState

/**
 * Holds several unrelated composable and measure bodies in one class; caseId picks the body, and
 * each body casts payload, extra and the three invoke arguments to its own types, so a mismatched
 * caseId fails with a ClassCastException.
 */
class ContentLambda(
    @JvmField val payload: Any?,
    @JvmField val extra: Any?,
    @JvmField val selected: Boolean,
    @JvmField val caseId: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Same fields with selected and extra swapped in the parameter list; the arguments are
     * reordered before delegating.
     */
    constructor(payload: Any?, selected: Boolean, extra: Any?, caseId: Int) : this(payload, extra, selected, caseId)

    /**
     * Border body (case 5): interactions goes to payload and colors to extra, the reverse of the
     * parameter order.
     */
    constructor(colors: CardColors, interactions: InteractionStream, selected: Boolean) : this(
        interactions,
        colors,
        selected,
        5
    )

    /**
     * Measure body (case 2).
     */
    constructor(selected: Boolean, first: AnimatedSize, second: AnimatedSize) : this(first, second, selected, 2)

    override fun invoke(receiverArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val modifierCompanion = Modifier
        // caseId selects which of the bundled bodies runs
        when (caseId) {
            0 -> {
                val clickAction = payload as () -> Unit
                val content = extra as ComposableLambda
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // When shouldExecute declines (the 0x11 mask equal to 16), the group is skipped
                // and the previous output is kept.
                if (((changed and 0x11) != 16 || !composer.skipping)) {
                    val modifier = ModifierExtensions.clickable(
                        modifierCompanion.padding(horizontal = Dp(Spacing.medium)),
                        clickAction,
                        selected,
                        12
                    )
                    val rowMeasurePolicy = composer.callValue { columnMeasurePolicy(Arrangement.Center, Alignment.CenterHorizontally) }
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val compositionLocalMap = composer.currentCompositionLocalMap
                    val composedModifier = composer.materialize(modifier)
                    val constructor = ComposeUiNode.Constructor
                    // These steps must stay in this order: the node is created or reused first,
                    // and every update below writes to it. The column is closed by endGroup(true)
                    // only after content has run inside it.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on insert or when it differs from the
                    // remembered one, so an unchanged node is not rewritten.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash); composer.apply(keyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(composedModifier, ComposeUiNode.SetModifier)
                    // Content runs inside the column node, so its children become children of that
                    // node.
                    content.invoke(CardContentScope.INSTANCE, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val title = payload as StyledText
                val body = extra as StyledText
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (((changed and 0x11) != 16 || !composer.skipping)) {
                    AnalyticsTracker2.withStyledText(
                        title,
                        composableLambda(composer, -178756836, true, CardTextContent(title, body, selected)),
                        composer,
                        48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                val first = payload as AnimatedSize
                val second = extra as AnimatedSize
                val scope = receiverArg as LayoutMeasureScope
                val measurable = composerArg as MeasurableNode
                val constraints = changedArg as LayoutConstraints
                // The first size is clamped into the width bounds of the incoming constraints and
                // the second into the height bounds.
                val widthLimit = ConstraintsMath.constrainWidth(first.currentValue(), constraints.packed)
                val packed = constraints.packed
                val heightLimit = ConstraintsMath.constrainHeight(second.currentValue(), packed)
                // When not selected, the child may grow to the full maximum width and height. When
                // selected, both limits come from the clamped first size.
                val width = if (selected) widthLimit else LayoutConstraints.maxWidthOf(packed)
                val height = if (!selected) LayoutConstraints.maxHeightOf(packed) else widthLimit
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
                // The layout takes the child's measured size, so it is never larger than the
                // constraints passed to measure.
                return LayoutMeasureScope.layout(scope, placeable.width, placeable.height, PlaceAction(placeable, 6))
            }

            3 -> {
                val titleItem = payload as OptionItem.TypedOptionItem.TitleOptionItem
                val checkIcon = extra as IconImage
                val rowScope = receiverArg as RowContentScope
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // If the caller left the scope bits clear, they are filled in here: 4 when
                // rowScope changed, 2 when it did not. The skip test then uses the 0x13 mask.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(rowScope)) 4 else 2)
                }
                if (((changed and 0x13) != 18 || !composer.skipping)) {
                    val paddedModifier = modifierCompanion.padding(Dp(Spacing.medium))
                    val arrangement = Arrangement.Top
                    val rowMeasurePolicy = composer.callValue { columnMeasurePolicy(arrangement, Alignment.Start) }
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val compositionLocalMap = composer.currentCompositionLocalMap
                    val composedModifier = composer.materialize(paddedModifier)
                    // The same node factory is used for both columns in this row.
                    val constructor = ComposeUiNode.Constructor
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(rowMeasurePolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(compositionLocalMap, setLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash); composer.apply(keyHash, setCompositeKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(composedModifier, setModifier)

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

                    // Closes the title column before the spacer, so the spacer is placed as a row
                    // sibling.
                    composer.endNode()

                    // The spacer takes weight 1 with fill, so it pushes the icon column to the
                    // row's end.
                    composer.call { Spacer(rowScope.weight(modifierCompanion, 1.0f, true)) }

                    val fillModifier = modifierCompanion.fillMaxWidth(1.0f).fillMaxHeight(1.0f)
                    val rowMeasurePolicy2 = composer.callValue { columnMeasurePolicy(arrangement, Alignment.End) }
                    val keyHash2 = composer.compoundKeyHash.hashCode()
                    val compositionLocalMap2 = composer.currentCompositionLocalMap
                    val composedModifier2 = composer.materialize(fillModifier)

                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }

                    Updater<ComposeUiNode>(composer).set(rowMeasurePolicy2, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(compositionLocalMap2, setLocals)
                    if (composer.inserting || composer.rememberedValue() != keyHash2) {
                        composer.updateRememberedValue(keyHash2); composer.apply(keyHash2, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(composedModifier2, setModifier)

                    // Each branch opens a group with its own key, so switching selected on or off
                    // does not reuse the other branch's slots. The endGroup(false) after the
                    // branches closes whichever one was opened.
                    if (selected) {
                        composer.startReplaceGroup(-647390643)
                        val contentDescription = composer.callValue { stringResource(com.velvizo.mobile.android.R.string.smi_carousel_selected_icon_accessibility) }
                        // The icon only shows when selected, and its description comes from the
                        // carousel accessibility string.
                        val tint = ColorUtils.resolveTint(AppTheme.current(composer).tokens.iconTint, checkIcon)
                        val iconSize = IconSizes.small
                        IconComposable.draw(
                            checkIcon,
                            contentDescription,
                            modifierCompanion.width(Dp(iconSize)).height(Dp(iconSize)),
                            tint,
                            composer,
                            384,
                            0
                        )
                    } else {
                        composer.startReplaceGroup(-652062746)
                    }

                    composer.endReplaceGroup()
                    // Closes the icon column node.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                val terms = payload as TermsAndConditions
                val applyTypography = extra as PreChatMode
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (((changed and 0x11) != 16 || !composer.skipping)) {
                    // The flag is true only in SubmissionReceipt mode.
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
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Returns a border Modifier, not Unit.
            5 -> {
                val interactions = payload as InteractionStream
                val colors = extra as CardColors
                val focusedWidth = BorderDefaults.focusedBorderWidth
                val unfocusedWidth = BorderDefaults.unfocusedBorderWidth
                val composer = composerArg as Composer
                composer.startReplaceGroup(1398930845)
                val focusState = InteractionStates.collectActiveState(interactions, composer, 0)

                composer.startReplaceGroup(998675979)
                val activeState = InteractionStates.collectActiveState(interactions, composer, 0)
                // Not selected always gives the disabled color. Selected gives the active or
                // inactive color, depending on the collected state.
                val cardFinalColor = if (!selected) {
                    colors.disabledColor
                } else if (activeState.value as Boolean) {
                    colors.activeColor
                } else {
                    colors.inactiveColor
                }

                // When selected, the color animates over a 150 ms tween. When not selected, it is
                // held without animation. Each branch has its own group key.
                val colorState: ValueState = if (selected) {
                    composer.startReplaceGroup(318120148)
                    val animateColor = ColorAnimations.animateColor(
                        cardFinalColor,
                        androidx.compose.animation.core.tween(150),
                        composer,
                        48,
                        12
                    )
                    composer.endReplaceGroup()
                    animateColor
                } else {
                    composer.startReplaceGroup(318223006)
                    val fixedColor = composer.callValue { rememberUpdatedState(ColorValue(cardFinalColor)) }
                    composer.endReplaceGroup()
                    fixedColor
                }

                composer.endReplaceGroup()

                // The focused width applies only while focusState is true.
                val borderWidth = if (!(focusState.value as Boolean)) unfocusedWidth else focusedWidth
                // When not selected, the width stays at the unfocused width, whatever the focus
                // is.
                val widthState: ValueState = if (selected) {
                    composer.startReplaceGroup(1361082574)
                    val animatedWidth = DpAnimations.animateDp(
                        borderWidth,
                        androidx.compose.animation.core.tween(150),
                        composer,
                        48,
                        12
                    )
                    composer.endReplaceGroup()
                    animatedWidth
                } else {
                    composer.startReplaceGroup(1361186796)
                    val fixedWidth = composer.callValue { rememberUpdatedState(DpValue(unfocusedWidth)) }
                    composer.endReplaceGroup()
                    fixedWidth
                }

                val border = composer.callValue { rememberUpdatedState(BorderSpec(
                        (widthState.value as DpValue).value,
                        SolidBrush((colorState.value as ColorValue).packed)
                    )) }.value as BorderSpec
                val borderModifier = ReaderErrors.withBorder(modifierCompanion, BorderElement(border.width, border))
                composer.endReplaceGroup()
                return borderModifier
            }

            else -> {
                // Any caseId other than 0 to 5 ends here and returns a scroll Modifier.
                val item = payload as ScrollController
                val layoutVariant = item.layoutVariant
                val interactions = extra as InteractionStream
                val composer = composerArg as Composer
                composer.startReplaceGroup(-2137546592)
                val isRtlEnabled = composer.consume(LocalLayoutDirection) == LayoutDir.Rtl
                // The direction is reversed for vertical orientation or any left-to-right layout.
                // Only horizontal plus RTL leaves it unreversed.
                val reverseDirection =
                    (layoutVariant as ObservableState).value as ScrollOrientation == ScrollOrientation.Vertical || !isRtlEnabled
                // The remembered slots are read in this fixed order on every pass: callback,
                // scroll state, connection. Adding or removing a read would shift them.
                val itemChanged = composer.changed(item)
                var rememberedValue = composer.rememberedValue()
                val empty = Composer.Empty
                // The callback is rebuilt whenever item changes.
                if (itemChanged || rememberedValue == empty) {
                    rememberedValue = ScrollDeltaCallback(item, 3)
                    composer.updateRememberedValue(rememberedValue)
                }
                val callbackState = androidx.compose.runtime.d.l(rememberedValue as Function1<*, *>, composer)
                var rememberedState = composer.rememberedValue()
                // The scroll state is created only once and never rebuilt for a new item; it reads
                // the current callback through callbackState.
                if (rememberedState == empty) {
                    val scrollState = DeltaScrollState(StateDeltaHandler(callbackState, 5))
                    composer.updateRememberedValue(scrollState)
                    rememberedState = scrollState
                }
                val scrollableState = rememberedState as ScrollStateContract
                val stateChanged = composer.changed(scrollableState) or composer.changed(item)
                var connection = composer.rememberedValue()
                // The connection is rebuilt when the scroll state or the item changes.
                if (stateChanged || connection == empty) {
                    connection = ScrollConnection(scrollableState, item)
                    composer.updateRememberedValue(connection)
                }
                val orientation = (layoutVariant as ObservableState).value as ScrollOrientation
                // Scrolling is enabled only when selected and the scroll offset is not exactly 0.
                val enabled = selected && item.scrollOffset.currentValue() != 0.0f
                val scrollModifier = ScrollableModifiers.scrollable(
                    Modifier,
                    connection as ScrollConnection,
                    orientation,
                    enabled,
                    reverseDirection,
                    interactions,
                    160
                )
                composer.endReplaceGroup()
                return scrollModifier
            }
        }
    }
}
