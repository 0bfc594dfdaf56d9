/*
 * Builds Compose UI as extensions on FlowHelpers.Companion: a feature-flag switch row, a location
 * banner that picks a large or compact layout by window size, a loading skeleton, a
 * redemption-points section and a pre-chat screen, plus a remembered scroll helper and a
 * list-offset lookup. Each composable drives the Composer directly. It opens a restart group with
 * a fixed key and folds each argument's change state into a dirty mask. It skips when every
 * argument is unchanged and the composer is skipping; otherwise it emits its nodes and then
 * registers a restart object that calls it again. Calls chain LoadingScreen to SkeletonList to
 * SkeletonRow, and NearbyLocationBanner to LargeBanner or the compact banner; every start call
 * must pair with its end call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package unnamed

import com.velvizo.android.icons.Icon
import com.velvizo.mobile.android.R
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp

// FlowHelpers' members whose types are not in the tree yet (DefaultValue/DefaultHolder, PagerStateHolder/ScrollConfig/
// PagerScrollHelper, ToggleAction/ListItems/ListItemModel, ImageResource/ButtonTheme/TestIds/BannerModel/BannerLayouts/Surfaces/
// LargeBannerContent, ModifierTags, ListLayoutInfo/MeasuredItem), moved out of the companion unchanged as extensions: nothing
// outside calls them but their own restart lambdas, so the rest of FlowHelpers can compile without them.
fun FlowHelpers.Companion.defaultInstance(): DefaultValue = DefaultHolder.instance

/**
 * Keeps one PagerScrollHelper per call site in the slot table and rebuilds it only when state
 * changes or nothing is stored yet; a new config alone keeps the old helper.
 */
fun FlowHelpers.Companion.rememberScrollHelper(
    state: PagerStateHolder,
    config: ScrollConfig,
    composer: Composer,
    changed: Int,
): PagerScrollHelper {
    // Worked through: changed 0 gives 0 xor 6 = 6 > 4, so the composer compares state itself;
    // changed 2 (caller says unchanged) gives 4, so there is no comparison and no rebuild; changed
    // 4 (caller says changed) fails the first test but meets the second and forces a rebuild.
    val invalid =
        (changed and 0xe xor 6) > 4 && (composer as Composer).changed(state) || (changed and 6) == 4
    val groupComposer = composer as Composer
    var remembered = groupComposer.rememberedValue()
    // Composer.Empty marks a slot never written, so the first composition always builds a helper.
    if (invalid || remembered === Composer.Empty) {
        remembered = PagerScrollHelper(state, config)
        groupComposer.updateRememberedValue(remembered)
    }
    return remembered as PagerScrollHelper
}

