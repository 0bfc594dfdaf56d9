package unnamed

import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.mobile.android.R
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * An outer column holds an inner scrollable column with the title and one row per reason. The
 * optional banner sits below the inner column, outside the scroll.
 */
public fun CancelBookingReasons(
    viewData: CancellationReasonViewData,
    onReasonSelected: (ReasonItem) -> Unit,
    modifier: Modifier,
    parentComposer: Composer?,
    changed: Int
) {
    val composer = parentComposer as ComposerImpl
    composer.b0(1993293101)
    // Merges the caller's changed bits with per-argument bits reporting whether viewData,
    // onReasonSelected and modifier changed.
    val flags = changed or (if (composer.g(viewData)) 4 else 2) or
        (if (composer.i(onReasonSelected)) 32 else 16) or
        (if (composer.g(modifier)) 256 else 128)

    // When these bits match and composer.C() allows it, the whole body is skipped and only the
    // restart scope below is set.
    if ((flags and 0x93) == 146 && composer.C()) {
        composer.T()
    } else {
        val colArrangement = Arrangement.Top
        val colAlignment = Alignment3.start
        val colCacheKey = ModifierCache.rememberKeyedValue(colArrangement, colAlignment, composer, 0)
        val colCachedHash = composer.T.hashCode()
        val colCachedHash2 = composer.m()
        val colCacheKey2 = BookingUiHelpers.wrapWithRemember(composer, modifier)

        val updateBlock = ComposeNodeSetters.nodeFactory
        // composer.S selects between creating a new node with the factory and reusing the existing
        // one.
        composer.d0()
        if (composer.S) {
            composer.l(updateBlock)
        } else {
            composer.n0()
        }

        ShelfComposables.updateIfChanged(composer, colCacheKey, ComposeNodeSetters.setMeasurePolicy)
        ShelfComposables.updateIfChanged(composer, colCachedHash2, ComposeNodeSetters.setLocalMap)
        ShelfComposables.applyIfInserting(composer, colCachedHash, ComposeNodeSetters.setCompositeKeyHash)
        ShelfComposables.runEffect(composer, ComposeNodeSetters.initBlock)
        ShelfComposables.updateIfChanged(composer, colCacheKey2, ComposeNodeSetters.setModifier)

        val rememberCarouselState = AppUtilsKt2.rememberCarouselState(composer)
        val modifierCompanion = Modifier
        val scrollableModifier = AppUtilsKt2.scrollableDefault(modifierCompanion, rememberCarouselState, false, 14)

        // The weight is the constant 1.0, so this check cannot fail.
        require(1.0f > 0.0) { "invalid weight; must be greater than zero" }
        val weightModifier = WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true)
        val colModifier1 = scrollableModifier.d(weightModifier)

        // The inner column uses the same arrangement and alignment as the outer one but takes the
        // scrollable, weighted modifier.
        val colCacheKey3 = ModifierCache.rememberKeyedValue(colArrangement, colAlignment, composer, 0)
        val colCachedHash3 = composer.T.hashCode()
        val colCachedHash4 = composer.m()
        val colCacheKey4 = BookingUiHelpers.wrapWithRemember(composer, colModifier1)

        composer.d0()
        if (composer.S) {
            composer.l(updateBlock)
        } else {
            composer.n0()
        }

        ShelfComposables.updateIfChanged(composer, colCacheKey3, ComposeNodeSetters.setMeasurePolicy)
        ShelfComposables.updateIfChanged(composer, colCachedHash4, ComposeNodeSetters.setLocalMap)
        StringHelpers.applyPair(colCachedHash3, composer, ComposeNodeSetters.setCompositeKeyHash, composer, ComposeNodeSetters.initBlock)
        ShelfComposables.updateIfChanged(composer, colCacheKey4, ComposeNodeSetters.setModifier)

        val titleText = ShelfComposables.getString2(composer, R.string.velvizo_bookings_cancellation_reasons_dropdown_title)
        val typography = composer.k(WishlistScreenKt3.typographyLocal) as TypographyStyles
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

        val shapes = composer.k(WishlistScreenKt3.shapesLocal) as DimensTokens
        ShelfComposables.ContainerWrapper(composer, SizeModifiers.size(modifierCompanion, shapes.spacing.sectionSpacing))

        // The loop runs inside its own group, so the number of reason rows can differ between
        // compositions.
        composer.Z(1067459403)
        viewData.reasonItems.forEachIndexed { index, item ->
            val reasonItem = item as ReasonItem
            val text = reasonItem.label
            // Selection uses equality with selectedReason. A null selectedReason leaves every row
            // unselected.
            val isSelected = reasonItem == viewData.selectedReason

            composer.Z(-1633490746)
            // The click lambda is rebuilt when onReasonSelected or reasonItem changed, or when the
            // slot holds InterpolatorHolder.fontScaleInterpolator. Otherwise the stored lambda is
            // reused.
            val invalidKey = ((flags and 0x70) == 32) or composer.g(reasonItem)
            var rememberedValue = composer.N()
            if (invalidKey || rememberedValue == InterpolatorHolder.fontScaleInterpolator) {
                rememberedValue = BookingActionRunner2(16, onReasonSelected, reasonItem)
                composer.k0(rememberedValue)
            }
            val onClick = rememberedValue as () -> Unit
            composer.q(false)

            ComposeUiUtils2.ClickableTextRow(
                flags = 0,
                composer = composer,
                modifier = ModifierExtensions.withTestTag(modifierCompanion, "cancel_booking_radio_reason_$index"),
                text = text,
                onClick = onClick,
                selected = isSelected
            )
        }

        // Closes the loop group, then the inner column node.
        composer.q(false)
        composer.q(true)

        val bannerInfo = viewData.bannerInfo
        // This group opens even when bannerInfo is null, so the group structure stays the same
        // either way.
        composer.Z(1000472000)
        if (bannerInfo != null) {
            val message = bannerInfo.message
            val title = bannerInfo.title
            // INFO is shown as Success data and WARNING as Error data. Any other variant throws.
            val snackbarData = when (bannerInfo.variant) {
                BannerVariant.INFO -> {
                    composer.Z(1973220783)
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
                    composer.q(false)
                    successData
                }
                BannerVariant.WARNING -> {
                    composer.Z(1973235405)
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
                    composer.q(false)
                    errorData
                }
                else -> throw ObjectHelpersKt.noWhenBranch(1973218803, composer, false)
            }

            SnackbarUi.SnackbarContent(
                snackbarData = snackbarData,
                modifier = ModifierExtensions.withTestTag(modifierCompanion, "cancel_booking_banner_view"),
                composer = composer,
                flags = 0,
                flags2 = 0
            )
        }

        // Closes the banner group, then the outer column node.
        composer.q(false)
        composer.q(true)
    }

    val endRestartGroup = composer.s()
    // If a restart scope exists, it re-invokes this composable with the same arguments and changed
    // bits.
    if (endRestartGroup != null) {
        endRestartGroup.restartBlock = ScopeLambda(changed, 11, viewData, onReasonSelected, modifier)
    }
}
