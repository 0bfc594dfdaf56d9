/*
 * Composes the booking cancellation reasons screen in the Compose runtime's lowered form. An outer
 * column holds two children: an inner column that scrolls and has a weight of 1.0, and an optional
 * banner below it. The inner column holds a title, a spacer and one clickable row per reason, with
 * the row equal to the selected reason marked. Each column node is opened with startReusableNode,
 * configured through Updater, and closed by endNode: the first endNode closes the inner column,
 * the second closes the outer one. A restart block stored at the end lets the runtime call the
 * function again with the same arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.mobile.android.R
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize

public fun CancelBookingReasons(
    viewData: CancellationReasonViewData,
    onReasonSelected: (ReasonItem) -> Unit,
    modifier: Modifier,
    parentComposer: Composer?,
    changed: Int
) {
    // A null parentComposer fails this cast.
    val composer = parentComposer as Composer
    composer.startRestartGroup(1993293101)
    // Two bits per parameter are ORed onto the caller's bits: 4 or 2 for viewData, 32 or 16 for
    // onReasonSelected, and 256 or 128 for modifier. If changed is 0 and nothing differs, the
    // result is 2|16|128 = 146.
    val flags = changed or (if (composer.changed(viewData)) 4 else 2) or
        (if (composer.changedInstance(onReasonSelected)) 32 else 16) or
        (if (composer.changed(modifier)) 256 else 128)

    // The mask 0x93 keeps bit 1 and the three "unchanged" bits. The whole body is skipped only
    // when none of the parameters changed and the composer allows skipping.
    if ((flags and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val colArrangement = Arrangement.Top
        val colAlignment = Alignment.Start
        // The measure policy for a Top/Start column, the composite key hash, the current locals
        // and the materialized modifier are all read before the node starts. They are then applied
        // to it below.
        val colCacheKey = ModifierCache.rememberKeyedValue(colArrangement, colAlignment, composer, 0)
        val colCachedHash = composer.compoundKeyHash
        val colCachedHash2 = composer.currentCompositionLocalMap
        val colCacheKey2 = composer.materialize(modifier)

        val updateBlock = ComposeUiNode.Constructor
        composer.startReusableNode()
        // A node is created on first insertion and reused on later compositions.
        if (composer.inserting) {
            composer.createNode(updateBlock)
        } else {
            composer.useNode()
        }

        // The measure policy, locals, key hash, deactivation check and modifier are applied to the
        // node in this order.
        Updater<ComposeUiNode>(composer).set(colCacheKey, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(colCachedHash2, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composer).set(colCachedHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(composer).set(colCacheKey2, ComposeUiNode.SetModifier)

        // The remembered state is passed to the scroll modifier, so the inner column's scroll
        // position survives recomposition.
        val rememberCarouselState = AppUtilsKt2.rememberCarouselState(composer)
        val modifierCompanion = Modifier
        val scrollableModifier = AppUtilsKt2.scrollableDefault(modifierCompanion, rememberCarouselState, false, 14)

        // The weight is the literal 1.0, so the require passes, and coerceAtMost leaves the value
        // unchanged.
        require(1.0f > 0.0) { "invalid weight; must be greater than zero" }
        val weightModifier = WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true)
        val colModifier1 = scrollableModifier.d(weightModifier)

        // The inner column is set up the same way as the outer one, but uses colModifier1 instead
        // of the caller's modifier.
        val colCacheKey3 = ModifierCache.rememberKeyedValue(colArrangement, colAlignment, composer, 0)
        val colCachedHash3 = composer.compoundKeyHash
        val colCachedHash4 = composer.currentCompositionLocalMap
        val colCacheKey4 = composer.materialize(colModifier1)

        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(updateBlock)
        } else {
            composer.useNode()
        }

        Updater<ComposeUiNode>(composer).set(colCacheKey3, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(colCachedHash4, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composer).set(colCachedHash3, ComposeUiNode.SetCompositeKeyHash); Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(composer).set(colCacheKey4, ComposeUiNode.SetModifier)

        // The title text is styled with titleMedium from the typography local. All other text
        // parameters are passed as zero or null.
        val titleText = composer.callValue { stringResource(R.string.velvizo_bookings_cancellation_reasons_dropdown_title) }
        val typography = composer.consume(WishlistScreenKt3.typographyLocal) as TypographyStyles
        ShelfComposables.StyledText(
            text = titleText,
            textAlign = null,
            color = 0L,
            fontSize = 0L,
            fontStyle = null,
            fontWeight = 0L,
            fontFamily = null,
            letterSpacing = null,
            textDecoration = 0L,
            overflow = 0,
            softWrap = false,
            maxLines = 0,
            minLines = 0,
            style = null,
            textStyle = typography.titleMedium,
            composer = composer,
            flags = 0,
            flags2 = 0,
            flags3 = 65534
        )

        val shapes = composer.consume(WishlistScreenKt3.shapesLocal) as DimensTokens
        // The spacer's height is sectionSpacing from the shapes local.
        composer.call { Spacer(modifierCompanion.size(Dp(shapes.spacing.sectionSpacing))) }

        composer.startReplaceGroup(1067459403)
        viewData.reasonItems.forEachIndexed { index, item ->
            val reasonItem = item as ReasonItem
            val text = reasonItem.title
            // The reason equal to selectedReason is the one marked. If selectedReason matches no
            // item, no row is marked.
            val isSelected = reasonItem == viewData.selectedReason

            composer.startReplaceGroup(-1633490746)
            // Bits 0x70 equal 32 only when onReasonSelected changed, for example 32 & 0x70 = 32
            // versus 16 & 0x70 = 16. A new callback is also built when the item changed or nothing
            // is remembered yet.
            val invalidKey = ((flags and 0x70) == 32) or composer.changed(reasonItem)
            var rememberedValue = composer.rememberedValue()
            if (invalidKey || rememberedValue == Composer.Empty) {
                // The remembered callback captures onReasonSelected and this reasonItem, so each
                // row reports its own item.
                rememberedValue = BookingActionRunner2(16, onReasonSelected, reasonItem)
                composer.updateRememberedValue(rememberedValue)
            }
            val onClick = rememberedValue as () -> Unit
            composer.endReplaceGroup()

            // The test tag carries the index: the third reason gets
            // "cancel_booking_radio_reason_2".
            ComposeUiUtils2.ClickableTextRow(
                flags = 0,
                composer = composer,
                modifier = ModifierExtensions.withTestTag(modifierCompanion, "cancel_booking_radio_reason_$index"),
                text = text,
                onClick = onClick,
                selected = isSelected
            )
        }

        composer.endReplaceGroup()
        // This closes the inner column, so the banner below is a child of the outer column and
        // sits outside the scrolling area.
        composer.endNode()

        val bannerInfo = viewData.bannerInfo
        // The group is opened even when bannerInfo is null, so the group structure stays the same
        // whether or not a banner is shown.
        composer.startReplaceGroup(1000472000)
        if (bannerInfo != null) {
            val message = bannerInfo.message
            val title = bannerInfo.title
            // INFO becomes a Success snackbar and WARNING becomes an Error snackbar, each in its
            // own replace group with a distinct key. Any other variant throws.
            val snackbarData = when (bannerInfo.variant) {
                BannerVariant.INFO -> {
                    composer.startReplaceGroup(1973220783)
                    val successData = SnackbarData.Success(
                        title = title.resolveComposable(composer),
                        message = message.resolveComposable(composer),
                        icon = bannerInfo.icon,
                        ctaText = null,
                        ctaAccessibilityDescription = null,
                        onCtaClick = null,
                        titleTestTag = "cancel_booking_banner_lbl_title",
                        messageTestTag = "cancel_booking_banner_lbl_message",
                        maxLines = 248
                    )
                    composer.endReplaceGroup()
                    successData
                }
                BannerVariant.WARNING -> {
                    composer.startReplaceGroup(1973235405)
                    val errorData = SnackbarData.Error(
                        title = title.resolveComposable(composer),
                        message = message.resolveComposable(composer),
                        icon = bannerInfo.icon,
                        ctaText = null,
                        ctaAccessibilityDescription = null,
                        onCtaClick = null,
                        onClose = null,
                        titleTestTag = "cancel_booking_banner_lbl_title",
                        messageTestTag = "cancel_booking_banner_lbl_message",
                        maxLines = 248
                    )
                    composer.endReplaceGroup()
                    errorData
                }
                else -> throw ObjectHelpersKt.noWhenBranch(1973218803, composer, false)
            }

            SnackbarContent(
                snackbarData = snackbarData,
                modifier = ModifierExtensions.withTestTag(modifierCompanion, "cancel_booking_banner_view"),
                composer = composer,
                flags = 0,
                flags2 = 0
            )
        }

        composer.endReplaceGroup()
        // This closes the outer column.
        composer.endNode()
    }

    val endRestartGroup = composer.endRestartGroup()
    // endRestartGroup returns null when there is nothing to restart. Otherwise the runtime keeps a
    // ScopeLambda built from changed, viewData, onReasonSelected and modifier.
    if (endRestartGroup != null) {
        endRestartGroup.restartBlock = ScopeLambda(changed, 11, viewData, onReasonSelected, modifier)
    }
}