/** Debug-panel row with a switch for one feature flag. */
fun FlowHelpers.Companion.FeatureToggleRow(
    feature: FeatureData,
    onCheckedChangedAction: Function2<*, *, *>,
    composer: Composer,
    changed: Int,
) {
    val groupComposer = composer as Composer
    groupComposer.startRestartGroup(871343127)
    // Each argument gets slot bits: feature reports 4 if the composer sees it changed and 2 if
    // not, the action 32 or 16. The caller's changed bits are ORed on top, so a force bit 1 from a
    // restart survives.
    val dirty = (if (groupComposer.changed(feature)) 4 else 2) or changed or
        (if (groupComposer.changedInstance(onCheckedChangedAction)) 32 else 16)
    // 0x13 keeps the force bit and the unchanged bit of both slots; 18 = 2 + 16 means both
    // arguments are unchanged and nothing is forced, the only case that reuses the previous
    // output.
    if ((dirty and 0x13) == 18 && groupComposer.skipping) {
        groupComposer.skipToGroupEnd()
    } else {
        val rowModifier = Modifier.fillMaxWidth(1.0f)
        val measurePolicy =
            groupComposer.callValue { rowMeasurePolicy(Arrangement.Start, Alignment.Top) }
        val keyHash = groupComposer.compoundKeyHash.hashCode()
        val localMap = groupComposer.currentCompositionLocalMap
        val materialized = groupComposer.materialize(rowModifier)
        val factory = ComposeUiNode.Constructor
        // The node is created on first insertion and reused afterwards; each Updater write below
        // applies to it until endNode closes it, so this must come before those writes.
        groupComposer.startReusableNode()
        if (groupComposer.inserting) {
            groupComposer.createNode(factory)
        } else {
            groupComposer.useNode()
        }
        Updater<ComposeUiNode>(groupComposer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(groupComposer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(groupComposer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(groupComposer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(groupComposer).set(materialized, ComposeUiNode.SetModifier)
        groupComposer.startReplaceGroup(-1633490746)
        // The switch handler is rebuilt when feature reports 4 or the action reports 32, so a
        // toggle always reaches the current action and feature; otherwise the stored instance is
        // returned and the list item receives the same lambda.
        val handlerInvalid = (dirty and 0xe) == 4 || (dirty and 0x70) == 32
        var handler = groupComposer.rememberedValue()
        if (handlerInvalid || handler === Composer.Empty) {
            handler = LambdaDispatcher6(onCheckedChangedAction, feature)
            groupComposer.updateRememberedValue(handler)
        }
        val onCheckedChange = handler as Function1<*, *>
        groupComposer.endReplaceGroup()
        val item = feature.item
        val enabled = item.isEnabled
        val toggle = ToggleAction(onCheckedChange, enabled, true, 1)
        val builder = StringBuilder().append(item.feature.description)
        // The replace group wraps the conditional string lookup so slot positions stay aligned
        // whether or not the note is read.
        groupComposer.startReplaceGroup(-1366570996)
        // With requiresAppRestart the text becomes the description, a newline and the localized
        // restart note; otherwise the description stands alone.
        val restartNote = if (feature.requiresAppRestart) {
            "\n" + groupComposer.callValue { stringResource(R.string.requires_app_restart) }
        } else {
            ""
        }
        groupComposer.endReplaceGroup()
        val description = builder.append(restartNote).toString()
        val key = item.feature.key
        val textStyle = (groupComposer.consume(ThemeLocals.typography) as AppTypography).body
        // Overridden flags show an open lock and all others a closed lock.
        val icon = if (item.isOverride) Icon.LOCK_OPEN else Icon.LOCK
        ListItems.item(
            ListItemModel(toggle, description, key, null, textStyle, false, icon, 40),
            null,
            groupComposer,
            0,
            2,
        )
        groupComposer.endNode()
    }
    // endRestartGroup returns a scope only when the run read observable state.
    // FeatureToggleRestart calls the row again with changed or 1, so the rerun passes the skip
    // test as forced.
    val scope = groupComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(FeatureToggleRestart(feature, onCheckedChangedAction, changed, 25))
    }
}

/** Banner asking the user to turn on location for nearby results. */
fun FlowHelpers.Companion.NearbyLocationBanner(
    changed: Int,
    composer: Composer,
    modifier: Modifier,
    title: String,
    subtitle: String,
    ctaText: String?,
    onCtaBtnClick: Function0<*>,
    onCloseButtonClick: Function0<*>,
) {
    val groupComposer = composer as Composer
    groupComposer.startRestartGroup(1992332670)
    // Each slot is computed only when the caller left it at 0; a caller-supplied value is kept.
    // Title uses bits 1-2, subtitle 0x30, ctaText 0x180, the two click lambdas 0xc00 and 0x6000
    // (compared by instance), and modifier 0x30000.
    var dirty = if ((changed and 6) == 0) (if (groupComposer.changed(title)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (groupComposer.changed(subtitle)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (groupComposer.changed(ctaText)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (groupComposer.changedInstance(onCtaBtnClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (groupComposer.changedInstance(onCloseButtonClick)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (groupComposer.changed(modifier)) 131072 else 65536)
    }
    // 74898 = 2 + 16 + 128 + 1024 + 8192 + 65536, the unchanged bit of all six slots; 0x12493 also
    // keeps the force bit, so skipping needs every argument unchanged and no forced restart.
    if ((0x12493 and dirty) == 74898 && groupComposer.skipping) {
        groupComposer.skipToGroupEnd()
    } else {
        val image = ImageResource(R.drawable.img_lady_reading_map)
        val colorsLocal = ThemeLocals.colors
        val backgroundColor = (groupComposer.consume(colorsLocal) as AppColors).backgroundColor()
        val contentColor = (groupComposer.consume(colorsLocal) as AppColors).contentColor()
        groupComposer.startReplaceGroup(-923700959)
        // A null ctaText falls back to the localized turn-on-location label.
        val ctaLabel = ctaText
            ?: groupComposer.callValue { stringResource(R.string.velvizo_app_explore_turn_on_location_nearby_cta) }
        groupComposer.endReplaceGroup()
        val buttonTheme = ButtonTheme.ON_DARK
        val testId = TestIds.NEAR_BY_LOCATION_BANNER_BTN_ACTION.id
        val model = BannerModel(
            image,
            backgroundColor,
            title,
            subtitle,
            contentColor,
            ctaLabel,
            buttonTheme,
            testId,
            onCtaBtnClick,
            onCloseButtonClick,
        )
        // Only WindowSize.LARGE gets the large card, and every other size uses the compact layout.
        // The distinct group keys make a size switch replace the subtree instead of reusing it.
        if ((groupComposer.consume(ThemeLocals.windowSize) as WindowSize) == WindowSize.LARGE) {
            groupComposer.startReplaceGroup(1430430550)
            // Shifting right by 12 moves the modifier slot from bits 16-18 to bits 4-6, the
            // second-parameter slot of both layouts; for example, an unchanged 65536 becomes 16.
            // The model slot stays 0, so the callee compares the model itself.
            LargeBanner(model, modifier, groupComposer, dirty shr 12 and 0x70)
            groupComposer.endReplaceGroup()
        } else {
            groupComposer.startReplaceGroup(1430545281)
            BannerLayouts.compactBanner(model, modifier, groupComposer, dirty shr 12 and 0x70)
            groupComposer.endReplaceGroup()
        }
    }
    val scope = groupComposer.endRestartGroup()
    if (scope != null) {
        // The restart captures the caller's original changed bits, not the dirty mask.
        scope.updateScope(
            NearbyBannerRestart(title, subtitle, ctaText, onCtaBtnClick, onCloseButtonClick, modifier, changed))
    }
}

/**
 * Shows the model in a card whose background is the model's backgroundColor, with
 * LargeBannerContent as the card's content.
 */
fun FlowHelpers.Companion.LargeBanner(model: BannerModel, modifier: Modifier, composer: Composer, changed: Int) {
    val groupComposer = composer as Composer
    groupComposer.startRestartGroup(-417221143)
    // The model takes bits 1-2 and the modifier bits 4-6, and each is compared only when the
    // caller passed 0 for it. As in the switch row, (dirty and 0x13) == 18 means both are
    // unchanged and nothing is forced.
    val dirtyModel = if ((changed and 6) == 0) (if (groupComposer.changed(model)) 4 else 2) or changed else changed
    val dirty = if ((changed and 0x30) == 0) {
        dirtyModel or (if (groupComposer.changed(modifier)) 32 else 16)
    } else {
        dirtyModel
    }
    if ((dirty and 0x13) == 18 && groupComposer.skipping) {
        groupComposer.skipToGroupEnd()
    } else {
        Surfaces.card(
            BannerLayouts.withBackground(model.backgroundColor, modifier),
            null,
            false,
            composableLambda(groupComposer, -906353089, true, LargeBannerContent(model, 20)),
            groupComposer,
            3072,
            6,
        )
    }
    val scope = groupComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(LargeBannerRestart(model, modifier, changed, 0))
    }
}

fun FlowHelpers.Companion.LoadingScreen(composer: Composer, changed: Int) {
    val groupComposer = composer as Composer
    groupComposer.startRestartGroup(540135038)
    // With no parameters, only a nonzero changed (a forced restart) reruns the body while the
    // composer is skipping.
    if (changed == 0 && groupComposer.skipping) {
        groupComposer.skipToGroupEnd()
    } else {
        // Full-screen column with inset padding that holds only the skeleton list.
        val screenModifier = ModifierTags.insetsPadding(Modifier).fillMaxSize(1.0f)
        val measurePolicy = groupComposer.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val keyHash = groupComposer.compoundKeyHash.hashCode()
        val localMap = groupComposer.currentCompositionLocalMap
        val materialized = groupComposer.materialize(screenModifier)
        val factory = ComposeUiNode.Constructor
        groupComposer.startReusableNode()
        if (groupComposer.inserting) {
            groupComposer.createNode(factory)
        } else {
            groupComposer.useNode()
        }
        Updater<ComposeUiNode>(groupComposer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(groupComposer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(groupComposer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(groupComposer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(groupComposer).set(materialized, ComposeUiNode.SetModifier)
        // defaults 1 makes SkeletonList ignore the null modifier and use plain Modifier.
        SkeletonList(0, 1, groupComposer, null)
        groupComposer.endNode()
    }
    val scope = groupComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(LoadingRestart(changed, 8))
    }
}

/**
 * Returns the vertical offset of the item at index for vertical lists and the horizontal offset
 * otherwise. index must address an entry of layoutInfo.items, and that entry must be a
 * MeasuredItem or the cast throws.
 */
fun FlowHelpers.Companion.itemOffset(vertical: Boolean, layoutInfo: ListLayoutInfo, index: Int): Int {
    if (vertical) {
        return (layoutInfo.items.get(index) as MeasuredItem).verticalOffset
    }
    return (layoutInfo.items.get(index) as MeasuredItem).horizontalOffset
}

// Moved in session 8, unchanged: SkeletonList/SkeletonRow (VisualHelpers, CornerShapes, Borders, Surfaces, SkeletonContent,
// Dimens.cornerRadius/elevation), RedemptionSection (MergedOps.titledSection, RedemptionContent; CollectionPointsSection.java
// calls it here) and PreChatScreen (ChatScreens.screen, PreChatLambdas): names no file holds yet.

/** Placeholder column shown while content loads. */
fun FlowHelpers.Companion.SkeletonList(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?) {
    val groupComposer = composer as Composer
    groupComposer.startRestartGroup(-932683668)
    var currentModifier = modifier
    // Bit 1 of defaults means the caller omitted modifier. Its slot is then forced to 6, so only
    // the force bit decides skipping, and the body swaps in plain Modifier.
    val useDefaultModifier = defaults and 1
    val dirty = if (useDefaultModifier != 0) {
        changed or 6
    } else {
        (if (groupComposer.changed(currentModifier)) 4 else 2) or changed
    }
    // (dirty and 3) == 2 means the modifier is unchanged or defaulted and force bit 0 is clear.
    if ((dirty and 3) == 2 && groupComposer.skipping) {
        groupComposer.skipToGroupEnd()
    } else {
        val emptyModifier = Modifier
        if (useDefaultModifier != 0) {
            currentModifier = emptyModifier
        }
        val measurePolicy = groupComposer.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val keyHash = groupComposer.compoundKeyHash.hashCode()
        val localMap = groupComposer.currentCompositionLocalMap
        // Callers must pass a non-null modifier unless bit 1 of defaults is set; otherwise the
        // assertion throws here.
        val materialized = groupComposer.materialize(currentModifier!!)
        val factory = ComposeUiNode.Constructor
        groupComposer.startReusableNode()
        if (groupComposer.inserting) {
            groupComposer.createNode(factory)
        } else {
            groupComposer.useNode()
        }
        Updater<ComposeUiNode>(groupComposer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(groupComposer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(groupComposer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(groupComposer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(groupComposer).set(materialized, ComposeUiNode.SetModifier)
        VisualHelpers.box(null, false, 0.4f, 0.0f, 0.0f, 0.0f, groupComposer, 384, 59)
        val spacingLocal = ThemeLocals.spacing
        // Below the box the order is spacer, row, spacer, row, spacer, row, spacer, and each
        // spacer is sectionGap tall from the theme spacing.
        groupComposer.call { Spacer(emptyModifier.height(Dp((groupComposer.consume(spacingLocal) as ThemeDimens).spacing.sectionGap))) }
        SkeletonRow(null, groupComposer, 0)
        groupComposer.call { Spacer(emptyModifier.height(Dp((groupComposer.consume(spacingLocal) as ThemeDimens).spacing.sectionGap))) }
        SkeletonRow(null, groupComposer, 0)
        groupComposer.call { Spacer(emptyModifier.height(Dp((groupComposer.consume(spacingLocal) as ThemeDimens).spacing.sectionGap))) }
        SkeletonRow(null, groupComposer, 0)
        groupComposer.call { Spacer(emptyModifier.height(Dp((groupComposer.consume(spacingLocal) as ThemeDimens).spacing.sectionGap))) }
        groupComposer.endNode()
    }
    val scope = groupComposer.endRestartGroup()
    if (scope != null) {
        // The restart receives the resolved modifier, so after a defaulted run it carries plain
        // Modifier.
        scope.updateScope(SkeletonListRestart(changed, defaults, 5, currentModifier))
    }
}

fun FlowHelpers.Companion.RedemptionSection(
    data: PdpRedemptionPointInfoData,
    onRedemptionInfoClick: Function1<*, *>,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    val groupComposer = composer as Composer
    groupComposer.startRestartGroup(328875679)
    // data and the click action are compared by instance, giving 4 and 32 when changed. 0x180
    // fills the modifier slot so it never blocks skipping, and (dirty and 0x93) == 146 needs both
    // unchanged and no force bit.
    val resultModifier: Modifier?
    val dirty = changed or (if (groupComposer.changedInstance(data)) 4 else 2) or
        (if (groupComposer.changedInstance(onRedemptionInfoClick)) 32 else 16) or 0x180
    if ((dirty and 0x93) == 146 && groupComposer.skipping) {
        groupComposer.skipToGroupEnd()
        // When skipped, the restart keeps the caller's modifier; after a full run it gets the
        // body's own Modifier.
        resultModifier = modifier
    } else {
        val emptyModifier = Modifier
        // Title and description come from string resources, and the fixed test tags name the
        // section and its title text.
        MergedOps.titledSection(
            emptyModifier.testTag("pdp_redemption_points_section_view"),
            groupComposer.callValue { stringResource(R.string.velvizo_pdp_redemption_ticket_info) },
            "pdp_redemption_points_section_view_txt_title",
            null,
            groupComposer.callValue { stringResource(R.string.velvizo_pdp_redemption_ticket_info_description) },
            null,
            0.0f,
            0.0f,
            composableLambda(groupComposer, 47483077, true, RedemptionContent(onRedemptionInfoClick, data)),
            groupComposer,
            0,
            2008,
        )
        resultModifier = emptyModifier
    }
    val scope = groupComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RedemptionRestart(changed, 13, data, onRedemptionInfoClick, resultModifier))
    }
}

fun FlowHelpers.Companion.PreChatScreen(composer: Composer, changed: Int) {
    val groupComposer = composer as Composer
    groupComposer.startRestartGroup(890228521)
    // Runs the screen when forced (changed nonzero) or when the composer is not skipping, passing
    // the pre-chat header and content lambdas and the fixed PRE_CHAT_SUBMISSION string.
    if ((changed != 0 || !groupComposer.skipping)) {
        ChatScreens.screen(
            null,
            true,
            "PRE_CHAT_SUBMISSION",
            null,
            PreChatLambdas.header,
            null,
            0.0f,
            false,
            null,
            PreChatLambdas.content,
            groupComposer,
            805331376,
            489,
        )
    } else {
        groupComposer.skipToGroupEnd()
    }
    val scope = groupComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(PreChatScreenRestart(changed))
    }
}

/** Placeholder row of the skeleton list. */
fun FlowHelpers.Companion.SkeletonRow(modifier: Modifier?, composer: Composer, changed: Int) {
    val groupComposer = composer as Composer
    groupComposer.startRestartGroup(1260764754)
    var currentModifier = modifier
    // ORing 6 makes the modifier slot look settled, so only the force bit in changed can prevent a
    // skip.
    if (((changed or 6) and 3) == 2 && groupComposer.skipping) {
        groupComposer.skipToGroupEnd()
    } else {
        val emptyModifier = Modifier
        // Full width, with the theme's itemGap as bottom padding to separate consecutive rows.
        val paddedModifier = emptyModifier.fillMaxWidth(1.0f).padding(bottom = Dp((groupComposer.consume(ThemeLocals.spacing) as ThemeDimens).spacing.itemGap))
        val shape = CornerShapes.rounded(Dimens.cornerRadius)
        val elevation = Dimens.elevation
        val colorsLocal = ThemeLocals.colors
        // Border of width 1 in the theme border color. The surface is filled with the theme
        // surface color, shaped by Dimens.cornerRadius and raised by Dimens.elevation, with
        // SkeletonContent.content inside.
        val border = Borders.border(1, (groupComposer.consume(colorsLocal) as AppColors).borderColor())
        Surfaces.surface(
            paddedModifier,
            shape,
            (groupComposer.consume(colorsLocal) as AppColors).surfaceColor(),
            border,
            elevation,
            SkeletonContent.content,
            groupComposer,
            1572864,
            8,
        )
        currentModifier = emptyModifier
    }
    val scope = groupComposer.endRestartGroup()
    if (scope != null) {
        // After a full run the restart carries plain Modifier rather than the argument.
        scope.updateScope(SkeletonRowRestart(currentModifier, changed, 29))
    }
}
