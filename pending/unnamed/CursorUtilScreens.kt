/*
 * Draws screen pieces as Compose composables on CursorUtil's companion, written directly against
 * the Composer API: image collages, loading skeletons, an expandable section, a date-of-birth
 * field, a styled checkbox, a bottom sheet and a product shelf card. Each function opens a restart
 * group and builds a dirty bitmask in which every argument owns a three-bit slot from bit 1
 * upward, holding 2 (same) or 4 (different) shifted into that slot. It skips its body when every
 * tracked slot reads same, bit 0 is clear and the composer is skipping; otherwise it emits layout
 * nodes by hand or calls shared widgets, caching handlers and state through rememberedValue inside
 * replace groups. Every start call must be closed by its matching end call in reverse order, or
 * the slot table loses alignment. Each function ends by registering a restart lambda that calls
 * itself again with bit 0 set, so the rerun always executes the body.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.velvizo.android.availability.ui.travellerSelection.TravellerData
import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.controls.CheckboxData
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import java.io.Serializable
import java.time.LocalDate
import java.util.ArrayList
import kotlin.reflect.KClass
import kotlin.reflect.KType
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.datastore.core.CorruptionHandler
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material3.SheetState
import com.google.android.material.resources.TextAppearance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambda as ContentLambda

// CursorUtil composables moved out of the companion unchanged (as extensions on it): nothing outside calls them,
// and they need names no file holds yet (their restart blocks and content lambdas, the theme and shelf pieces
// they draw with), so the class can enter the build without them. They stay pending until those names exist.
// Always renders the wishlist source and ignores the passed modifier and source.
fun CursorUtil.Companion.WishlistImage(modifier: Modifier, sourceType: SourceType, composer: Composer, changed: Int) {
    var currentModifier = modifier
    var currentSource = sourceType
    val impl = composer as Composer
    impl.startRestartGroup(533183434)
    // OR-ing 0x36 fills both argument slots, so the skip test depends only on bit 0 and the
    // composer. With changed = 0, 0x36 and 0x13 gives 18 and the body is skipped while skipping.
    // With changed = 1, 0x37 and 0x13 gives 19 and the body runs.
    if (((changed or 0x36) and 0x13) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        currentSource = SourceType.WISHLIST
        val source = currentSource.source
        val root = Modifier
        RemoteImage(
            source, root.fillMaxSize(1.0f), null, null, null, null,
            ImageScaleDefaults.FILL, 0.0f, null, impl, 1572864, 956
        )
        // The restart lambda reads currentModifier. After a full run it therefore replays the
        // default Modifier that was actually drawn; after a skip it replays the caller's modifier.
        currentModifier = root
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // updateChangedFlags(changed or 1) sets bit 0, so the rerun fails the skip test above and
        // draws the image again.
        scope.updateScope { c, _ -> WishlistImage(currentModifier, currentSource, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Lays two images side by side in a row that fills the given height, with a small token gap
 * between them. Both pair.first and pair.second must be ImageSource values; the casts below throw
 * for anything else.
 */
