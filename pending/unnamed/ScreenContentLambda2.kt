/*
 * Renders one of four composable bodies from a single two-argument lambda class that receives the
 * Composer and its change flags, with caseId choosing the body. Case 0 wraps content in a
 * top-start box whose graphics layer is driven by a float animation between 0 and 1 over the
 * transition held in stateHolder. Case 1 lays out an image, a title and a description read from
 * string resources, and a button. Case 2 draws a past booking card with an optional review button,
 * and any other caseId draws a product card with a padded title and a rating summary. Cases 1 to 3
 * share one constraint pattern: they write Unit to stateHolder, record transition.helpersHashCode,
 * reset the scope, create refs, place children with constrainAs, then run onDismiss as a side
 * effect when the hash differs after composition. Every remembered object is rebuilt only when its
 * key reports changed or its slot still holds Composer.Empty.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.platform.testTag
import androidx.compose.runtime.internal.ComposableLambda as ContentLambda

/**
 * The same fields are cast to different types per case: stateHolder is a UiTransition in case 0
 * and a MutableValueState elsewhere, transitionState is a FiniteSpec in case 0 and a
 * ConstraintScope elsewhere, and content is a ContentLambda, a Function0, a PastBookingCard or a
 * ProductCard for case 0, case 1, case 2 and any other value. A caseId that does not match its
 * fields fails with ClassCastException at the first cast, not at construction.
 */
