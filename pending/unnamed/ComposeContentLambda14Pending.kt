/*
 * Renders one of many Jetpack Compose UI pieces, picked by an integer kind, from a single untyped
 * payload: remote images, a prompt dialog, an info row, a tag chip, cancellation buttons, a
 * profile screen, an itinerary preview, top bars, date filter chips, snackbars and several text
 * labels. ComposeContentLambda14.invokePending copies that instance's payload and kind into a
 * ComposeContentLambda14PendingKinds and calls its invoke, which treats p1 as the Composer and p2
 * as the change flags. Most branches first check whether the composer may skip; if not, they cast
 * payload to the type that kind expects and emit nodes. Layout nodes are opened with
 * startReusableNode, then createNode when inserting or useNode when reusing, then configured
 * through Updater, and closed with endNode after their children. Remembered values are looked up
 * by position, so the order of rememberedValue calls and of replace groups must stay the same from
 * one composition to the next.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package unnamed
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import com.velvizo.android.date.LocalDateRange
import com.velvizo.android.debugpanel.servers.ServersActivity
import com.velvizo.android.debugpanel.storage.StorageActivity
import com.velvizo.android.icons.Icon
import com.velvizo.android.profile.ui.profilemain.OldProfileFragment
import com.velvizo.android.reviews.ui.filter.ReviewSortItemData
import com.velvizo.android.ttd.domain.model.filter.options.SortChoiceOption
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import kotlin.system.exitProcess
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.core.util.Preconditions
import androidx.window.reflection.ReflectionUtils
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.activity.compose.BackHandler

// ComposeContentLambda14's kinds that no caller of this version constructs and whose names no file holds yet, moved out
// unchanged (the `when` cases and the private functions they call), so that ComposeContentLambda14 can enter the build
// with the kinds its callers use. ComposeContentLambda14 throws for these kinds until they come back into its `when`.
@Suppress("UNCHECKED_CAST")
internal class ComposeContentLambda14PendingKinds(
    @JvmField val payload: Any?,
    @JvmField val kind: Int
) {

    /**
     * Dispatches on kind and casts payload to the type that kind expects, so a payload of the
     * wrong type fails with ClassCastException on the first cast. Kinds 15 and 17 to 28 go to the
     * private render functions below. Any kind not listed, 16 included, falls to the else branch,
     * which expects InDestinationCardData.
     */
    fun invoke(p1: Any?, p2: Any?): Any {
        // Composer.Empty is the value rememberedValue returns for a slot that has never been
        // filled, so comparing against it by identity tells a first composition apart from a
        // recomposition.
        val empty = Composer.Empty
        // The Modifier companion is the empty start of each modifier chain built below; a chain
        // that begins here carries nothing that a caller passed in.
        val root = Modifier
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // When the lowest two bits of the change flags equal 2 and the composer reports it
                // can skip, the whole group is skipped and nothing is emitted again. Every other
                // combination renders. The same test opens most branches below.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val impl = composer as Composer
                    // The replace group brackets the remembered lookup so the slot read on
                    // recomposition is the one written on first composition. The semantics lambda
                    // is created only while the slot still holds Composer.Empty and is reused
                    // afterwards, so the semantics modifier gets the same function instance on
                    // every pass.
                    impl.startReplaceGroup(1849434622)
                    var semanticsSlot = impl.rememberedValue()
                    if (semanticsSlot === empty) {
                        semanticsSlot = SemanticsLambda(11)
                        impl.updateRememberedValue(semanticsSlot)
                    }
                    val function = semanticsSlot as Function1<Any?, Unit>
                    impl.endReplaceGroup()
                    val modifier = ModifierHelpers.semantics(root, false, function)
                    // Draws the image of the ImageItem payload with the remembered semantics
                    // attached; the trailing integers are passed through to RemoteImage unchanged.
                    RemoteImage(
                        (payload as ImageItem).image.source,
                        modifier,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        impl,
                        0,
                        1020,
                    )
                }
                return Unit
            }

            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Prompt dialog: an outer column holds a box with an optional image and a
                    // close icon, then title, message, primary button and secondary text button,
                    // separated by spacers.
                    val data = payload as PromptDialogData
                    val column = composer.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    val impl = composer as Composer
                    val hashCode = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap
                    val modifier = composer.materialize(root)
                    val nodeFactory = ComposeUiNode.Constructor
                    // Opens the column node. When the composer is inserting, a new node is created
                    // from ComposeUiNode.Constructor; otherwise the existing node at this position
                    // is reused. The Updater calls after it set measure policy, composition
                    // locals, key hash and modifier on that node, and the matching endNode must
                    // run only after all the column's children.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(column, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(localMap, setLocalMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    Updater<ComposeUiNode>(composer).set(hashCode, setKeyHash)
                    val applyPending = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    Updater<ComposeUiNode>(composer).reconcile(applyPending)
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(modifier, setModifier)
                    // The inner box fills the width and uses a TopStart box policy, so every child
                    // of the box is placed at its top-left corner.
                    val boxModifier = root.fillMaxWidth(1.0f)
                    val box = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val hashCode1 = impl.compoundKeyHash
                    val localMap1 = impl.currentCompositionLocalMap
                    val modifier1 = composer.materialize(boxModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(box, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap1, setLocalMap)
                    Updater<ComposeUiNode>(composer).set(hashCode1, setKeyHash); Updater<ComposeUiNode>(composer).reconcile(applyPending)
                    Updater<ComposeUiNode>(composer).set(modifier1, setModifier)
                    val image = data.image
                    // The replace group keeps the slot layout steady whether or not an image is
                    // present. With aspect ratio 1.69, an image 338 dp wide is 200 dp high.
                    impl.startReplaceGroup(1845885691)
                    if (image != null) {
                        RemoteImage(image, AspectRatios.aspectRatio(root, 1.69f), null, null, null, null, null, 0.0f, null, composer, 48, 1020)
                    }
                    impl.endReplaceGroup()
                    // Drawn after the image inside the same TopStart box, the close icon sits over
                    // the image's top-left corner, inset by medium spacing, and calls data.onClose
                    // when pressed.
                    ActionIconButtons.actionIcon(
                        ActionIcon.CLOSE,
                        data.onClose,
                        root.padding(Dp(AppTheme.spacing(composer).medium)),
                        null,
                        0L,
                        0L,
                        false,
                        false,
                        composer,
                        6,
                        248,
                    )
                    // Closes the box node. Everything emitted after this point becomes a child of
                    // the outer column, not of the box.
                    impl.endNode()
                    // Calls are wrapped in composer.call or callValue so they run with this
                    // composer; the spacers set the vertical gaps between the box, the title and
                    // the message.
                    composer.call { Spacer(root.size(Dp(AppTheme.spacing(composer).large))) }
                    val title = data.title
                    val titleStyle = AppTheme.typography(composer).titleLarge
                    composer.call { Text(title, root.padding(horizontal = Dp(AppTheme.spacing(composer).large)), style = titleStyle) }
                    composer.call { Spacer(root.size(Dp(12f))) }
                    val message = data.message
                    val messageStyle = AppTheme.typography(composer).bodyMedium
                    composer.call { Text(message, root.padding(horizontal = Dp(AppTheme.spacing(composer).large)), style = messageStyle) }
                    composer.call { Spacer(root.size(Dp(AppTheme.spacing(composer).large))) }
                    // Full-width primary button with large horizontal padding that calls
                    // data.onPrimary; the integers after the composer are passed through to
                    // Buttons.button unchanged.
                    Buttons.button(
                        data.onPrimary,
                        data.primaryLabel,
                        root.fillMaxWidth(1.0f).padding(horizontal = Dp(AppTheme.spacing(composer).large)),
                        ButtonStyle.PRIMARY,
                        ButtonSize.LARGE,
                        false,
                        false,
                        0,
                        null,
                        null,
                        false,
                        null,
                        composer,
                        27648,
                        0,
                        4064,
                    )
                    composer.call { Spacer(root.size(Dp(AppTheme.spacing(composer).small))) }
                    val onSecondary = data.onSecondary
                    val secondaryLabel = data.secondaryLabel
                    val center = Alignment.CenterHorizontally
                    // The secondary action is a text button centred horizontally in the column
                    // through HorizontalAlignModifier, and it calls data.onSecondary.
                    TextButtons.textButton(
                        onSecondary,
                        secondaryLabel,
                        HorizontalAlignModifier(center),
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        false,
                        false,
                        false,
                        composer,
                        0,
                        0,
                        4088,
                    )
                    composer.call { Spacer(root.size(Dp(AppTheme.spacing(composer).large))) }
                    // Closes the outer column opened for the dialog, matching the first
                    // startReusableNode in this branch.
                    impl.endNode()
                }
                return Unit
            }

            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Info row: children are spaced by medium spacing and centred vertically, and
                    // the row itself is padded by medium spacing on all sides.
                    val arrangement = Arrangement.spacedBy(Dp(AppTheme.spacing(composer).medium))
                    val alignment = Alignment.CenterVertically
                    val modifier = root.padding(Dp(AppTheme.spacing(composer).medium))
                    val data = payload as InfoRowData
                    val row = composer.callValue { rowMeasurePolicy(arrangement, alignment) }
                    val impl = composer as Composer
                    val hashCode = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(row, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val image = data.image
                    // Each of the two branches has its own group key, so switching between image
                    // and icon replaces the group's contents instead of reusing slots meant for
                    // the other child. Both are square at mediumLarge size; only the image is
                    // clipped by rounded.
                    if (image != null) {
                        impl.startReplaceGroup(796399848)
                        RemoteImage(
                            image,
                            AspectRatios.aspectRatio(
                                ModifierExtensions.rounded(root).size(Dp(AppTheme.spacing(composer).mediumLarge)),
                                ImageRatio.ONE_BY_ONE.widthByHeightRatio,
                            ),
                            null,
                            null,
                            null,
                            null,
                            null,
                            0.0f,
                            null,
                            composer,
                            0,
                            1020,
                        )
                        impl.endReplaceGroup()
                    } else {
                        impl.startReplaceGroup(796742212)
                        val icon = Icon.INFO
                        val tint = AppTheme.colors(composer).iconInfo()
                        IconImage(
                            icon,
                            AspectRatios.aspectRatio(
                                root.size(Dp(AppTheme.spacing(composer).mediumLarge)),
                                ImageRatio.ONE_BY_ONE.widthByHeightRatio,
                            ),
                            null,
                            tint,
                            0.0f,
                            composer,
                            6,
                            20,
                        )
                        impl.endReplaceGroup()
                    }
                    val text = data.text
                    // A null text leaves unit as null, which the next group uses to decide whether
                    // a spacer must take the text's place.
                    impl.startReplaceGroup(441355190)
                    val unit: Unit?
                    if (text == null) {
                        unit = null
                    } else {
                        val style = AppTheme.typography(composer).titleSmall
                        // 1.0f passes the positive-weight check, so the text gets weight 1 and
                        // fills the width left between the leading image or icon and the trailing
                        // chevron; it wraps to at most two lines.
                        if (!(1.0f > 0.0)) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                        }
                        composer.call { Text(text, WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true), maxLines = 2, style = style) }
                        unit = Unit
                    }
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(441354798)
                    // Without text, a spacer of weight 1 takes the free width instead, so the
                    // chevron stays at the row's end edge either way.
                    if (unit == null) {
                        if (!(1.0f > 0.0)) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                        }
                        composer.call { Spacer(WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true)) }
                    }
                    impl.endReplaceGroup()
                    val onClick = data.onClick
                    impl.startReplaceGroup(441367107)
                    // Only whether onClick is null is read here, to decide whether to draw the
                    // muted chevron at small icon size.
                    if (onClick != null) {
                        val icon = Icon.CHEVRON_RIGHT_FILLED
                        val tint = AppTheme.colors(composer).iconMuted()
                        IconImage(icon, root.size(Dp(AppTheme.iconSizes(composer).small)), null, tint, 0.0f, composer, 6, 20)
                    }
                    impl.endReplaceGroup()
                    impl.endNode()
                }
                return Unit
            }

            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The box must be at least 1 dp in each direction; the tag inside sets its own
                    // size.
                    val minSize = 1f
                    val modifier = root.sizeIn(minWidth = Dp(minSize), minHeight = Dp(minSize))
                    val tag = payload as ChipTagData
                    val box = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val impl = composer as Composer
                    val hashCode = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(box, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val label = tag.label
                    val value = tag.value
                    val icon = tag.icon
                    val selected = tag.selected
                    // LocalTheme.dimens is consumed from the current composition locals. The tag
                    // is sized xxxLarge spacing wide by xxLarge spacing high, the first size
                    // argument being the width.
                    val dimens = LocalTheme.dimens
                    Tags.tag(
                        label,
                        value,
                        icon,
                        selected,
                        root.size(Dp((impl.consume(dimens) as Dimensions).spacing.xxxLarge), Dp((impl.consume(dimens) as Dimensions).spacing.xxLarge)),
                        composer,
                        0,
                    )
                    impl.endNode()
                }
                return Unit
            }

            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Horizontal and vertical padding come from the LayoutMetrics consumed from
                    // LocalTheme.layout, and the column's children are spaced by medium spacing.
                    val layout = LocalTheme.layout
                    val impl = composer as Composer
                    val modifier = root.padding(horizontal = Dp((impl.consume(layout) as LayoutMetrics).horizontalMargin()), vertical = Dp((impl.consume(layout) as LayoutMetrics).verticalMargin()))
                    val arrangement = Arrangement.spacedBy(Dp((impl.consume(LocalTheme.dimens) as Dimensions).spacing.medium))
                    val actions = payload as CancellationActions
                    val column = composer.callValue { columnMeasurePolicy(arrangement, Alignment.Start) }
                    val hashCode = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(column, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val keepModifier = ModifierExtensions.testTag(root.fillMaxWidth(1.0f), "cancellation_btn_close")
                    val keepStyle = ButtonStyle.PRIMARY
                    val keepLabel = composer.callValue { stringResource(R.string.velvizo_native_booking_cancellation_keepBookingCTA) }
                    // Both buttons use the same group key; their order in the column keeps their
                    // slots apart. The click lambda is rebuilt when changedInstance sees a
                    // different actions object by identity, or on first composition, so a stale
                    // actions object is never called.
                    impl.startReplaceGroup(5004770)
                    val keepChanged = impl.changedInstance(actions)
                    var keepSlot = impl.rememberedValue()
                    if (keepChanged || keepSlot === empty) {
                        // The two CancellationLambda instances differ only in their second
                        // argument, which selects the behaviour wired to each button.
                        keepSlot = CancellationLambda(actions, 1)
                        impl.updateRememberedValue(keepSlot)
                    }
                    val onKeep = keepSlot as () -> Unit
                    impl.endReplaceGroup()
                    // The keep button comes first, full width with the primary style; the cancel
                    // button below it uses the secondary style. The test tags let UI tests find
                    // each button.
                    Buttons.button(onKeep, keepLabel, keepModifier, keepStyle, null, false, false, 0, null, null, false, null, composer, 3072, 0, 4080)
                    val cancelModifier = ModifierExtensions.testTag(root.fillMaxWidth(1.0f), "cancellation_btn_cancel_booking")
                    val cancelStyle = ButtonStyle.SECONDARY
                    val cancelLabel = composer.callValue { stringResource(R.string.velvizo_native_booking_cancellation_confirmCancellationCTA) }
                    impl.startReplaceGroup(5004770)
                    val cancelChanged = impl.changedInstance(actions)
                    var cancelSlot = impl.rememberedValue()
                    if (cancelChanged || cancelSlot === empty) {
                        cancelSlot = CancellationLambda(actions, 2)
                        impl.updateRememberedValue(cancelSlot)
                    }
                    val onCancel = cancelSlot as () -> Unit
                    impl.endReplaceGroup()
                    Buttons.button(onCancel, cancelLabel, cancelModifier, cancelStyle, null, false, false, 0, null, null, false, null, composer, 3072, 0, 4080)
                    impl.endNode()
                }
                return Unit
            }

            5 -> {
                val composer = p1 as Composer
                // The change flags are read before the skip test because the fragment cast also
                // runs before it.
                val intValue = (p2 as Number).toInt()
                val fragment = payload as OldProfileFragment
                if ((intValue and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Collecting uiState as state makes this branch recompose whenever the view
                    // model emits a new ProfileState.
                    val value = StateCollectors.collectAsState(fragment.viewModel.uiState, composer, 0).value as ProfileState
                    // Only content and error states carry isRefreshing; any other ProfileState,
                    // for example one while loading, counts as not refreshing.
                    val isRefreshing = if (value is ProfileContentState) {
                        value.isRefreshing
                    } else if (value is ProfileErrorState) {
                        value.isRefreshing
                    } else {
                        false
                    }
                    // The profile content is wrapped in the app theme through a keyed
                    // composableLambda that captures the fragment and the refresh flag.
                    ComposeHelpers2.appTheme(
                        composableLambda(composer, 2141038439, true, ProfileContentLambda(fragment, isRefreshing, 2)),
                        composer,
                        6,
                    )
                }
                return Unit
            }

            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = root.fillMaxWidth(1.0f)
                    val sheet = payload as SheetLayoutData
                    val impl = composer as Composer
                    // The outer replace group encloses the whole multi-measure layout. Every
                    // remembered value below is read by position, so inserting, removing or
                    // reordering any remember step shifts which slot each later step reads.
                    impl.startReplaceGroup(-1003410150)
                    impl.startReplaceGroup(212064437)
                    impl.endReplaceGroup()
                    val density = impl.consume(LocalDensity) as Density
                    var measurerSlot = impl.rememberedValue()
                    if (measurerSlot === empty) {
                        // The measurer is created once with the density current at first
                        // composition and kept for later recompositions.
                        measurerSlot = LayoutMeasurer(density)
                        impl.updateRememberedValue(measurerSlot)
                    }
                    val measurer = measurerSlot as LayoutMeasurer
                    var scopeSlot = impl.rememberedValue()
                    if (scopeSlot === empty) {
                        scopeSlot = ItineraryHolder()
                        impl.updateRememberedValue(scopeSlot)
                    }
                    val scope = scopeSlot as ItineraryHolder
                    var flagSlot = impl.rememberedValue()
                    if (flagSlot === empty) {
                        flagSlot = mutableStateOf(false)
                        impl.updateRememberedValue(flagSlot)
                    }
                    val flag = flagSlot as MutableValueHolder
                    var constraintSlot = impl.rememberedValue()
                    if (constraintSlot === empty) {
                        constraintSlot = ConstraintSetHolder(scope)
                        impl.updateRememberedValue(constraintSlot)
                    }
                    val constraintSet = constraintSlot as ConstraintSetHolder
                    var stateSlot = impl.rememberedValue()
                    if (stateSlot === empty) {
                        // neverEqualPolicy makes each write of Unit count as a change, so writing
                        // to this state again forces readers to update even though the value is
                        // the same.
                        stateSlot = mutableStateOf(Unit, neverEqualPolicy())
                        impl.updateRememberedValue(stateSlot)
                    }
                    val remeasure = stateSlot as MutableValueHolder
                    // The layout policy is rebuilt when the measurer instance changes, when
                    // impl.changed(257) reports a change, or on first composition; otherwise the
                    // remembered policy is reused.
                    val changed = impl.changedInstance(measurer) or impl.changed(257)
                    var policySlot = impl.rememberedValue()
                    if (changed || policySlot === empty) {
                        policySlot = UpdateHelper3(remeasure, measurer, constraintSet, flag, 5)
                        impl.updateRememberedValue(policySlot)
                    }
                    val policy = policySlot as LayoutPolicy
                    var invalidateSlot = impl.rememberedValue()
                    if (invalidateSlot === empty) {
                        // Unlike the policy, the invalidate and dismiss lambdas are keyed only by
                        // first composition and by the measurer instance.
                        invalidateSlot = InvalidateLambda(flag, constraintSet, 5)
                        impl.updateRememberedValue(invalidateSlot)
                    }
                    val onInvalidate = invalidateSlot as () -> Unit
                    val measurerChanged = impl.changedInstance(measurer)
                    var dismissSlot = impl.rememberedValue()
                    if (measurerChanged || dismissSlot === empty) {
                        dismissSlot = DismissLambda(measurer, 5)
                        impl.updateRememberedValue(dismissSlot)
                    }
                    // The content lambda captures remeasure, scope, onInvalidate and the sheet
                    // payload; the first argument of ScreenContentLambda2 differs from the one
                    // used in renderPopupMenu.
                    PopupHelpers.multiMeasureLayout(
                        ModifierHelpers.semantics(modifier, false, dismissSlot as Function1<Any?, Unit>),
                        composableLambda(impl, 1200550679, true, ScreenContentLambda2(2, remeasure, scope, onInvalidate, sheet)),
                        policy,
                        impl,
                        48,
                    )
                    impl.endReplaceGroup()
                }
                return Unit
            }

            7 -> {
                val composer = p1 as Composer
                val intValue = (p2 as Number).toInt()
                val section = payload as ItinerarySectionData
                // dayCount is read before the skip test so it is ready for both the title and the
                // button label.
                val dayCount = section.dayCount
                if ((intValue and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Examples: dayCount 1 shows no section title and the plain see-full label;
                    // dayCount 3 shows the itinerary title and formats 3 into the label.
                    val multiDay = dayCount > 1
                    val itinerary = section.itinerary
                    val modifier = root.fillMaxWidth(1.0f)
                    val column = composer.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    val impl = composer as Composer
                    val hashCode = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(column, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    impl.startReplaceGroup(1786728448)
                    if (multiDay) {
                        val title = itinerary.title
                        val titleModifier = root.fillMaxWidth(1.0f)
                        val dimens = LocalTheme.dimens
                        SectionHeaders.title(
                            title,
                            titleModifier.padding(bottom = Dp((impl.consume(dimens) as Dimensions).spacing.medium)),
                            composer,
                            6,
                        )
                    }
                    impl.endReplaceGroup()
                    val items: Iterable<*> = itinerary.items
                    val stops = ArrayList<ItineraryItem>()
                    // Each item is cast to ItineraryItem, so an item of another type throws. Items
                    // that are neither stops nor pass-bys are dropped before the preview count is
                    // taken.
                    for (item in items) {
                        val stop = item as ItineraryItem
                        if (stop !is ItineraryStop && stop !is ItineraryPassBy) {
                            continue
                        }
                        stops.add(stop)
                    }
                    // Only the first three stops are previewed
                    val shown = stops.take(3)
                    impl.startReplaceGroup(1786749110)
                    for (stop in shown) {
                        // ItineraryRows.row returns a composable function that is invoked at once
                        // with this composer; the strings passed in are test tags for the row
                        // parts.
                        ItineraryRows.row(
                            stop,
                            root.fillMaxWidth(1.0f),
                            "pdp_itinerary_txt_stops_title",
                            "pdp_itinerary_txt_pass_by_title",
                            null,
                            null,
                            "pdp_itinerary_txt_stop_details",
                            ItineraryLambda(22),
                            false,
                        ).invoke(composer, 0)
                    }
                    impl.endReplaceGroup()
                    val onSeeAll = section.onSeeAll
                    val style = ButtonStyle.SECONDARY
                    val buttonModifier = root.fillMaxWidth(1.0f)
                    val dimens = LocalTheme.dimens
                    val seeAllModifier = ModifierExtensions.testTag(
                        buttonModifier.padding(top = Dp((impl.consume(dimens) as Dimensions).spacing.large)),
                        "pdp_itinerary_btn_see_all",
                    )
                    val size = ButtonSize.LARGE
                    val label: String
                    // The two label branches have separate group keys, so switching between
                    // single-day and multi-day does not mix their slots.
                    if (multiDay) {
                        impl.startReplaceGroup(-444557131)
                        label = composer.callValue { stringResource(R.string.velvizo_pdp_itinerary_cta_see_full_x_days, *arrayOf<Any>(dayCount)) }
                        impl.endReplaceGroup()
                    } else {
                        impl.startReplaceGroup(-444341867)
                        label = composer.callValue { stringResource(R.string.velvizo_pdp_itinerary_cta_see_full) }
                        impl.endReplaceGroup()
                    }
                    // The see-all button is full width, large and secondary, padded from the rows
                    // above by large spacing, and calls section.onSeeAll.
                    Buttons.button(onSeeAll, label, seeAllModifier, style, size, false, false, 0, null, null, false, null, composer, 27648, 0, 4064)
                    impl.endNode()
                }
                return Unit
            }

            8 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Descriptors.render(payload as PdpFaqsData, null, composer, 0)
                }
                return Unit
            }

            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    MiscUtils4.render(payload as FaqSection, null, composer, 0)
                }
                return Unit
            }

            10 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The first argument is a composable lambda keyed into the composition and
                    // built from the actions payload; the third is the title text taken from a
                    // string resource.
                    ComposeScreens.topBar(
                        composableLambda(composer, -1367770224, true, PersonalInfoLambda(payload as PersonalInfoActions, 29)),
                        null,
                        composer.callValue { stringResource(R.string.orion_account_profile_personal_information) },
                        null,
                        0L,
                        0L,
                        false,
                        false,
                        null,
                        composer,
                        6,
                        506,
                    )
                }
                return Unit
            }

            11 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Avatar: a square image cropped to fill, with a 1 dp subtle border in a shape
                    // rounded by CornerSizes.full. The padding is applied after the border, so the
                    // image is inset by large spacing inside the border.
                    val source = (payload as AvatarData).image.source
                    val modifier = AspectRatios.aspectRatio(root, ImageRatio.ONE_BY_ONE.widthByHeightRatio)
                    val colors = LocalTheme.colors
                    val impl = composer as Composer
                    RemoteImage(
                        source,
                        UiUtilsKt.border(modifier, 1f, (impl.consume(colors) as AppColors).borderSubtle(), RoundedCornerShape(Dp(CornerSizes.full))).padding(Dp((impl.consume(LocalTheme.dimens) as Dimensions).spacing.large)),
                        null,
                        null,
                        null,
                        null,
                        ContentScales.crop,
                        0.0f,
                        null,
                        composer,
                        1572864,
                        956,
                    )
                }
                return Unit
            }

            12 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The UiText title is resolved with this composer into a displayable string
                    // and drawn in the theme's bodyMedium style.
                    val title: UiText = (payload as ReviewSortItemData).title
                    val label = title.resolve(composer)
                    val typography = LocalTheme.typography
                    composer.call { Text(label, style = ((composer as Composer).consume(typography) as AppTypography).bodyMedium) }
                }
                return Unit
            }

            13 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Rewards card: a top-aligned row padded by medium spacing holding a large
                    // accent icon, a spacer, and a column with title and action.
                    val top = Alignment.Top
                    val padding = AppTheme.spacing(composer).medium
                    val modifier = root.padding(padding)
                    val rewards = payload as RewardsCardData
                    val row = composer.callValue { rowMeasurePolicy(Arrangement.Start, top) }
                    val impl = composer as Composer
                    val hashCode = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(row, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(localMap, setLocalMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    Updater<ComposeUiNode>(composer).set(hashCode, setKeyHash)
                    val applyPending = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    Updater<ComposeUiNode>(composer).reconcile(applyPending)
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(materialized, setModifier)
                    IconImage(
                        rewards.icon,
                        root.size(Dp(AppTheme.iconSizes(composer).large)),
                        null,
                        AppTheme.colors(composer).iconAccent(),
                        0.0f,
                        composer,
                        0,
                        20,
                    )
                    composer.call { Spacer(root.size(Dp(AppTheme.spacing(composer).large))) }
                    val start = Alignment.Start
                    val column = composer.callValue { columnMeasurePolicy(Arrangement.Top, start) }
                    val hashCode1 = impl.compoundKeyHash
                    val localMap1 = impl.currentCompositionLocalMap
                    val materialized1 = composer.materialize(root)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(column, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap1, setLocalMap)
                    Updater<ComposeUiNode>(composer).set(hashCode1, setKeyHash); Updater<ComposeUiNode>(composer).reconcile(applyPending)
                    Updater<ComposeUiNode>(composer).set(materialized1, setModifier)
                    val title = rewards.title
                    val titleStyle = AppTheme.typography(composer).titleSmall
                    // The title uses the theme's textPrimary colour and is cut to one line.
                    composer.call { Text(title, color = Color((AppTheme.colors(composer).textPrimary()).toULong()), maxLines = 1, style = titleStyle) }
                    val actionLabel = rewards.actionLabel
                    val size = ButtonSize.SMALL
                    val actionModifier = root.padding(top = Dp(AppTheme.spacing(composer).small))
                    // The action lambda is rebuilt when changed reports that rewards differs from
                    // the last value, which Compose decides by equality rather than identity, or
                    // on first composition.
                    impl.startReplaceGroup(5004770)
                    val changed = impl.changed(rewards)
                    var actionSlot = impl.rememberedValue()
                    if (changed || actionSlot === empty) {
                        actionSlot = RewardsActionLambda(rewards, 9)
                        impl.updateRememberedValue(actionSlot)
                    }
                    val onAction = actionSlot as () -> Unit
                    impl.endReplaceGroup()
                    TextButtons.textButton(
                        onAction,
                        actionLabel,
                        actionModifier,
                        null,
                        null,
                        null,
                        null,
                        size,
                        false,
                        false,
                        false,
                        false,
                        composer,
                        12582912,
                        54,
                        888,
                    )
                    // The first endNode closes the inner column and the second closes the row; the
                    // order must match the two startReusableNode calls.
                    impl.endNode()
                    impl.endNode()
                }
                return Unit
            }

            14 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Draws the fixed text "0" in the style given by the TypeStyle payload.
                    composer.call { Text("0", style = payload as TypeStyle) }
                }
                return Unit
            }

            15 -> return renderDateFilters(p1, p2)

            17 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ComposeScreens.topBar(
                        composableLambda(composer, 948884822, true, UiLambda(payload as SetPushNotificationsActions, 11)),
                        null,
                        composer.callValue { stringResource(R.string.velvizo_manage_push_notifications_screen_navigation_tittle) },
                        null,
                        0L,
                        0L,
                        false,
                        false,
                        null,
                        composer,
                        6,
                        506,
                    )
                }
                return Unit
            }

            18 -> return renderScaffoldContent(p1, p2)

            19 -> return renderHeaderRow(p1, p2)

            20 -> return renderSheet(p1, p2)

            21 -> return renderPopupMenu(p1, p2)

            22 -> return renderSnackbar(p1, p2)

            23 -> return renderBadgeText(p1, p2)

            24 -> return renderStorageScreen(p1, p2)

            25 -> return renderFiltersScreen(p1, p2)

            26 -> return renderMapPreview(p1, p2)

            27 -> return renderSortLabel(p1, p2)

            28 -> return renderIcon(p1, p2)

            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val source = (payload as InDestinationCardData).image.source
                    val modifier = AspectRatios.aspectRatio(root, ImageRatio.ONE_BY_ONE.widthByHeightRatio)
                    val colors = LocalTheme.colors
                    val impl = composer as Composer
                    RemoteImage(
                        source,
                        UiUtilsKt.border(modifier, 1f, (impl.consume(colors) as AppColors).borderSubtle(), RoundedCornerShape(Dp(CornerSizes.full))).padding(Dp((impl.consume(LocalTheme.dimens) as Dimensions).spacing.xLarge)),
                        null,
                        null,
                        null,
                        null,
                        ContentScales.crop,
                        0.0f,
                        null,
                        composer,
                        1572864,
                        956,
                    )
                }
                return Unit
            }
        }
    }

    /**
     * Date filters: a column padded by large spacing holds a "when" title, a row with today and
     * tomorrow chips, and a chip that either shows the chosen range or invites the user to add
     * dates.
     */
    private fun renderDateFilters(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val dimens = LocalTheme.dimens
            val impl = composer as Composer
            // LocalTheme.dimens is consumed here and again below each time a spacing value is
            // needed.
            val padding = (impl.consume(dimens) as Dimensions).spacing.large
            val root = Modifier
            val modifier = root.padding(padding)
            val data = payload as SearchDatesData
            val column = composer.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
            val hashCode = impl.compoundKeyHash
            val localMap = impl.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val nodeFactory = ComposeUiNode.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(column, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(localMap, setLocalMap)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            Updater<ComposeUiNode>(composer).set(hashCode, setKeyHash)
            val applyPending = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            Updater<ComposeUiNode>(composer).reconcile(applyPending)
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(materialized, setModifier)
            val titleModifier = root.padding(bottom = Dp((impl.consume(dimens) as Dimensions).spacing.small))
            composer.call { Text(composer.callValue { stringResource(R.string.velvizo_typeahead_search_when) }, titleModifier, style = (impl.consume(LocalTheme.typography) as AppTypography).titleSmall) }
            val rowModifier = root.fillMaxWidth(1.0f)
            val row = composer.callValue { rowMeasurePolicy(Arrangement.Start, Alignment.Top) }
            val hashCode1 = impl.compoundKeyHash
            val localMap1 = impl.currentCompositionLocalMap
            val materialized1 = composer.materialize(rowModifier)
            // Opens the row node for the two quick-pick chips; it is closed before the date-range
            // chip, so that chip is a child of the column, not of the row.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            Updater<ComposeUiNode>(composer).set(row, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap1, setLocalMap)
            // init applies the key hash only while the node is being inserted, while the other
            // values are applied through set.
            Updater<ComposeUiNode>(composer).init(hashCode1, setKeyHash); Updater<ComposeUiNode>(composer).reconcile(applyPending)
            Updater<ComposeUiNode>(composer).set(materialized1, setModifier)
            val onToday = data.onTodayClick
            val todaySelected = data.isTodaySelected
            val todayLabel = composer.callValue { stringResource(R.string.velvizo_typeahead_search_today) }
            // The chip is marked selected from data.isTodaySelected and calls data.onTodayClick;
            // "search_today" is passed as its tag.
            val today = DateChipData(null, onToday, false, todaySelected, todayLabel, null, null, 0.0f, "search_today", null, null, null, 29901)
            if (!(0.5f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // Both chips get weight 0.5, so they share equally the width left after the small
            // spacer between them; in a 300 dp row with an 8 dp spacer, each chip is 146 dp wide.
            BookingComposables.chip(today, WeightModifier(0.5f.coerceAtMost(Float.MAX_VALUE), true), composer, 0, 0)
            composer.call { Spacer(root.width(Dp((impl.consume(dimens) as Dimensions).spacing.small))) }
            val onTomorrow = data.onTomorrowClick
            val tomorrowSelected = data.isTomorrowSelected
            val tomorrowLabel = composer.callValue { stringResource(R.string.velvizo_typeahead_search_tomorrow) }
            val tomorrow = DateChipData(null, onTomorrow, false, tomorrowSelected, tomorrowLabel, null, null, 0.0f, "search_tomorrow", null, null, null, 29901)
            if (!(0.5f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            BookingComposables.chip(tomorrow, WeightModifier(0.5f.coerceAtMost(Float.MAX_VALUE), true), composer, 0, 0)
            impl.endNode()
            val onAddDates = data.onAddDatesClick
            val dateRange: LocalDateRange? = data.dateRange
            // A chosen date range marks the calendar chip as selected and replaces its label with
            // the range formatted in the system time zone.
            val hasDates = dateRange != null
            val icon = Icon.CALENDAR
            val formatted: String?
            if (dateRange != null) {
                formatted = BookingUiUtils.formatDateRangeInSystemZone(dateRange)
            } else {
                formatted = null
            }
            impl.startReplaceGroup(1180619378)
            // With no range, the label falls back to the add-dates string resource; the replace
            // group keeps the slot for that lookup stable across both cases.
            val label = if (formatted == null) {
                composer.callValue { stringResource(R.string.velvizo_typeahead_search_add_dates) }
            } else {
                formatted
            }
            impl.endReplaceGroup()
            // The calendar chip is passed a null modifier and calls data.onAddDatesClick when
            // pressed.
            BookingComposables.chip(
                DateChipData(null, onAddDates, false, hasDates, label, icon, null, 0.0f, "search_add_dates", null, null, null, 29837),
                null,
                composer,
                0,
                2,
            )
            // Closes the outer column opened at the start of this function.
            impl.endNode()
        }
        return Unit
    }

    private fun renderScaffoldContent(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            // The content lambda is keyed into the composition and built from the SheetContentData
            // payload; the container's other parameters are left null or false.
            Containers.container(
                null,
                null,
                false,
                composableLambda(composer, 1975349476, true, UiLambda(payload as SheetContentData, 12)),
                composer,
                3072,
                7,
            )
        }
        return Unit
    }

    private fun renderHeaderRow(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        // Unlike the other render functions, this one returns early when it skips, so none of the
        // code below runs on a skipped pass.
        if (((p2 as Number).toInt() and 3) == 2) {
            val skipping = composer as Composer
            if (skipping.skipping) {
                skipping.skipToGroupEnd()
                return Unit
            }
        }
        // The row modifier comes from RowItem.modifierOf for the payload, padded by
        // DefaultDimens.rowPadding; children are centred on both axes.
        val modifier = RowItem.modifierOf(payload as RowItem).padding(Dp(DefaultDimens.rowPadding))
        val arrangement = Arrangement.Center
        val alignment = Alignment.CenterVertically
        val impl = composer as Composer
        impl.startReplaceableGroup(693286680)
        val row = impl.callValue { rowMeasurePolicy(arrangement, alignment) }
        impl.startReplaceableGroup(-1323940314)
        val hashCode = impl.compoundKeyHash
        val localMap = impl.currentCompositionLocalMap
        val nodeFactory = ComposeUiNode.Constructor
        val content = PopupHelpers.materializerOf(modifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        Updater<ComposeUiNode>(impl).set(row, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The compound key hash is written to the node only when inserting or when it differs from
        // the remembered hash, and the remembered value is updated at the same time.
        if (impl.inserting || impl.rememberedValue() != hashCode) {
            impl.updateRememberedValue(hashCode); impl.apply(hashCode, setKeyHash)
        }
        // The materializer from PopupHelpers.materializerOf is invoked with an UpdaterScope over
        // this composer to apply the row's modifier.
        content.invoke(UpdaterScope(impl), impl, 0)
        impl.startReplaceableGroup(2058660585)
        throw NullPointerException()
    }

    private fun renderSheet(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            // Top bar whose content lambda comes from the SheetCallbacks payload; the title
            // argument is null, so no title text is passed.
            ComposeScreens.topBar(
                composableLambda(composer, 105208261, true, UiLambda(payload as SheetCallbacks, 13)),
                null,
                null,
                null,
                0L,
                0L,
                false,
                false,
                null,
                composer,
                6,
                510,
            )
        }
        return Unit
    }

    private fun renderPopupMenu(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val empty = Composer.Empty
            val featuredItem = payload as FeaturedItem
            val impl = composer as Composer
            // Same remembered layout setup as kind 6, with an unmodified Modifier in place of
            // fillMaxWidth and a FeaturedItem payload. The remember steps must keep this order
            // because slots are read by position.
            impl.startReplaceGroup(-1003410150)
            impl.startReplaceGroup(212064437)
            impl.endReplaceGroup()
            val density = impl.consume(LocalDensity) as Density
            var measurerSlot = impl.rememberedValue()
            if (measurerSlot === empty) {
                measurerSlot = LayoutMeasurer(density)
                impl.updateRememberedValue(measurerSlot)
            }
            val measurer = measurerSlot as LayoutMeasurer
            var scopeSlot = impl.rememberedValue()
            if (scopeSlot === empty) {
                scopeSlot = ItineraryHolder()
                impl.updateRememberedValue(scopeSlot)
            }
            val scope = scopeSlot as ItineraryHolder
            var flagSlot = impl.rememberedValue()
            if (flagSlot === empty) {
                flagSlot = mutableStateOf(false)
                impl.updateRememberedValue(flagSlot)
            }
            val flag = flagSlot as MutableValueHolder
            var constraintSlot = impl.rememberedValue()
            if (constraintSlot === empty) {
                constraintSlot = ConstraintSetHolder(scope)
                impl.updateRememberedValue(constraintSlot)
            }
            val constraintSet = constraintSlot as ConstraintSetHolder
            var stateSlot = impl.rememberedValue()
            if (stateSlot === empty) {
                stateSlot = mutableStateOf(Unit, neverEqualPolicy())
                impl.updateRememberedValue(stateSlot)
            }
            val remeasure = stateSlot as MutableValueHolder
            val changed = impl.changedInstance(measurer) or impl.changed(257)
            var policySlot = impl.rememberedValue()
            if (changed || policySlot === empty) {
                // The new policy is stored before being assigned to policySlot; the outcome is the
                // same as the assignment order used in kind 6.
                val created = UpdateHelper3(remeasure, measurer, constraintSet, flag, 8)
                impl.updateRememberedValue(created)
                policySlot = created
            }
            val policy = policySlot as LayoutPolicy
            var invalidateSlot = impl.rememberedValue()
            if (invalidateSlot === empty) {
                invalidateSlot = InvalidateLambda(flag, constraintSet, 8)
                impl.updateRememberedValue(invalidateSlot)
            }
            val onInvalidate = invalidateSlot as () -> Unit
            val measurerChanged = impl.changedInstance(measurer)
            var dismissSlot = impl.rememberedValue()
            if (measurerChanged || dismissSlot === empty) {
                dismissSlot = DismissLambda(measurer, 8)
                impl.updateRememberedValue(dismissSlot)
            }
            // Rebuilt only when the measurer instance changes, this semantics lambda is attached
            // to the layout modifier below.
            val onDismiss = dismissSlot as Function1<Any?, Unit>
            PopupHelpers.multiMeasureLayout(
                ModifierHelpers.semantics(Modifier, false, onDismiss),
                composableLambda(impl, 1200550679, true, ScreenContentLambda2(3, remeasure, scope, onInvalidate, featuredItem)),
                policy,
                impl,
                48,
            )
            impl.endReplaceGroup()
        }
        return Unit
    }

    private fun renderSnackbar(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val intValue = (p2 as Number).toInt()
        val snackbarData = payload as SnackbarData
        if ((intValue and 3) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else if (snackbarData is SnackbarData.Loading) {
            val impl = composer as Composer
            impl.startReplaceGroup(872824290)
            SnackbarUi.loading(impl, 0)
            impl.endReplaceGroup()
        } else {
            val impl = composer as Composer
            impl.startReplaceGroup(872825740)
            SnackbarUi.content(snackbarData, impl, 0)
            impl.endReplaceGroup()
        }
        return Unit
    }

    private fun renderBadgeText(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val intValue = (p2 as Number).toInt()
        // Renders when the lowest two bits are not 2, or when they are 2 but the composer cannot
        // skip; this is the same decision the other branches make, with the test inverted.
        val shouldRender = (intValue and 3) != 2
        val changedBit = intValue and 1
        val impl = composer as Composer
        if ((shouldRender || !impl.skipping)) {
            // Draws the badge text of the BadgeData payload with default styling.
            impl.call { Text((payload as BadgeData).badge.text) }
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    private fun renderStorageScreen(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val intValue = (p2 as Number).toInt()
        val activity = payload as StorageActivity
        if ((intValue and 3) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            // Reading viewModelLazy.value creates the view model on first access; its uiState is
            // collected so the screen recomposes on each new state.
            val state = ReflectionUtils.collectState(
                (activity.viewModelLazy.value as StorageViewModel).uiState,
                composer,
                0,
            )
            // The collected state and the activity are captured by a keyed composableLambda and
            // rendered inside the app theme.
            ComposeHelpers2.appTheme(
                composableLambda(composer, 524947820, true, NavHostLambda(4, activity, state)),
                composer,
                6,
            )
        }
        return Unit
    }

    private fun renderFiltersScreen(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            // Top bar titled from a string resource, with "filters_screen_title" passed as the
            // fourth argument and content built from the FilterCallbacks payload.
            ComposeScreens.topBar(
                composableLambda(composer, 125153929, true, UiLambda(payload as FilterCallbacks, 23)),
                null,
                composer.callValue { stringResource(R.string.ta_filters) },
                "filters_screen_title",
                0L,
                0L,
                false,
                false,
                null,
                composer,
                6,
                498,
            )
        }
        return Unit
    }

    private fun renderMapPreview(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val searchState = payload as SearchState
            // Emits nothing when the map is hidden or no preview exists; only when both checks
            // pass is the preview drawn at full size with the search's date range.
            if (!searchState.isMapHidden) {
                val mapPreview = searchState.mapPreview
                if (mapPreview != null) {
                    val dateRange = searchState.dateRange
                    CardSizes.preview(
                        mapPreview,
                        ModifierExtensions.fillSize(Modifier),
                        dateRange,
                        false,
                        composer,
                        0,
                        8,
                    )
                }
            }
        }
        return Unit
    }

    private fun renderSortLabel(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            // Resolves the sort type's label with this composer and draws it in the theme's
            // bodyMedium style, the same way kind 12 draws review sort titles.
            val text: UiText = (payload as SortChoiceOption).sortType.sortTypeLabel
            val label = text.resolve(composer)
            val typography = LocalTheme.typography
            composer.call { Text(label, style = ((composer as Composer).consume(typography) as AppTypography).bodyMedium) }
        }
        return Unit
    }

    private fun renderIcon(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val icon = (payload as DateChipData).icon
            val dimens = LocalTheme.dimens
            // The icon's width and height both equal the theme's medium spacing, read from
            // LocalTheme.dimens.
            val size = ((composer as Composer).consume(dimens) as Dimensions).spacing.medium
            IconImage(icon, Modifier.size(Dp(size)), null, 0L, 0.0f, composer, 0, 28)
        }
        return Unit
    }
}

/**
 * Each call builds a new ComposeContentLambda14PendingKinds from the receiver's payload and kind
 * and hands p1 and p2 to it, so no state is kept between calls apart from what the composer
 * remembers.
 */
internal fun ComposeContentLambda14.invokePending(p1: Any?, p2: Any?): Any = ComposeContentLambda14PendingKinds(payload, kind).invoke(p1, p2)