fun CursorUtil.Companion.ImagePairRow(pair: Pair<*, *>, modifier: Modifier, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-403210271)
    // Bits 1-2 of changed (mask 6) are nonzero when the caller already knows whether pair changed;
    // only when they are zero does the composer compare pair itself, giving 4 for different or 2
    // for same.
    val dirty = if ((changed and 6) == 0) {
        (if (impl.changed(pair)) 4 else 2) or changed
    } else {
        changed
    }
    val dirtyAll = if ((changed and 0x30) == 0) dirty or (if (impl.changed(modifier)) 32 else 16) else dirty
    // Mask 0x13 covers bit 0 plus the low bit of the pair and modifier slots. Both same gives 2 or
    // 16 = 18, so the body is skipped. A changed pair gives 4 or 16 = 20, which masks to 16 and
    // runs the body.
    if ((dirtyAll and 0x13) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val rowModifier = modifier.fillMaxHeight(1.0f)
        val rowPolicy = impl.callValue { rowMeasurePolicy(Arrangement.Start, Alignment.Top) }
        val keyHash = impl.compoundKeyHash.hashCode()
        val locals = impl.currentCompositionLocalMap
        val materialized = impl.materialize(rowModifier)
        val factory = ComposeUiNode.Constructor
        // The node is created only while the composer is inserting; on later passes useNode reuses
        // the existing one. The Updater calls below write to that current node, so they must come
        // after this branch and before the matching endNode.
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        // Each set stores the value in the slot table and applies it to the node on insert, or
        // when it differs from the stored value.
        Updater<ComposeUiNode>(impl).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(impl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(impl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
        val first = pair.first as ImageSource
        if (!(1.0f > 0.0)) {
            Checks.illegalArgument("invalid weight; must be greater than zero")
        }
        // Each image gets weight 1, so the two split the row width left after the spacer equally.
        // For example, a 300 dp row with an 8 dp gap gives each image 146 dp.
        RemoteImage(
            first,
            WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true).fillMaxHeight(1.0f),
            null, null, null, null, null, 0.0f, null, impl, 0, 1020
        )
        // The gap comes from the TOKENS composition local, so a theme change reaches this spacer
        // on the next recomposition.
        val gap = (impl.consume(ThemeLocals.TOKENS) as DesignTokens).spacing.gapSmall
        impl.call { Spacer(Modifier.width(Dp(gap))) }
        val second = pair.second as ImageSource
        if (!(1.0f > 0.0)) {
            Checks.illegalArgument("invalid weight; must be greater than zero")
        }
        RemoteImage(
            second,
            WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true).fillMaxHeight(1.0f),
            null, null, null, null, null, 0.0f, null, impl, 0, 1020
        )
        // Closes the row node opened before the two images; the images and spacer become its
        // children.
        impl.endNode()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> ImagePairRow(pair, modifier, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Routes each event from viewEvents to a handler built from the current Android context and
 * navController.
 */
fun CursorUtil.Companion.ViewEventsHandler(
    changed: Int,
    composer: Composer,
    navController: NavigationController,
    viewEvents: ViewEventsFlow
) {
    val impl = composer as Composer
    impl.startRestartGroup(774401599)
    // Unlike its siblings, this function ignores what the caller knows and always compares both
    // arguments by instance. navController fills slot bits 1-3 and viewEvents fills bits 4-6.
    val dirty = (if (impl.changedInstance(navController)) 4 else 2) or changed or
        (if (impl.changedInstance(viewEvents)) 32 else 16)
    if ((dirty and 0x13) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val context = impl.consume(AndroidLocals.CONTEXT) as Context
        impl.startReplaceGroup(-1633490746)
        // The handler is rebuilt only when context or navController is a different instance. A new
        // viewEvents flow does not rebuild it, because the flow is handed straight to
        // CollectViewEvents.
        val invalid = impl.changedInstance(context) or impl.changedInstance(navController)
        var handler = impl.rememberedValue()
        if (invalid || handler === Composer.Empty) {
            handler = NavigationEventHandlers(context, navController, 6)
            impl.updateRememberedValue(handler)
        }
        val onEvent = handler as Function1<*, *>
        impl.endReplaceGroup()
        // (dirty shr 3) and 0xe moves the viewEvents slot from bits 4-6 into bits 1-3, the slot of
        // the callee's first argument. An unchanged flow gives 16 shr 3 = 2, which means same.
        EventEffects.CollectViewEvents(viewEvents, onEvent, impl, (dirty shr 3) and 0xe)
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The argument order differs from the declaration, so the restart call names changed first
        // and the flow last.
        scope.updateScope { c, _ -> ViewEventsHandler(updateChangedFlags(changed or 1), c, navController, viewEvents) }
    }
}

/**
 * Shows a profile menu row with the share-feedback label and test tag. While isLoading is true the
 * row is passed as disabled and as loading.
 */
fun CursorUtil.Companion.ShareFeedbackRow(
    changed: Int,
    composer: Composer,
    modifier: Modifier,
    onClick: Function0<*>,
    isLoading: Boolean
) {
    val impl = composer as Composer
    impl.startRestartGroup(-1829710991)
    // The slots are onClick in bits 1-3, modifier in bits 4-6 and isLoading in bits 7-9. Mask 0x93
    // with target 146 (2 + 16 + 128) skips only when all three are unchanged and bit 0 is clear.
    val dirty = (if (impl.changedInstance(onClick)) 4 else 2) or changed or
        (if (impl.changed(modifier)) 32 else 16) or (if (impl.changed(isLoading)) 256 else 128)
    if ((dirty and 0x93) == 146 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        ProfileRows.MenuRow(
            onClick, impl.callValue { stringResource(R.string.velvizo_account_profile_support_shareFeedback) },
            SemanticsModifiers.testTag(modifier, ProfileTestTags.PROFILE_BTN_SHARE_FEEDBACK.id), null, null,
            !isLoading, isLoading, 0, null, null, false, null,
            impl, (dirty and 0xe) or ((dirty shl 12) and 0x380000), 0, 3992
        )
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> ShareFeedbackRow(updateChangedFlags(changed or 1), c, modifier, onClick, isLoading) }
    }
}

/**
 * Draws a shimmering placeholder column. With showRating it opens with a star and a shimmer box in
 * a row; otherwise it opens with a box, a spacer and a divider. Both layouts then add a spacer, a
 * 90 dp bar, a spacer and five icon-plus-text placeholder rows.
 */
fun CursorUtil.Companion.LoadingSkeleton(changed: Int, composer: Composer, modifier: Modifier, showRating: Boolean) {
    // The vertical-centre alignment is captured once and shared by the rating row and the five
    // line rows.
    val centerVertically = Alignment.CenterVertically
    val impl = composer as Composer
    impl.startRestartGroup(-2136207709)
    // Here showRating owns slot bits 1-3 and modifier owns bits 4-6; each is compared only when
    // the caller's bits for that slot are zero.
    val dirty = if ((changed and 6) == 0) {
        (if (impl.changed(showRating)) 4 else 2) or changed
    } else {
        changed
    }
    val dirtyAll = if ((changed and 0x30) == 0) dirty or (if (impl.changed(modifier)) 32 else 16) else dirty
    if ((dirtyAll and 0x13) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val columnPolicy = impl.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val keyHash = impl.compoundKeyHash.hashCode()
        val locals = impl.currentCompositionLocalMap
        val materialized = impl.materialize(modifier)
        val factory = ComposeUiNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        Updater<ComposeUiNode>(impl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(impl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(impl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
        val root = Modifier
        // The two branches sit in replace groups with different keys. Flipping showRating
        // therefore drops the old branch's slots and inserts the new branch's, rather than reusing
        // nodes of the wrong shape.
        if (showRating) {
            impl.startReplaceGroup(1907977302)
            // gapLarge is used both as the spacing between the star and the box and as the row's
            // top padding.
            val spaced = Arrangement.spacedBy(Dp(Theme.dimensions(impl).gapLarge))
            val rowModifier = root.padding(top = Dp(Theme.dimensions(impl).gapLarge))
            val rowPolicy = impl.callValue { rowMeasurePolicy(spaced, centerVertically) }
            val rowKeyHash = impl.compoundKeyHash.hashCode()
            val rowLocals = impl.currentCompositionLocalMap
            val rowMaterialized = impl.materialize(rowModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            Updater<ComposeUiNode>(impl).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(impl).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(impl).set(rowKeyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(impl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(impl).set(rowMaterialized, ComposeUiNode.SetModifier)
            val icon = Icon.STAR_SOLID
            val tint = Theme.colors(impl).ratingStar()
            val iconModifier = root.size(Dp(Theme.iconSizes(impl).medium))
            val hidden = SemanticsFlagElement(true, 1)
            IconImage(
                icon, ModifierFactory.element(iconModifier, IconSemantics.KEY, hidden), null, tint, 0.0f,
                impl, 6, 20
            )
            val corner = Theme.dimensions(impl).cornerRadius
            // The box has a fixed 30 dp height and the theme's blockWidth, with gapMedium top
            // padding inside that size.
            Placeholders.ShimmerBox(
                (root.width(Dp(Theme.dimensions(impl).blockWidth)).height(Dp(30f))).padding(top = Dp(Theme.dimensions(impl).gapMedium)),
                false, 0.0f, 0.0f, 0.0f, corner, impl, 0, 30
            )
            // endNode closes the rating row before its replace group closes, keeping node and
            // group nesting in the same order they were opened.
            impl.endNode()
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(1908908108)
            val tokens = ThemeLocals.TOKENS
            val corner = (impl.consume(tokens) as DesignTokens).spacing.cornerRadius
            // Without a rating, a 60 by 36 dp shimmer box, a gapLarge spacer and a thin divider
            // take the rating row's place.
            Placeholders.ShimmerBox(
                (root.width(Dp(60f)).height(Dp(36f))).padding(top = Dp((impl.consume(tokens) as DesignTokens).spacing.gapMedium)),
                false, 0.0f, 0.0f, 0.0f, corner, impl, 0, 30
            )
            impl.call { Spacer(root.height(Dp((impl.consume(tokens) as DesignTokens).spacing.gapLarge))) }
            val thickness = (impl.consume(tokens) as DesignTokens).borders.thin
            // The divider thickness comes from the borders.thin design token.
            Placeholders.Divider(null, DpValue(thickness), false, impl, 0)
            impl.endReplaceGroup()
        }
        val tokens = ThemeLocals.TOKENS
        impl.call { Spacer(root.height(Dp((impl.consume(tokens) as DesignTokens).spacing.gapLarge))) }
        // The 90 dp shimmer bar sits between a gapLarge spacer above and a gapExtraLarge spacer
        // below, and is drawn in both branches.
        Placeholders.ShimmerBox(root.width(Dp(90f)), false, 0.0f, 18f, 0.0f, 0f, impl, 199686, 22)
        impl.call { Spacer(root.height(Dp((impl.consume(tokens) as DesignTokens).spacing.gapExtraLarge))) }
        impl.startReplaceGroup(1308529293)
        // The loop always runs five times, so every composition emits the same sequence of row
        // nodes inside this group and the slots line up from pass to pass.
        for (line in 0 until 5) {
            // Each placeholder line fills the column width, with gapMedium padding above and
            // below.
            val lineModifier = root.fillMaxWidth(1.0f).padding(vertical = Dp(Theme.dimensions(impl).gapMedium))
            val rowPolicy = impl.callValue { rowMeasurePolicy(Arrangement.Start, centerVertically) }
            val rowKeyHash = impl.compoundKeyHash.hashCode()
            val rowLocals = impl.currentCompositionLocalMap
            val rowMaterialized = impl.materialize(lineModifier)
            val rowFactory = ComposeUiNode.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(rowFactory)
            } else {
                impl.useNode()
            }
            Updater<ComposeUiNode>(impl).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(impl).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(impl).set(rowKeyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(impl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(impl).set(rowMaterialized, ComposeUiNode.SetModifier)
            val lineHeight = Theme.dimensions(impl).lineHeight
            val corner = Theme.dimensions(impl).cornerRadius
            // The left block has the theme's iconBlockWidth and lineHeight and is followed by a
            // gapLarge spacer.
            Placeholders.ShimmerBox(
                root.width(Dp(Theme.dimensions(impl).iconBlockWidth)), false, 0.0f, lineHeight,
                0.0f, corner, impl, 0, 22
            )
            impl.call { Spacer(root.width(Dp(Theme.dimensions(impl).gapLarge))) }
            val textHeight = Theme.dimensions(impl).lineHeight
            val textCorner = Theme.dimensions(impl).cornerRadius
            val clipped = ShapeModifiers.clip(root, CornerShapes.ROUNDED)
            if (!(1.0f > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero")
            }
            // The text bar is clipped to rounded corners and weighted 1, so it takes whatever
            // width is left in the row. For example, a 320 dp row with a 40 dp block and a 16 dp
            // gap leaves 264 dp.
            Placeholders.ShimmerBox(
                clipped.then(WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true)), false, 0.0f,
                textHeight, 0.0f, textCorner, impl, 0, 22
            )
            // Closes one line row; the matching startReusableNode is inside the same loop
            // iteration.
            impl.endNode()
        }
        impl.endReplaceGroup()
        // Closes the outer column opened before the showRating branch.
        impl.endNode()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> LoadingSkeleton(updateChangedFlags(changed or 1), c, modifier, showRating) }
    }
}

/**
 * Shows features in a horizontally scrolling lazy row placed inside a box, with gapLarge spacing
 * between items. Item content comes from features and onClick.
 */
fun CursorUtil.Companion.FeatureList(
    changed: Int,
    composer: Composer,
    modifier: Modifier,
    features: List<*>,
    onClick: Function1<*, *>
) {
    val impl = composer as Composer
    impl.startRestartGroup(-1376711758)
    // The slots are features in bits 1-3, onClick in bits 4-6 and modifier in bits 7-9, matched by
    // the same 0x93 / 146 skip test used elsewhere.
    val dirty = changed or (if (impl.changedInstance(features)) 4 else 2) or
        (if (impl.changedInstance(onClick)) 32 else 16) or (if (impl.changed(modifier)) 256 else 128)
    if ((dirty and 0x93) == 146 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val listState = ListStates.rememberListState(0, 3, impl)
        // This is a top-start box whose second argument, false, means child minimum constraints
        // are not propagated.
        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val keyHash = impl.compoundKeyHash.hashCode()
        val locals = impl.currentCompositionLocalMap
        val materialized = impl.materialize(modifier)
        val factory = ComposeUiNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        Updater<ComposeUiNode>(impl).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(impl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(impl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
        val spacing = Arrangement.spacedBy(Dp((impl.consume(ThemeLocals.TOKENS) as DesignTokens).spacing.gapLarge))
        impl.startReplaceGroup(-1633490746)
        // (dirty and 0x70) == 32 means onClick was reported different, so the item content is
        // rebuilt when either onClick or the features instance changes.
        val invalid = ((dirty and 0x70) == 32) or impl.changedInstance(features)
        var content = impl.rememberedValue()
        if (invalid || content === Composer.Empty) {
            // The remembered content lambda captures features and onClick, which is why either
            // change above must replace it.
            content = FeatureItemContent(features, 1, onClick)
            impl.updateRememberedValue(content)
        }
        val listContent = content as Function1<*, *>
        impl.endReplaceGroup()
        impl.call { LazyRow(
            state = listState, horizontalArrangement = spacing, content = listContent as LazyListScope.() -> Unit
        ) }
        // Closes the box node; the lazy row emitted by the call above is its only child.
        impl.endNode()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> FeatureList(updateChangedFlags(changed or 1), c, modifier, features, onClick) }
    }
}

/**
 * Shows one remote image with the default placeholder, sized by the caller's modifier.
 */
fun CursorUtil.Companion.SingleImage(changed: Int, composer: Composer, modifier: Modifier, source: ImageSource) {
    val impl = composer as Composer
    impl.startRestartGroup(1732360747)
    // source owns bits 1-3 and modifier owns bits 4-6, and each is compared only when the caller
    // left its slot at zero.
    var dirty = if ((changed and 6) == 0) {
        (if (impl.changed(source)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        RemoteImage(
            source, modifier, null, null, ImagePlaceholders.DEFAULT, null, null, 0.0f, null, impl,
            (dirty and 0xe) or 0x6000 or (dirty and 0x70), 1004
        )
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> SingleImage(updateChangedFlags(changed or 1), c, modifier, source) }
    }
}

/**
 * Shows the reviews section, or an empty placeholder when reviews is null.
 */
fun CursorUtil.Companion.ReviewsOrPlaceholder(reviews: ReviewsData?, modifier: Modifier, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-630397845)
    val dirty = (if (impl.changed(reviews)) 4 else 2) or changed or (if (impl.changed(modifier)) 32 else 16)
    // The skip test runs before the null check. A skipped call therefore keeps whichever branch
    // was composed last, even if that branch was the placeholder.
    if ((dirty and 0x13) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
    } else if (reviews == null) {
        impl.startReplaceGroup(1709912394)
        CommonHelpers.EmptyPlaceholder(null, impl, 0)
        impl.endReplaceGroup()
    } else {
        impl.startReplaceGroup(1709963854)
        // dirty and 0x7e forwards both argument slots (bits 1-6) and drops bit 0.
        ReviewsSection.Content(reviews, modifier, impl, dirty and 0x7e)
        impl.endReplaceGroup()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> ReviewsOrPlaceholder(reviews, modifier, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Builds a column with a header row, an optional title, an optional subtitle and animated
 * expandable content. The header row holds the header text and, when the state is expandable, an
 * expand icon. The column's semantics get a toggle handler built from the state.
 */
fun CursorUtil.Companion.ExpandableSection(
    modifier: Modifier,
    state: ExpandableState,
    header: String,
    title: String,
    titleMaxLines: Int,
    subtitle: String,
    subtitleNeedsTitleLayout: Boolean,
    onSubtitleClick: Function0<*>?,
    subtitleTestTag: String?,
    headerTextStyle: TextAppearance,
    headerDescription: String?,
    titleTextStyle: TextAppearance,
    titleDescription: String?,
    subtitleTextStyle: TextAppearance,
    content: ContentLambda,
    composer: Composer,
    changed: Int
) {
    // Both flags are read before the restart group opens. expanded then drives the icon tint and
    // the subtitle line limit, while the icon and the content read state.isExpanded again when
    // they are built.
    val expanded = state.isExpanded
    val expandable = state.isExpandable
    val impl = composer as Composer
    impl.startRestartGroup(-410951520)
    // The slots, from bit 1 in steps of three, are modifier, state, header, title, titleMaxLines,
    // subtitle, subtitleNeedsTitleLayout, onSubtitleClick, subtitleTestTag and headerTextStyle.
    // Ten arguments fill bits 1-30.
    val dirtyBase = changed or (if (impl.changed(modifier)) 4 else 2) or (if (impl.changed(state)) 32 else 16)
    val dirtyHeader = dirtyBase or (if (impl.changed(header)) 256 else 128)
    // titleMaxLines (bits 13-15) and subtitleNeedsTitleLayout (bits 19-21) are never compared.
    // Their slots hold only what the caller passed in.
    val dirty = dirtyHeader or (if (impl.changed(title)) 2048 else 1024) or
        (if (impl.changed(subtitle)) 131072 else 65536) or
        (if (impl.changedInstance(onSubtitleClick)) 8388608 else 4194304) or
        (if (impl.changed(subtitleTestTag)) 67108864 else 33554432) or
        (if (impl.changed(headerTextStyle)) 536870912 else 268435456)
    // The second mask covers the remaining arguments: headerDescription, titleTextStyle,
    // titleDescription and subtitleTextStyle in bits 1-12. 0x6000 fills the content slot (bits
    // 13-15), so the skip test never waits on content.
    val dirtyExtra = 0x6000 or (if (impl.changed(headerDescription)) 4 else 2) or
        (if (impl.changed(titleTextStyle)) 32 else 16) or (if (impl.changed(titleDescription)) 256 else 128) or
        (if (impl.changed(subtitleTextStyle)) 2048 else 1024)
    // The target 0x12492492 needs the same bit in every slot of the first mask, including the
    // titleMaxLines and subtitleNeedsTitleLayout slots. The body is therefore skipped only if the
    // caller has already marked those two arguments as unchanged.
    if ((dirty and 0x12492493) == 306783378 && (dirtyExtra and 0x2493) == 9362 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        impl.startDefaults()
        if ((changed and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
        }
        impl.endDefaults()
        impl.startReplaceGroup(1849434622)
        val remembered = impl.rememberedValue()
        val empty = Composer.Empty
        val interactionSource = (
            if (remembered === empty) ComposeOutlines.rememberNewInteractionSource(impl) else remembered
            ) as InteractionSource
        impl.endReplaceGroup()
        val noExpandedInputs = arrayOfNulls<Any>(0)
        impl.startReplaceGroup(1849434622)
        var expandedFactory = impl.rememberedValue()
        if (expandedFactory === empty) {
            expandedFactory = StateInitializers(10)
            impl.updateRememberedValue(expandedFactory)
        }
        val expandedInit = expandedFactory as Function0<*>
        impl.endReplaceGroup()
        // The expanded flag is kept in saveable state with no inputs; its initializer is cached
        // once and passed in on every composition.
        val expandedState = SaveableStates.rememberSaveable(noExpandedInputs, expandedInit, impl, 48) as MutableValue
        val noLayoutInputs = arrayOfNulls<Any>(0)
        impl.startReplaceGroup(1849434622)
        var layoutFactory = impl.rememberedValue()
        if (layoutFactory === empty) {
            layoutFactory = StateInitializers(11)
            impl.updateRememberedValue(layoutFactory)
        }
        val layoutInit = layoutFactory as Function0<*>
        impl.endReplaceGroup()
        // This flag is written by the title's onTextLayout handler and read later to decide
        // whether a subtitle that needs the title layout is shown. When the title is blank no
        // title layout runs, so the flag keeps its initial value.
        val titleLayoutState = SaveableStates.rememberSaveable(noLayoutInputs, layoutInit, impl, 48) as MutableValue
        impl.startReplaceGroup(-1746271574)
        // stateFlags decides whether state counts as changed. Different (32) becomes 16 after xor,
        // and (dirty and 0x30) == 32 marks it changed. Same (16) becomes 32 and stays unchanged. A
        // caller slot of 0 becomes 48, so the composer compares state itself.
        val stateFlags = (dirty and 0x70) xor 0x30
        val stateChanged: Boolean
        if ((stateFlags <= 32 || !impl.changed(state)) && (dirty and 0x30) != 32) {
            stateChanged = false
        } else {
            stateChanged = true
        }
        // The toggle handler captures the interaction source, state and expandedState, so it is
        // rebuilt when state or expandedState changes.
        val toggleInvalid = stateChanged or impl.changed(expandedState)
        var toggle = impl.rememberedValue()
        if (toggleInvalid || toggle === empty) {
            toggle = ExpandToggleHandlers(interactionSource, state, expandedState, 28)
            impl.updateRememberedValue(toggle)
        }
        val onToggle = toggle as Function1<*, *>
        impl.endReplaceGroup()
        // The column modifier is passed to semanticsIf together with the expandable flag and the
        // toggle handler built above.
        val columnModifier = SemanticsModifiers.semanticsIf(modifier, expandable, onToggle, null)
        val columnPolicy = impl.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val keyHash = impl.compoundKeyHash.hashCode()
        val locals = impl.currentCompositionLocalMap
        val materialized = impl.materialize(columnModifier)
        val factory = ComposeUiNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        Updater<ComposeUiNode>(impl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(impl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(impl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
        val root = Modifier
        // The header row fills the column width and keeps gapMedium below it, before the title.
        val rowModifier = root.fillMaxWidth(1.0f).padding(bottom = Dp(Theme.dimensions(impl).gapMedium))
        val centerVertically = Alignment.CenterVertically
        val rowPolicy = impl.callValue { rowMeasurePolicy(Arrangement.Start, centerVertically) }
        val rowKeyHash = impl.compoundKeyHash.hashCode()
        val rowLocals = impl.currentCompositionLocalMap
        val rowMaterialized = impl.materialize(rowModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        Updater<ComposeUiNode>(impl).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(impl).set(rowKeyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(impl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(impl).set(rowMaterialized, ComposeUiNode.SetModifier)
        if (!(1.0f > 0.0)) {
            Checks.illegalArgument("invalid weight; must be greater than zero")
        }
        // Weight 1 lets the header text take the row width the expand icon leaves free.
        val weight = WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true)
        val hasHeaderDescription = headerDescription != null
        impl.startReplaceGroup(5004770)
        // (dirtyExtra and 0xe) == 4 means headerDescription was reported different, so the
        // description setter is rebuilt.
        val headerDescriptionChanged = (dirtyExtra and 0xe) == 4
        var headerSemantics = impl.rememberedValue()
        if (headerDescriptionChanged || headerSemantics === empty) {
            headerSemantics = ContentDescriptionSetters(headerDescription, 13)
            impl.updateRememberedValue(headerSemantics)
        }
        val applyHeaderDescription = headerSemantics as Function1<*, *>
        impl.endReplaceGroup()
        val headerModifier = SemanticsModifiers.semanticsIf(weight, hasHeaderDescription, applyHeaderDescription, null)
        val headerAlign = TextAlignment(5)
        val shiftedFlags = dirty shr 9
        impl.call { Text(header, headerModifier, textAlign = headerAlign, style = headerTextStyle) }
        impl.startReplaceGroup(2095674410)
        // The icon appears only when the state is expandable. Its tint comes from a per-branch
        // replace group, iconActive when expanded and iconDefault otherwise.
        if (expandable) {
            val iconExpanded = state.isExpanded
            val iconModifier = SemanticsModifiers.testTag(root, state.iconTestTag)
            val iconSize = Theme.dimensions(impl).gapExtraLarge
            val size = DpValue(iconSize)
            val tint: Long
            if (expanded) {
                impl.startReplaceGroup(2095685667)
                tint = Theme.colors(impl).iconActive()
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(2095687398)
                tint = Theme.colors(impl).iconDefault()
                impl.endReplaceGroup()
            }
            Theme.ExpandIcon(iconExpanded, iconModifier, size, tint, impl, 0, 0)
        }
        impl.endReplaceGroup()
        impl.endNode()
        impl.startReplaceGroup(746966563)
        val titleLayout: ValueState
        // Whitespace-only titles count as blank and are not drawn.
        if (!title.isBlank()) {
            val titleModifier = root.padding(bottom = Dp(Theme.dimensions(impl).gapMedium))
            val hasTitleDescription = titleDescription != null
            impl.startReplaceGroup(5004770)
            // (dirtyExtra and 0x380) == 256 means titleDescription sits in bits 7-9 and was
            // reported different.
            val titleDescriptionChanged = (dirtyExtra and 0x380) == 256
            var titleSemantics = impl.rememberedValue()
            if (titleDescriptionChanged || titleSemantics === empty) {
                titleSemantics = ContentDescriptionSetters(titleDescription, 14)
                impl.updateRememberedValue(titleSemantics)
            }
            val applyTitleDescription = titleSemantics as Function1<*, *>
            impl.endReplaceGroup()
            val describedTitle = SemanticsModifiers.semanticsIf(
                titleModifier, hasTitleDescription, applyTitleDescription, null
            )
            val titleAlign = TextAlignment(5)
            impl.startReplaceGroup(5004770)
            val layoutChanged = impl.changed(titleLayoutState)
            var layoutHandler = impl.rememberedValue()
            if (layoutChanged || layoutHandler === empty) {
                // The layout handler captures titleLayoutState and is rebuilt only when that state
                // object itself changes.
                layoutHandler = StateUpdaters(titleLayoutState, 15)
                impl.updateRememberedValue(layoutHandler)
            }
            val onTitleLayout = layoutHandler as Function1<*, *>
            impl.endReplaceGroup()
            titleLayout = titleLayoutState
            // The title is cut to titleMaxLines lines with an ellipsis, and each text layout
            // result passes through onTitleLayout.
            impl.call { Text(title, describedTitle, textAlign = titleAlign, overflow = TextOverflow.Ellipsis, maxLines = titleMaxLines, onTextLayout = onTitleLayout, style = titleTextStyle) }
        } else {
            titleLayout = titleLayoutState
        }
        impl.endReplaceGroup()
        impl.startReplaceGroup(746993318)
        if (!subtitle.isBlank()) {
            val showSubtitle: Boolean
            // A subtitle that needs the title layout is shown only while titleLayoutState holds
            // true. Any other non-blank subtitle is always shown.
            if (subtitleNeedsTitleLayout) {
                showSubtitle = titleLayout.value as Boolean
            } else {
                showSubtitle = true
            }
            // A non-null onSubtitleClick turns the subtitle into a link text; without a handler it
            // becomes plain text.
            if (onSubtitleClick != null && showSubtitle) {
                impl.startReplaceGroup(1682164855)
                if (subtitleTestTag != null) {
                    SemanticsModifiers.testTag(root, subtitleTestTag)
                }
                LinkTexts.LinkText(
                    onSubtitleClick, subtitle,
                    root.padding(bottom = Dp(Theme.dimensions(impl).gapLarge)),
                    null, null, null, null, null, false, false, false, false, impl,
                    ((dirty shr 21) and 0xe) or ((dirty shr 12) and 0x70), 54, 1016
                )
                impl.endReplaceGroup()
            } else if (showSubtitle) {
                impl.startReplaceGroup(1682654717)
                val subtitleModifier = root.padding(bottom = Dp(Theme.dimensions(impl).gapLarge))
                // When collapsed, the subtitle is one line with an ellipsis; when expanded it has
                // no line limit and clips instead.
                val maxLines = if (expanded) Int.MAX_VALUE else 1
                val overflow = if (expanded) TextOverflow.Clip else TextOverflow.Ellipsis
                impl.call { Text(subtitle, subtitleModifier, textAlign = TextAlign.Start, overflow = overflow, maxLines = maxLines, style = subtitleTextStyle) }
                impl.endReplaceGroup()
            } else {
                // An empty replace group marks the hidden case, so the three subtitle outcomes
                // each keep their own group.
                impl.startReplaceGroup(1683130412)
                impl.endReplaceGroup()
            }
        }
        impl.endReplaceGroup()
        val sectionExpanded = state.isExpanded
        impl.startReplaceGroup(-1633490746)
        // This is the same state test as the toggle above, plus expandedState, so the expand
        // action is rebuilt on the same changes.
        val expandInvalid = impl.changed(expandedState) or
            (stateFlags > 32 && impl.changed(state) || (dirty and 0x30) == 32)
        var expandAction = impl.rememberedValue()
        if (expandInvalid || expandAction === empty) {
            expandAction = ExpandToggle(state, expandedState)
            impl.updateRememberedValue(expandAction)
        }
        val onExpandToggle = expandAction as Function0<*>
        impl.endReplaceGroup()
        // The content is wrapped in a tracked composable lambda under a fixed key, so it can
        // recompose within the animated section.
        AnimatedSections.ExpandableContent(
            3072, composableLambda(impl, 2032236047, true, ContentWrappers(content, 5)), impl, null,
            onExpandToggle, sectionExpanded
        )
        // Closes the outer column opened before the header row.
        impl.endNode()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> ExpandableSection(
            modifier, state, header, title, titleMaxLines, subtitle, subtitleNeedsTitleLayout,
            onSubtitleClick, subtitleTestTag, headerTextStyle, headerDescription, titleTextStyle,
            titleDescription, subtitleTextStyle, content, c, updateChangedFlags(changed or 1)
        ) }
    }
}

/**
 * Shows three images: the first two side by side in a row, a small gap, then the third below them.
 * All three elements must be ImageSource values, or the casts throw.
 */
fun CursorUtil.Companion.ImageTriple(triple: Triple<*, *, *>, modifier: Modifier, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-1356941027)
    val dirty = if ((changed and 6) == 0) {
        (if (impl.changed(triple)) 4 else 2) or changed
    } else {
        changed
    }
    val dirtyAll = if ((changed and 0x30) == 0) dirty or (if (impl.changed(modifier)) 32 else 16) else dirty
    if ((dirtyAll and 0x13) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val columnModifier = modifier.fillMaxHeight(1.0f)
        val columnPolicy = impl.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val keyHash = impl.compoundKeyHash.hashCode()
        val locals = impl.currentCompositionLocalMap
        val materialized = impl.materialize(columnModifier)
        val factory = ComposeUiNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        Updater<ComposeUiNode>(impl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(impl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(impl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
        val root = Modifier
        // The row passes through ColumnScopeHelpers.weighted and fills the column width; the third
        // image below gets the same modifier chain.
        val rowModifier = ColumnScopeHelpers.weighted(root).fillMaxWidth(1.0f)
        val rowPolicy = impl.callValue { rowMeasurePolicy(Arrangement.Start, Alignment.Top) }
        val rowKeyHash = impl.compoundKeyHash.hashCode()
        val rowLocals = impl.currentCompositionLocalMap
        val rowMaterialized = impl.materialize(rowModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        Updater<ComposeUiNode>(impl).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(impl).set(rowKeyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(impl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(impl).set(rowMaterialized, ComposeUiNode.SetModifier)
        val first = triple.first as ImageSource
        if (!(1.0f > 0.0)) {
            Checks.illegalArgument("invalid weight; must be greater than zero")
        }
        // Within the row both images carry weight 1, so they split the row's width equally around
        // the small spacer.
        RemoteImage(
            first,
            WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true).fillMaxHeight(1.0f),
            null, null, null, null, null, 0.0f, null, impl, 0, 1020
        )
        val tokens = ThemeLocals.TOKENS
        impl.call { Spacer(root.width(Dp((impl.consume(tokens) as DesignTokens).spacing.gapSmall))) }
        val second = triple.second as ImageSource
        if (!(1.0f > 0.0)) {
            Checks.illegalArgument("invalid weight; must be greater than zero")
        }
        RemoteImage(
            second,
            WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true).fillMaxHeight(1.0f),
            null, null, null, null, null, 0.0f, null, impl, 0, 1020
        )
        // Closes the image row. The vertical spacer and the third image that follow belong to the
        // outer column.
        impl.endNode()
        impl.call { Spacer(root.height(Dp((impl.consume(tokens) as DesignTokens).spacing.gapSmall))) }
        RemoteImage(
            triple.third as ImageSource, ColumnScopeHelpers.weighted(root).fillMaxWidth(1.0f),
            null, null, null, null, null, 0.0f, null, impl, 0, 1020
        )
        // Closes the outer column opened at the start of the body.
        impl.endNode()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> ImageTriple(triple, modifier, c, updateChangedFlags(changed or 1)) }
    }
}

// The passed modifier is not used; the results always fill the default modifier.
fun CursorUtil.Companion.SearchResults(
    changed: Int,
    composer: Composer,
    lazyGridState: GridState,
    modifier: Modifier,
    mapViewEvents: ViewEventsFlow,
    callbacks: ResultCallbacks,
    viewState: ResultsViewState
) {
    val impl = composer as Composer
    impl.startRestartGroup(-2072830781)
    // The slots are viewState in bits 1-3, mapViewEvents in bits 4-6, callbacks in bits 7-9 and
    // lazyGridState in bits 10-12. Each is compared only when the caller left its slot at zero.
    var dirty = if ((changed and 6) == 0) {
        (if (impl.changedInstance(viewState)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changedInstance(mapViewEvents)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(callbacks)) 256 else 128)
    }
    val dirtyAll = (
        if ((changed and 0xc00) == 0) dirty or (if (impl.changed(lazyGridState)) 2048 else 1024) else dirty
        ) or 0x6000
    val currentModifier: Modifier
    if ((dirtyAll and 0x2493) == 9362 && impl.skipping) {
        impl.skipToGroupEnd()
        currentModifier = modifier
    } else {
        val mapVisible = viewState.mapVisible
        val root = Modifier
        // mapVisible picks the map results or the product grid. Each sits in its own replace
        // group, so switching between them swaps groups instead of reusing nodes.
        if (mapVisible) {
            impl.startReplaceGroup(1338246108)
            MapComposables.MapResults(
                dirtyAll and 0xfffe, impl, lazyGridState, root, mapViewEvents, callbacks, viewState
            )
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(1338475942)
            val shifted = dirtyAll shr 3
            ImageComposables.ProductGrid(
                viewState, callbacks, lazyGridState, root, impl,
                (dirtyAll and 0xe) or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00)
            )
            impl.endReplaceGroup()
        }
        // The restart lambda replays the default Modifier that was drawn. After a skip it replays
        // the caller's modifier.
        currentModifier = root
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> SearchResults(
            updateChangedFlags(changed or 1), c, lazyGridState, currentModifier, mapViewEvents, callbacks, viewState
        ) }
    }
}

/**
 * Shows a top bar with a back action, a date-of-birth input field that fills the given modifier,
 * and a date picker dialog while the picker flag is true.
 */
fun CursorUtil.Companion.DateOfBirthField(
    viewState: DateOfBirthState,
    actions: DateOfBirthActions,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(-1177485241)
    val dirty = changed or (if (impl.changedInstance(viewState)) 4 else 2) or
        (if (impl.changed(actions)) 32 else 16) or (if (impl.changed(modifier)) 256 else 128)
    if ((dirty and 0x93) == 146 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        // The enabled flag comes from the IS_ENABLED composition local, so the field reacts when
        // that local changes.
        val enabled = impl.consume(SettingLocals.IS_ENABLED) as Boolean
        impl.startReplaceGroup(1849434622)
        var pickerVisible = impl.rememberedValue()
        val empty = Composer.Empty
        if (pickerVisible === empty) {
            // Picker visibility is plain remembered state starting at false; it is not put in
            // saveable state like the date text.
            pickerVisible = mutableStateOf(false)
            impl.updateRememberedValue(pickerVisible)
        }
        val pickerVisibleState = pickerVisible as MutableValue
        impl.endReplaceGroup()
        impl.startReplaceGroup(1849434622)
        var selectedDate = impl.rememberedValue()
        if (selectedDate === empty) {
            // The selected date is seeded from viewState.initialDate only on first composition, so
            // later viewState changes do not reset it. initialDate must be a DateValue, or the
            // cast throws.
            selectedDate = mutableStateOf((viewState.initialDate as DateValue).date)
            impl.updateRememberedValue(selectedDate)
        }
        val dateInputs = arrayOfNulls<Any>(1)
        val selectedDateState = selectedDate as MutableValue
        impl.endReplaceGroup()
        // The current selected date is read here and becomes the only input of the date text state
        // below.
        dateInputs[0] = selectedDateState.value
        impl.startReplaceGroup(5004770)
        var textFactory = impl.rememberedValue()
        if (textFactory === empty) {
            textFactory = DateStateActions(selectedDateState, 3)
            impl.updateRememberedValue(textFactory)
        }
        val fieldInputs = arrayOfNulls<Any>(2)
        val textInit = textFactory as Function0<*>
        impl.endReplaceGroup()
        val dateTextState = SaveableStates.rememberSaveableState(dateInputs, textInit, impl, 384)
        // The field state's inputs are the current date text and viewState.validation.
        fieldInputs[0] = dateTextState.value as DateText
        fieldInputs[1] = viewState.validation
        impl.startReplaceGroup(-1746271574)
        // The field initializer captures enabled, viewState and the selected-date state, so it is
        // rebuilt when enabled or the viewState instance changes.
        val fieldInvalid = impl.changed(enabled) or impl.changedInstance(viewState)
        var fieldFactory = impl.rememberedValue()
        if (fieldInvalid || fieldFactory === empty) {
            fieldFactory = DateFieldStateFactory(enabled, viewState, selectedDateState, 0)
            impl.updateRememberedValue(fieldFactory)
        }
        val fieldInit = fieldFactory as Function0<*>
        impl.endReplaceGroup()
        val fieldState: ValueState = SaveableStates.rememberSaveable(fieldInputs, fieldInit, impl, 0) as MutableValue
        impl.startReplaceGroup(5004770)
        val actionsFlags = dirty and 0x70
        // actionsFlags == 32 means actions (bits 4-6) was reported different, so the back handler
        // is rebuilt to capture the new actions.
        val actionsChanged = actionsFlags == 32
        var back = impl.rememberedValue()
        if (actionsChanged || back === empty) {
            back = BackActions(actions, 0)
            impl.updateRememberedValue(back)
        }
        val onBack = back as Function0<*>
        impl.endReplaceGroup()
        AppBars.TopBar(null, null, null, onBack, null, null, null, impl, 0, 247)
        val label = impl.callValue { stringResource(R.string.velvizo_profile_personalInformation_dateOfBirth) }
        val fieldValue = fieldState.value as FieldValue
        impl.startReplaceGroup(-1633490746)
        val actionsChangedAgain = actionsFlags == 32
        var click = impl.rememberedValue()
        val dateState: MutableValue
        // In both branches dateState points at the same selected-date state. Only the click
        // handler is rebuilt, when actions changes or nothing is cached yet.
        if (!actionsChangedAgain && click !== empty) {
            dateState = selectedDateState
        } else {
            dateState = selectedDateState
            click = FieldClickActions(5, dateState, actions)
            impl.updateRememberedValue(click)
        }
        val onFieldClick = click as Function0<*>
        impl.endReplaceGroup()
        val visibleState: MutableValue = pickerVisibleState
        FormFields.InputField(
            label, fieldValue, onFieldClick, actions.fieldAction, modifier.fillMaxSize(1.0f),
            composableLambda(impl, -594682680, true, DatePickerContent(viewState, dateTextState, visibleState, 28)),
            impl, 196608
        )
        // The picker flag is read during composition, so changing it recomposes this function and
        // shows or removes the dialog.
        if (visibleState.value as Boolean) {
            // The date may be null, and it is passed to the dialog as its starting value.
            val date = dateState.value as LocalDate?
            impl.startReplaceGroup(5004770)
            var select = impl.rememberedValue()
            if (select === empty) {
                // The select and dismiss handlers are built only once. They capture only
                // remembered state holders, which stay the same objects across compositions.
                select = StateUpdaters(dateState, 20)
                impl.updateRememberedValue(select)
            }
            val onSelect = select as Function1<*, *>
            impl.endReplaceGroup()
            impl.startReplaceGroup(5004770)
            var dismiss = impl.rememberedValue()
            if (dismiss === empty) {
                dismiss = DateStateActions(visibleState, 4)
                impl.updateRememberedValue(dismiss)
            }
            val onDismiss = dismiss as Function0<*>
            impl.endReplaceGroup()
            Dialogs.DatePickerDialog(onSelect, onDismiss, date, impl, 54)
        }
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> DateOfBirthField(viewState, actions, modifier, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Shows a checkbox whose border, fill and check colours follow its pressed and enabled state. The
 * checkbox also carries an accessibility description and the data's test tag.
 */
fun CursorUtil.Companion.StyledCheckbox(
    checkboxData: CheckboxData,
    onClick: Function1<*, *>,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(1327329256)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) impl.changed(checkboxData) else impl.changedInstance(checkboxData)) 4 else 2) or
            changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changedInstance(onClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(modifier)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        impl.startReplaceGroup(1849434622)
        val remembered = impl.rememberedValue()
        val empty = Composer.Empty
        val interactionSource = (
            if (remembered === empty) ComposeOutlines.rememberNewInteractionSource(impl) else remembered
            ) as InteractionSource
        impl.endReplaceGroup()
        // The pressed state is read from the same interaction source the checkbox receives, so
        // touches on the checkbox drive the colours below.
        val pressed = InteractionStates.pressedState(interactionSource, impl)
        val borderColor: Long
        // Pressed is tested before enabled, so a pressed checkbox shows pressed colours even when
        // disabled. Only an unpressed, disabled box gets disabled colours. Each outcome has its
        // own replace group.
        if (pressed.value as Boolean) {
            impl.startReplaceGroup(-1297726493)
            borderColor = (impl.consume(ThemeLocals.COLORS) as ColorPalette).borderPressed()
            impl.endReplaceGroup()
        } else if (checkboxData.isEnabled) {
            impl.startReplaceGroup(-1297638174)
            borderColor = (impl.consume(ThemeLocals.COLORS) as ColorPalette).borderEnabled()
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(-1297576608)
            borderColor = (impl.consume(ThemeLocals.COLORS) as ColorPalette).disabled()
            impl.endReplaceGroup()
        }
        val fillColor: Long
        if (pressed.value as Boolean) {
            impl.startReplaceGroup(-1297477439)
            fillColor = (impl.consume(ThemeLocals.COLORS) as ColorPalette).fillPressed()
            impl.endReplaceGroup()
        } else if (checkboxData.isEnabled) {
            impl.startReplaceGroup(-1297387167)
            fillColor = (impl.consume(ThemeLocals.COLORS) as ColorPalette).fillEnabled()
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(-1297324640)
            fillColor = (impl.consume(ThemeLocals.COLORS) as ColorPalette).disabled()
            impl.endReplaceGroup()
        }
        val checkColor: Long
        if (pressed.value as Boolean) {
            impl.startReplaceGroup(-1297225533)
            checkColor = (impl.consume(ThemeLocals.COLORS) as ColorPalette).checkPressed()
            impl.endReplaceGroup()
        } else if (checkboxData.isEnabled) {
            impl.startReplaceGroup(-1297137245)
            checkColor = (impl.consume(ThemeLocals.COLORS) as ColorPalette).checkEnabled()
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(-1297076950)
            checkColor = (impl.consume(ThemeLocals.COLORS) as ColorPalette).checkDisabled()
            impl.endReplaceGroup()
        }
        // The disabled colour is passed twice to the colour factory, after the border, fill and
        // check colours.
        val disabledColor = (impl.consume(ThemeLocals.COLORS) as ColorPalette).disabled()
        // The description prefers disabled over checked. A box that is disabled and checked is
        // therefore described as disabled, and only enabled boxes say checked or not checked.
        val description = impl.callValue { stringResource(if (!checkboxData.isEnabled) R.string.velvizo_common_accessibility_disabled
            else if (checkboxData.isChecked) R.string.velvizo_common_accessibility_checked
            else R.string.velvizo_common_accessibility_not_checked) }
        val checked = checkboxData.isChecked
        impl.startReplaceGroup(5004770)
        // (dirty and 0x70) == 32 means onClick was reported different, so the checked-change
        // wrapper is rebuilt around the new callback.
        val clickChanged = (dirty and 0x70) == 32
        var checkedChange = impl.rememberedValue()
        if (clickChanged || checkedChange === empty) {
            checkedChange = CheckedChangeHandlers(27, onClick)
            impl.updateRememberedValue(checkedChange)
        }
        val onCheckedChange = checkedChange as Function1<*, *>
        impl.endReplaceGroup()
        impl.startReplaceGroup(5004770)
        // The semantics setter is keyed on the description string, so a change of language or
        // state updates the spoken text.
        val descriptionChanged = impl.changed(description)
        var semantics = impl.rememberedValue()
        if (descriptionChanged || semantics === empty) {
            semantics = ContentDescriptionSetters(description, 22)
            impl.updateRememberedValue(semantics)
        }
        val applyDescription = semantics as Function1<*, *>
        impl.endReplaceGroup()
        CheckboxControls.Checkbox(
            checked, onCheckedChange,
            SemanticsModifiers.testTag(
                SemanticsModifiers.semantics(modifier, false, applyDescription), checkboxData.testTag
            ),
            checkboxData.isEnabled, interactionSource,
            CheckboxColorFactory.colors(borderColor, fillColor, checkColor, disabledColor, disabledColor, impl, 0, 0),
            impl, 24576, 0
        )
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> StyledCheckbox(checkboxData, onClick, modifier, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Shows a bottom sheet whose content is built from data, state, the host scope and the modifier;
 * onDismissRequest goes to the sheet.
 */
fun CursorUtil.Companion.Sheet(
    data: SheetData,
    state: SheetState,
    modifier: Modifier,
    onDismissRequest: Function0<*>,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(-1148845384)
    var dirty = if ((changed and 6) == 0) {
        (if (impl.changed(data)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(state)) 32 else 16)
    }
    // Bit 2 of defaults marks the modifier (the third argument) as not supplied. Its slot is then
    // filled with 0x180 and the default Modifier is used below.
    val modifierDefault = defaults and 4
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(modifier)) 256 else 128)
    }
    val dirtyAll = if ((changed and 0xc00) == 0) {
        dirty or (if (impl.changedInstance(onDismissRequest)) 2048 else 1024)
    } else {
        dirty
    }
    val currentModifier: Modifier
    // Mask 0x493 with target 1170 checks bit 0 and the slots of data, state, modifier and
    // onDismissRequest.
    if ((dirtyAll and 0x493) == 1170 && impl.skipping) {
        impl.skipToGroupEnd()
        currentModifier = modifier
    } else {
        currentModifier = if (modifierDefault != 0) Modifier else modifier
        val host = impl.consume(HostLocals.HOST) as HostScope
        val options = DialogOptions(4, true, true)
        UiHelpers.BottomSheet(
            ((dirtyAll shr 9) and 0xe) or 0x1b0,
            composableLambda(impl, 874820903, true, SheetContent(10, currentModifier, host, data, state)),
            impl, options, onDismissRequest
        )
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The rerun passes the same defaults, so a defaulted modifier is replaced by Modifier
        // again.
        scope.updateScope { c, _ -> Sheet(data, state, currentModifier, onDismissRequest, c, updateChangedFlags(changed or 1), defaults) }
    }
}

/**
 * Shows a clickable product row: a square thumbnail, then a column with the title (at most three
 * lines), an optional subtitle and a rating and price line.
 */
fun CursorUtil.Companion.ProductShelfCard(data: ShelfProduct, modifier: Modifier, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-545945082)
    val dirty = changed or (if (impl.changed(data)) 4 else 2) or (if (impl.changed(modifier)) 32 else 16)
    if ((dirty and 0x13) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        impl.startReplaceGroup(5004770)
        // (dirty and 0xe) == 4 means data was reported different, so the click handler is rebuilt
        // to capture the new product.
        val dataChanged = (dirty and 0xe) == 4
        var click = impl.rememberedValue()
        if (dataChanged || click === Composer.Empty) {
            click = ShelfClickHandlers(data, 22)
            impl.updateRememberedValue(click)
        }
        val onClick = click as Function0<*>
        impl.endReplaceGroup()
        val rowModifier = SemanticsModifiers.clearSemantics(
            modifier.clickable(onClick = onClick as () -> Unit).padding(vertical = Dp(Theme.dimensions(impl).gapLarge))
        )
        val start = Arrangement.Start
        val rowPolicy = impl.callValue { rowMeasurePolicy(start, Alignment.Top) }
        val keyHash = impl.compoundKeyHash.hashCode()
        val locals = impl.currentCompositionLocalMap
        val materialized = impl.materialize(rowModifier)
        val factory = ComposeUiNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        Updater<ComposeUiNode>(impl).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(impl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(impl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
        val image = data.image
        val price = data.price
        val rating = data.rating
        val sourceType = data.sourceType
        val thumbnailSize = Theme.iconSizes(impl).large
        val root = Modifier
        val thumbnailModifier = SemanticsModifiers.testTag(
            root.size(Dp(thumbnailSize)), "product_shelf_img_thumbnail"
        )
        UiHelpers.ProductThumbnail(image, sourceType, AspectRatio.ONE_BY_ONE, thumbnailModifier, impl, 384, 0)
        // The padding applies on all four sides of an empty spacer, so it takes twice gapLarge in
        // each direction. For example, a 16 dp gap gives a 32 dp spacer.
        impl.call { Spacer(root.padding(Dp(Theme.dimensions(impl).gapLarge))) }
        val columnPolicy = impl.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val columnKeyHash = impl.compoundKeyHash.hashCode()
        val columnLocals = impl.currentCompositionLocalMap
        val columnMaterialized = impl.materialize(root)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        Updater<ComposeUiNode>(impl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(impl).set(columnKeyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(impl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(impl).set(columnMaterialized, ComposeUiNode.SetModifier)
        val title = data.title
        val titleStyle = Theme.typography(impl).titleSmall
        impl.call { Text(title, SemanticsModifiers.testTag(
                root.fillMaxWidth(1.0f).padding(bottom = Dp(Theme.dimensions(impl).gapMedium)),
                "product_shelf_lbl_title"
            ), overflow = TextOverflow.Ellipsis, maxLines = 3, style = titleStyle) }
        val subtitle = data.subtitle
        impl.startReplaceGroup(1910870478)
        if (subtitle != null) {
            val subtitleModifier = SemanticsModifiers.testTag(
                root.padding(bottom = Dp(Theme.dimensions(impl).gapMedium)),
                "product_shelf_lbl_title"
            )
            val bodyStyle = Theme.typography(impl).bodySmall
            impl.call { Text(subtitle, subtitleModifier, color = Color((Theme.colors(impl).textSecondary()).toULong()), style = bodyStyle) }
        }
        impl.endReplaceGroup()
        val ratingRowPolicy = impl.callValue { rowMeasurePolicy(start, Alignment.CenterVertically) }
        val ratingKeyHash = impl.compoundKeyHash.hashCode()
        val ratingLocals = impl.currentCompositionLocalMap
        val ratingMaterialized = impl.materialize(root)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        Updater<ComposeUiNode>(impl).set(ratingRowPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(ratingLocals, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(impl).set(ratingKeyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(impl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(impl).set(ratingMaterialized, ComposeUiNode.SetModifier)
        impl.startReplaceGroup(1050656632)
        // The star icon and its spacer appear only for a rating above zero.
        if (rating > 0.0f) {
            val icon = Icon.STAR_SOLID
            val tint = Theme.colors(impl).ratingIcon()
            IconImage(
                icon, root.size(Dp(Theme.iconSizes(impl).small)), null, tint, 0.0f, impl, 6, 20
            )
            impl.call { Spacer(root.width(Dp(Theme.dimensions(impl).gapMedium))) }
        }
        impl.endReplaceGroup()
        impl.startReplaceGroup(1050670560)
        val builder = StringBuilder(16)
        ArrayList<Any>()
        val annotations = ArrayList<AnnotatedRange>()
        ArrayList<Any>()
        // The line text is built in order: rating, a separator only when both rating and price
        // exist, then the formatted price. A rating of 4.5 with no price gives 4.5; a rating of 0
        // with no price gives an empty line.
        if (rating > 0.0f) {
            builder.append(rating.toString())
        }
        if (rating > 0.0f && price != null) {
            builder.append("\u00a0\u2022\u00a0")
        }
        impl.startReplaceGroup(1050686751)
        if (price != null) {
            // The price is formatted through the from_price string resource with the price as its
            // only argument.
            builder.append(ComposeSupport.formattedString(R.string.from_price, arrayOf<Any?>(price), impl))
        }
        impl.endReplaceGroup()
        val text = builder.toString()
        val ranges = ArrayList<Any?>(annotations.size)
        val count = annotations.size
        for (index in 0 until count) {
            ranges.add(annotations[index].toRange(builder.length))
        }
        AnnotatedText(text, ranges)
        impl.endReplaceGroup()
        // The built line is drawn as plain text in the bodySmall style.
        impl.call { Text(text, style = Theme.typography(impl).bodySmall) }
        // The three endNode calls close, in order, the rating row, the text column and the outer
        // clickable row.
        impl.endNode()
        impl.endNode()
        impl.endNode()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> ProductShelfCard(data, modifier, c, updateChangedFlags(changed or 1)) }
    }
}

// Lays out one, two or three images; without images an empty source is shown.
fun CursorUtil.Companion.ImageCollage(changed: Int, composer: Composer, modifier: Modifier, imgSources: List<*>) {
    val impl = composer as Composer
    impl.startRestartGroup(508893990)
    val dirty = (if (impl.changedInstance(imgSources)) 4 else 2) or changed or
        (if (impl.changed(modifier)) 32 else 16)
    if ((dirty and 0x13) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        // Only the list size picks the layout. Lists longer than three use just their first three
        // elements, so five sources draw as a triple of the first three.
        when (imgSources.size) {
            0 -> {
                impl.startReplaceGroup(-579142397)
                // dirty and 0x70 forwards only the modifier slot, leaving the image slot at zero
                // so the callee compares the source itself.
                SingleImage(dirty and 0x70, impl, modifier, UrlImageSource(""))
                impl.endReplaceGroup()
            }
            1 -> {
                impl.startReplaceGroup(-579140007)
                SingleImage(dirty and 0x70, impl, modifier, imgSources.first() as ImageSource)
                impl.endReplaceGroup()
            }
            2 -> {
                impl.startReplaceGroup(-579137918)
                // The pair and triple helpers cast their elements to ImageSource, so every list
                // element must be one.
                ImagePairRow(Pair(imgSources[0], imgSources[1]), modifier, impl, dirty and 0x70)
                impl.endReplaceGroup()
            }
            else -> {
                impl.startReplaceGroup(-579135431)
                ImageTriple(
                    Triple(imgSources[0], imgSources[1], imgSources[2]), modifier, impl, dirty and 0x70
                )
                impl.endReplaceGroup()
            }
        }
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> ImageCollage(updateChangedFlags(changed or 1), c, modifier, imgSources) }
    }
}