class ScreenContentLambda2(
    @JvmField val caseId: Int,
    @JvmField val stateHolder: Any,
    @JvmField val transitionState: Any,
    @JvmField val onDismiss: Any,
    @JvmField val content: Any,
) : Lambda<Any>(2), Function2<Any, Any, Any> {

    /**
     * p1 must be the Composer and p2 a Number carrying the change flags; the result is Unit
     * whichever case runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any, p2: Any): Any {

        val caseId = caseId
        val onDismiss = onDismiss
        val stateHolder = stateHolder
        val content = content
        // Composer.Empty is what rememberedValue returns for a slot that has never been written,
        // so each remember block below compares against it by identity to detect the first
        // composition.
        val empty = Composer.Empty
        val transitionState = transitionState
        val root = Modifier

        when (caseId) {
            0 -> {
                val full = 1.0f
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Only the low two bits of the flags are tested, and a value of 2 allows skipping
                // when the composer also reports skipping. For changed = 6, 6 and 3 is 2, so a
                // skipping composer jumps to the group end; for changed = 1 the body runs.
                val notSkipping = (changed and 3) != 2
                val composerImpl = composer as Composer
                if ((notSkipping || !composerImpl.skipping)) {
                    val state = stateHolder as UiTransition
                    val specLambda = AnimationSpecLambda(transitionState as FiniteSpec, 1)
                    val converter = ValueConverters.floatConverter
                    // While the transition is seeking, its current state is read directly on each
                    // pass; otherwise the state is remembered per state object and read only once
                    // until changed(state) reports a different object.
                    val hasValue = state.isSeeking()
                    val holder = state.transitionState
                    var current: Any?
                    if (!hasValue) {
                        // Each branch opens a replace group with its own key, the seeking branch
                        // an empty one, so switching between branches replaces that group's
                        // content instead of shifting the slots that follow.
                        composerImpl.startReplaceGroup(1666573488)
                        val stateChanged = composerImpl.changed(state)
                        current = composerImpl.rememberedValue()
                        if (stateChanged || current === empty) {
                            // Reads the current state without recording a snapshot read
                            val snapshot = SnapshotScopes.currentSnapshot()
                            val observer = if (snapshot != null) snapshot.readObserver() else null
                            // The value returned here is handed back in the finally block, which
                            // runs even when currentState throws.
                            val previous = SnapshotScopes.makeCurrentNonObservable(snapshot)
                            try {
                                current = holder.currentState()
                            } finally {
                                SnapshotScopes.restoreNonObservable(snapshot, previous, observer)
                            }
                            // The value is stored only in this branch, so the initial state stays
                            // fixed for a given state object across later passes.
                            composerImpl.updateRememberedValue(current)
                        }
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(1666827533)
                        composerImpl.endReplaceGroup()
                        current = holder.currentState()
                    }
                    composerImpl.startReplaceGroup(1378811975)
                    // The initial alpha is 1.0 only when the current state equals onDismiss by
                    // equals; any other state, including null, gives 0.0.
                    val initialAlpha = if (current == onDismiss) 1.0f else 0.0f
                    composerImpl.endReplaceGroup()
                    val targetChanged = composerImpl.changed(state)
                    var targetHolder = composerImpl.rememberedValue()
                    if (targetChanged || targetHolder === empty) {
                        // The target is read through a derived state created once per state
                        // object, so reading its value here makes this body depend on what
                        // TransitionStateLambda computes from the transition.
                        targetHolder = derivedStateOf(TransitionStateLambda(state, 0))
                        composerImpl.updateRememberedValue(targetHolder)
                    }
                    val target = (targetHolder as ObservableState).value
                    composerImpl.startReplaceGroup(1378811975)
                    // Mirrors initialAlpha for the target: 1.0 when target equals onDismiss,
                    // otherwise 0.0. A current state other than onDismiss with onDismiss as target
                    // gives 0 to 1, and the reverse gives 1 to 0.
                    val targetAlpha = if (target != onDismiss) 0.0f else full
                    composerImpl.endReplaceGroup()
                    val segmentChanged = composerImpl.changed(state)
                    var segmentHolder = composerImpl.rememberedValue()
                    if (segmentChanged || segmentHolder === empty) {
                        // A second derived state, built with selector 1 and keyed on the same
                        // state object, supplies the value passed to specLambda to obtain the
                        // FiniteSpec for the animation.
                        segmentHolder = derivedStateOf(TransitionStateLambda(state, 1))
                        composerImpl.updateRememberedValue(segmentHolder)
                    }
                    // Receives both alphas, the spec and the float converter; the returned
                    // animation object is the key for the layer block below.
                    val animation = TransitionAnimations.createTransitionAnimation(
                        state,
                        initialAlpha,
                        targetAlpha,
                        specLambda.invoke((segmentHolder as ObservableState).value, composerImpl, 0) as FiniteSpec,
                        converter,
                        composerImpl,
                        0
                    )
                    val animationChanged = composerImpl.changed(animation)
                    var layerBlock = composerImpl.rememberedValue()
                    // The layer block is rebuilt only when the animation object changes, so
                    // GraphicsLayerModifiers receives the same lambda on every pass that keeps the
                    // same animation.
                    if (animationChanged || layerBlock === empty) {
                        layerBlock = LayerBlockLambda(animation, 13)
                        composerImpl.updateRememberedValue(layerBlock)
                    }
                    val bodyModifier = GraphicsLayerModifiers.graphicsLayer(root, layerBlock as Function1<Any?, Unit>)
                    val contentLambda = content as ContentLambda
                    // Box policy with top-start alignment; the false argument is the
                    // propagateMinConstraints flag of the cached box policy.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val locals = composerImpl.currentCompositionLocalMap
                    val materialized = composerImpl.materialize(bodyModifier)
                    val factory = ComposeUiNode.Constructor
                    // When inserting, a new ComposeUiNode is created from the factory; otherwise
                    // the existing node is reused. Each Updater.set below applies its value only
                    // when inserting or when the value differs from the stored one.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composerImpl).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composerImpl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    // Unlike set, reconcile runs its block on every pass, whether or not anything
                    // changed.
                    Updater<ComposeUiNode>(composerImpl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
                    // The content receives onDismiss as its first argument and runs between
                    // startReusableNode and endNode, so whatever it emits becomes a child of this
                    // box.
                    contentLambda.invoke(onDismiss, composerImpl, 0)
                    composerImpl.endNode()
                } else {
                    // Skipping leaves every remembered slot and node from the previous pass in
                    // place.
                    composerImpl.skipToGroupEnd()
                }
            }

            1 -> {
                val composer0 = p1 as Composer
                val changed = (p2 as Number).toInt()

                // In case 1 content is the click callback and transitionState is the constraint
                // scope.
                val onClick = content as Function0<Unit>
                val transition = transitionState as ConstraintScope

                if ((changed and 3) == 2 && (composer0 as Composer).skipping) {
                    composer0.skipToGroupEnd()
                } else {
                    (stateHolder as MutableValueState).value = Unit

                    // delta records helpersHashCode before reset and before any child is
                    // constrained, and the comparison at the end uses it. A hash of 5 before and 7
                    // after schedules onDismiss, while 5 and 5 does not.
                    val delta = transition.helpersHashCode

                    transition.reset()

                    val composer1 = composer0 as Composer
                    composer1.startReplaceGroup(1955977869)

                    // Two ref scopes are created: the first gives the header and button refs, the
                    // second the title and description refs, and all four are constraint targets
                    // below.
                    val headerRefs = transition.createRefs().scope as ConstraintScope
                    val headerRef = headerRefs.createRef()
                    val buttonRef = headerRefs.createRef()

                    val textRefs = transition.createRefs().scope as ConstraintScope
                    val titleRef = textRefs.createRef()
                    val descriptionRef = textRefs.createRef()

                    // The header spans the full width, with vertical padding from the theme's
                    // columnPadding.
                    val headerPadding = root.fillMaxWidth(1.0f).padding(vertical = Dp(AppTheme.spacing(composer1).columnPadding))
                    composer1.startReplaceGroup(5004770)
                    val titleRefChanged = composer1.changed(titleRef)
                    var headerBlock = composer1.rememberedValue()
                    // The header's constraint block is built from titleRef, not headerRef, and is
                    // rebuilt only when titleRef changes. The same pattern pairs the title block
                    // with descriptionRef and the description block with buttonRef.
                    if (titleRefChanged || headerBlock === empty) {
                        headerBlock = ConstrainBlockLambda(titleRef, 6)
                        composer1.updateRememberedValue(headerBlock)
                    }
                    composer1.endReplaceGroup()
                    val headerModifier = ConstraintScope.constrainAs(
                        headerPadding,
                        headerRef,
                        headerBlock as Function1<Any?, Unit>
                    )
                    // The header node uses the StackLayouts policy with top arrangement and start
                    // alignment. Only the image is emitted inside it, because endNode follows the
                    // image directly.
                    val columnPolicy = StackLayouts.measurePolicy(Arrangement.Top, Alignment.Start, composer1, 0)
                    val keyHash = composer1.compoundKeyHash.hashCode()
                    val locals = composer1.currentCompositionLocalMap
                    val materialized = composer1.materialize(headerModifier)
                    val factory = ComposeUiNode.Constructor
                    composer1.startReusableNode()
                    if (composer1.inserting) {
                        composer1.createNode(factory)
                    } else {
                        composer1.useNode()
                    }
                    Updater<ComposeUiNode>(composer1).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer1).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer1).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer1).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer1).set(materialized, ComposeUiNode.SetModifier)
                    val imagePadding = root.padding(vertical = Dp(AppTheme.spacing(composer1).contentSpacing))
                    val centerHorizontally = Alignment.CenterHorizontally
                    val imageModifier = imagePadding.then(HorizontalAlignModifier(centerHorizontally)).fillMaxWidth(1.0f)
                    // The image fills the width with ContentScales.fillWidth and is centred
                    // horizontally through HorizontalAlignModifier inside the header node.
                    RemoteImage(
                        DrawableImage(com.velvizo.mobile.android.R.drawable.img_lady_boat),
                        imageModifier,
                        null,
                        null,
                        null,
                        null,
                        ContentScales.fillWidth,
                        0.0f,
                        null,
                        composer1,
                        1572864,
                        956
                    )
                    composer1.endNode()

                    val titlePadding = root.fillMaxWidth(1.0f).padding(bottom = Dp(AppTheme.spacing(composer1).contentSpacing))
                    composer1.startReplaceGroup(5004770)
                    val descriptionRefChanged = composer1.changed(descriptionRef)
                    var titleBlock = composer1.rememberedValue()
                    if (descriptionRefChanged || titleBlock === empty) {
                        titleBlock = ConstrainBlockLambda(descriptionRef, 7)
                        composer1.updateRememberedValue(titleBlock)
                    }
                    composer1.endReplaceGroup()
                    // The title and description are siblings of the header node, not its children;
                    // each is placed by its own constrainAs call and carries its own test tag.
                    val titleModifier = ConstraintScope.constrainAs(titlePadding, titleRef, titleBlock as Function1<Any?, Unit>).testTag("app_update_title")
                    composer1.call { Text(composer1.callValue { stringResource(com.velvizo.mobile.android.R.string.velvizo_update_hard_title) }, titleModifier, style = UiTextStyle.copyWith(
                            AppTheme.typography(composer1).headline,
                            0L, 0L, null, null, 0L, 0L, null, null, 3, 0L, null, null, 16744447
                        )) }

                    val descriptionPadding = root.fillMaxWidth(1.0f).padding(bottom = Dp(AppTheme.spacing(composer1).descriptionSpacing))
                    composer1.startReplaceGroup(5004770)
                    val buttonRefChanged = composer1.changed(buttonRef)
                    var descriptionBlock = composer1.rememberedValue()
                    if (buttonRefChanged || descriptionBlock === empty) {
                        descriptionBlock = ConstrainBlockLambda(buttonRef, 8)
                        composer1.updateRememberedValue(descriptionBlock)
                    }
                    composer1.endReplaceGroup()
                    val descriptionModifier = ConstraintScope.constrainAs(
                        descriptionPadding,
                        descriptionRef,
                        descriptionBlock as Function1<Any?, Unit>
                    )
                    composer1.call { Text(composer1.callValue { stringResource(com.velvizo.mobile.android.R.string.velvizo_update_hard_description) }, descriptionModifier, style = UiTextStyle.copyWith(
                            AppTheme.typography(composer1).body,
                            0L, 0L, null, null, 0L, 0L, null, null, 3, 0L, null, null, 16744447
                        )) }

                    // The button uses the shared ConstrainBlocks.defaultBlock, remembered once
                    // with no key because it depends on no ref.
                    composer1.startReplaceGroup(1849434622)
                    var buttonBlock = composer1.rememberedValue()
                    if (buttonBlock === empty) {
                        buttonBlock = ConstrainBlocks.defaultBlock
                        composer1.updateRememberedValue(buttonBlock)
                    }
                    composer1.endReplaceGroup()
                    // The button modifier applies its constraint first, then full width and bottom
                    // padding from buttonSpacing, then the update_now_btn test tag.
                    val buttonModifier = ((ConstraintScope.constrainAs(root, buttonRef, buttonBlock as Function1<Any?, Unit>).fillMaxWidth(1.0f)).padding(bottom = Dp(AppTheme.spacing(composer1).buttonSpacing))).testTag("update_now_btn")
                    val label = composer1.callValue { stringResource(com.velvizo.mobile.android.R.string.velvizo_update_cta_update) }
                    composer1.startReplaceGroup(5004770)
                    // The click handler wraps onClick and is rebuilt only when onClick changes, so
                    // Buttons.button keeps the same lambda across passes with the same callback.
                    val onClickChanged = composer1.changed(onClick)
                    var clickHandler = composer1.rememberedValue()
                    if (onClickChanged || clickHandler === empty) {
                        clickHandler = ClickLambda(0, onClick)
                        composer1.updateRememberedValue(clickHandler)
                    }
                    composer1.endReplaceGroup()
                    Buttons.button(
                        clickHandler as Function0<Unit>,
                        label,
                        buttonModifier,
                        null,
                        null,
                        false,
                        false,
                        0,
                        null,
                        null,
                        false,
                        null,
                        composer1,
                        0,
                        0,
                        4088
                    )
                    // Closes the group opened after the refs were reset, so the hash comparison
                    // and side effect run outside it.
                    composer1.endReplaceGroup()

                    if (transition.helpersHashCode != delta) {
                        Effects.sideEffect(onDismiss as Function0<Unit>, composer1)
                    }
                }
            }

            2 -> {
                val composer2 = p1 as Composer
                val changed = (p2 as Number).toInt()
                val transition = transitionState as ConstraintScope

                // In case 2 content is a PastBookingCard that supplies the image, title, date
                // text, detail text and review data.
                val content0 = content as PastBookingCard

                val alwaysBorder = changed and 3
                // The same two-bit test as in case 1: only a value of 2 together with a skipping
                // composer skips this card.
                if (alwaysBorder == 2 && (composer2 as Composer).skipping) {
                    composer2.skipToGroupEnd()
                } else {

                    val backgroundBorder = stateHolder as MutableValueState
                    backgroundBorder.value = Unit

                    val delta = transition.helpersHashCode
                    transition.reset()
                    val composer0 = composer2 as Composer
                    composer0.startReplaceGroup(808016466)

                    // One ref scope is enough here: detailsRef and imageRef are each constrained
                    // through a block built from the other ref, and each block is rebuilt only
                    // when that ref changes.
                    val refs = transition.createRefs().scope as ConstraintScope
                    val detailsRef = refs.createRef()
                    val imageRef = refs.createRef()

                    val image = content0.image

                    composer0.startReplaceGroup(5004770)
                    val detailsRefChanged = composer0.changed(detailsRef)
                    var imageBlock = composer0.rememberedValue()
                    if (detailsRefChanged || imageBlock === empty) {
                        imageBlock = ConstrainBlockLambda(detailsRef, 9)
                        composer0.updateRememberedValue(imageBlock)
                    }
                    composer0.endReplaceGroup()
                    // The image gets no content scale and no padding, only its constraint
                    // modifier.
                    RemoteImage(
                        image,
                        ConstraintScope.constrainAs(root, imageRef, imageBlock as Function1<Any?, Unit>),
                        null,
                        null,
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        composer0,
                        0,
                        1020
                    )

                    // The details node has Dimens.cardPadding on all sides and uses the
                    // ContentLayouts policy with space-between arrangement and centred vertical
                    // alignment.
                    val detailsPadding = root.padding(Dp(Dimens.cardPadding))
                    composer0.startReplaceGroup(5004770)
                    val imageRefChanged = composer0.changed(imageRef)
                    var detailsBlock = composer0.rememberedValue()
                    if (imageRefChanged || detailsBlock === empty) {
                        detailsBlock = ConstrainBlockLambda(imageRef, 10)
                        composer0.updateRememberedValue(detailsBlock)
                    }
                    composer0.endReplaceGroup()
                    val detailsModifier = ConstraintScope.constrainAs(
                        detailsPadding,
                        detailsRef,
                        detailsBlock as Function1<Any?, Unit>
                    )
                    val detailsPolicy = ContentLayouts.measurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, composer0, 6)
                    val keyHash = composer0.compoundKeyHash.hashCode()
                    val locals = composer0.currentCompositionLocalMap
                    val materialized = composer0.materialize(detailsModifier)
                    val factory = ComposeUiNode.Constructor
                    composer0.startReusableNode()
                    if (composer0.inserting) {
                        composer0.createNode(factory)
                    } else {
                        composer0.useNode()
                    }
                    Updater<ComposeUiNode>(composer0).set(detailsPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer0).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer0).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer0).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer0).set(materialized, ComposeUiNode.SetModifier)

                    val titleModifier = root.testTag("past_booking_card_title")
                    val title = content0.title
                    val typographyLocal = ThemeLocals.typography
                    // The title shows at most two lines and ends in an ellipsis; its style comes
                    // from the typography composition local.
                    composer0.call { Text(title, titleModifier, overflow = TextOverflow.Ellipsis, maxLines = 2, style = (composer0.consume(typographyLocal) as TypographyTokens).title) }
                    val dimensionsLocal = ThemeLocals.dimensions
                    composer0.call { Spacer(root.height(Dp((composer0.consume(dimensionsLocal) as DimensionTokens).spacing.small))) }

                    val subtitleModifier = root.testTag("past_booking_card_subtitle")
                    val subtitle = content0.dateText
                    val metadata = content0.detailText

                    composer0.startReplaceGroup(76970277)
                    // Blank metadata and null entries are dropped, so the separator appears only
                    // when both parts are present. Subtitle A with metadata of two spaces gives A;
                    // with metadata B it gives A • B.
                    val strings = listOfNotNull(subtitle, if (metadata.isBlank()) null else metadata)
                        .joinToString(" \u2022 ")
                    composer0.endReplaceGroup()

                    val bodyStyle = (composer0.consume(typographyLocal) as TypographyTokens).body
                    // The joined text is limited to one line with an ellipsis, in the secondary
                    // text colour converted to a Color through its unsigned value.
                    composer0.call { Text(strings, subtitleModifier, color = Color(((composer0.consume(ThemeLocals.colors) as ColorTokens).textSecondary()).toULong()), overflow = TextOverflow.Ellipsis, maxLines = 1, style = bodyStyle) }

                    composer0.startReplaceGroup(744196005)
                    // The spacer and review button are emitted only while canLeaveReview is true,
                    // inside their own replace group, so toggling the flag replaces that group's
                    // content.
                    if (content0.canLeaveReview) {
                        composer0.call { Spacer(root.height(Dp((composer0.consume(dimensionsLocal) as DimensionTokens).spacing.medium))) }
                        val secondary = ButtonVariant.SECONDARY
                        val reviewLabel = content0.reviewLabel.resolve(composer0)
                        val reviewModifier = root.fillMaxWidth(1.0f).testTag("past_booking_leave_review_btn")
                        composer0.startReplaceGroup(5004770)
                        // The review callback is keyed on the whole card, so any card that
                        // compares unequal to the previous one rebuilds it.
                        val cardChanged = composer0.changed(content0)
                        var onReview = composer0.rememberedValue()
                        if (cardChanged || onReview === empty) {
                            onReview = CardActionLambda(content0, 3)
                            composer0.updateRememberedValue(onReview)
                        }
                        composer0.endReplaceGroup()
                        Buttons.button(
                            onReview as Function0<Unit>,
                            reviewLabel,
                            reviewModifier,
                            secondary,
                            null,
                            false,
                            false,
                            0,
                            null,
                            null,
                            false,
                            null,
                            composer0,
                            3072,
                            0,
                            4080
                        )
                    }
                    GroupEnds.endGroups(composer0, false, true, false)

                    // Same check as in case 1: onDismiss is scheduled only when the helpers hash
                    // differs from the value recorded before reset.
                    if (transition.helpersHashCode != delta) {
                        Effects.sideEffect(onDismiss as Function0<Unit>, composer0)
                    }
                }
            }

            else -> {
                val composer3 = p1 as Composer
                val changed = (p2 as Number).toInt()
                val transition = transitionState as ConstraintScope

                // Any caseId other than 0, 1 and 2 reaches this branch, with content cast to
                // ProductCard.
                val content3 = content as ProductCard
                if ((changed and 3) == 2 && (composer3 as Composer).skipping) {
                    composer3.skipToGroupEnd()
                } else {

                    val backgroundBorder = stateHolder as MutableValueState
                    backgroundBorder.value = Unit

                    val delta = transition.helpersHashCode
                    transition.reset()

                    val cardComposer = composer3 as Composer
                    cardComposer.startReplaceGroup(1748430387)

                    // The image block is built from detailsRef and the details block from
                    // imageRef, each rebuilt only when its ref changes.
                    val refs = transition.createRefs().scope as ConstraintScope
                    val imageRef = refs.createRef()
                    val detailsRef = refs.createRef()
                    val content4 = content3.image

                    cardComposer.startReplaceGroup(5004770)
                    val detailsRefChanged = cardComposer.changed(detailsRef)
                    var imageBlock = cardComposer.rememberedValue()
                    if (detailsRefChanged || imageBlock === empty) {
                        imageBlock = ConstrainBlockLambda(detailsRef, 13)
                        cardComposer.updateRememberedValue(imageBlock)
                    }
                    cardComposer.endReplaceGroup()
                    // Unlike the past booking card, the product image uses ContentScales.crop and
                    // is followed by a fixed spacer of Dimens.imageSpacing.
                    RemoteImage(
                        content4,
                        ConstraintScope.constrainAs(root, imageRef, imageBlock as Function1<Any?, Unit>),
                        null,
                        null,
                        null,
                        null,
                        ContentScales.crop,
                        0.0f,
                        null,
                        cardComposer,
                        1572864,
                        956
                    )
                    cardComposer.call { Spacer(root.height(Dp(Dimens.imageSpacing))) }

                    val alignment = Alignment.CenterVertically
                    val detailsPadding = root.padding(Dp((cardComposer.consume(ThemeLocals.dimensions) as DimensionTokens).spacing.medium))
                    cardComposer.startReplaceGroup(5004770)
                    val imageRefChanged = cardComposer.changed(imageRef)
                    var detailsBlock = cardComposer.rememberedValue()
                    if (imageRefChanged || detailsBlock === empty) {
                        detailsBlock = ConstrainBlockLambda(imageRef, 14)
                        cardComposer.updateRememberedValue(detailsBlock)
                    }
                    cardComposer.endReplaceGroup()
                    val detailsModifier = ConstraintScope.constrainAs(
                        detailsPadding,
                        detailsRef,
                        detailsBlock as Function1<Any?, Unit>
                    )
                    // The details node centres its children through the ContentLayouts policy,
                    // with vertical centring and padding from the theme's medium spacing.
                    val detailsPolicy = ContentLayouts.measurePolicy(Arrangement.Center, alignment, cardComposer, 48)
                    val keyHash = cardComposer.compoundKeyHash.hashCode()
                    val locals = cardComposer.currentCompositionLocalMap
                    val materialized = cardComposer.materialize(detailsModifier)
                    val factory = ComposeUiNode.Constructor
                    cardComposer.startReusableNode()
                    if (cardComposer.inserting) {
                        cardComposer.createNode(factory)
                    } else {
                        cardComposer.useNode()
                    }
                    Updater<ComposeUiNode>(cardComposer).set(detailsPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(cardComposer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(cardComposer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(cardComposer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(cardComposer).set(materialized, ComposeUiNode.SetModifier)

                    cardComposer.startReplaceGroup(1849434622)
                    var lineCountHolder = cardComposer.rememberedValue()
                    if (lineCountHolder === empty) {
                        // lineCount starts at 1 and is remembered once with no key, so the same
                        // holder survives recompositions of this card and is passed to the title's
                        // layout callback.
                        lineCountHolder = mutableIntStateOf(1)
                        cardComposer.updateRememberedValue(lineCountHolder)
                    }
                    val lineCount = lineCountHolder as IntStateHolder
                    cardComposer.endReplaceGroup()

                    val titleStyle = (cardComposer.consume(ThemeLocals.typography) as TypographyTokens).title
                    cardComposer.startReplaceGroup(36169308)
                    // Blank lines pad the title up to two lines
                    val count = (lineCount.intValue() until 2).count()
                    // count is the size of the range from lineCount until 2: a lineCount of 1
                    // gives one padding line, 2 or more gives none, and 0 gives two. Each padding
                    // line is a non-breaking space in the title style, emitted above the title in
                    // the same node.
                    for (index in 0 until count) {
                        cardComposer.call { Text("\u00a0", style = titleStyle) }
                    }
                    cardComposer.endReplaceGroup()

                    val title = content3.title
                    cardComposer.startReplaceGroup(5004770)
                    var onTextLayout = cardComposer.rememberedValue()
                    if (onTextLayout === empty) {
                        // The layout callback is remembered once with no key and always refers to
                        // the same lineCount holder. Reading lineCount for the padding above makes
                        // this body depend on the holder's value.
                        onTextLayout = LineCountLambda(lineCount, 0)
                        cardComposer.updateRememberedValue(onTextLayout)
                    }
                    cardComposer.endReplaceGroup()
                    // The title shares titleStyle with the padding lines, is capped at two lines
                    // with an ellipsis, and reports its layout through the remembered callback.
                    cardComposer.call { Text(title, overflow = TextOverflow.Ellipsis, maxLines = 2, onTextLayout = onTextLayout as Function1<TextLayoutResult, Unit>, style = titleStyle) }
                    val dimensionsLocal = ThemeLocals.dimensions
                    cardComposer.call { Spacer(root.height(Dp((cardComposer.consume(dimensionsLocal) as DimensionTokens).spacing.small))) }
                    // The rating summary takes the card's value, count and label, with small theme
                    // spacers above and below it.
                    ComposeHelpers.ratingSummary(
                        content3.ratingValue,
                        content3.ratingCount,
                        content3.ratingLabel,
                        null,
                        cardComposer,
                        0,
                        8
                    )
                    cardComposer.call { Spacer(root.height(Dp((cardComposer.consume(dimensionsLocal) as DimensionTokens).spacing.small))) }
                    // The footnote uses the caption style copied with the secondary text colour.
                    cardComposer.call { Text(content3.footnote, style = UiTextStyle.copyWith(
                            (cardComposer.consume(ThemeLocals.typography) as TypographyTokens).caption,
                            (cardComposer.consume(ThemeLocals.colors) as ColorTokens).textSecondary(),
                            0L, null, null, 0L, 0L, null, null, 0, 0L, null, null, 16777214
                        )) }
                    // endNode closes the details node and endReplaceGroup then closes the card's
                    // group, in the reverse of the order they were opened.
                    cardComposer.endNode()
                    cardComposer.endReplaceGroup()

                    // As in the other constraint cases, onDismiss runs as a side effect only when
                    // the helpers hash changed during this pass.
                    if (transition.helpersHashCode != delta) {
                        Effects.sideEffect(onDismiss as Function0<Unit>, cardComposer)
                    }
                }
            }
        }
        // Every case, including skipped ones, returns Unit.
        return Unit
    }
}
