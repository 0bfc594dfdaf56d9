/*
 * Holds fixed sample tour-option data and the composable that renders one tour option as a
 * clickable card. TourOptionItem folds each argument's change state into a dirty mask, skips when
 * nothing changed, picks a time slot, remembers a click lambda and passes every callback into the
 * card's content lambda. The restart scope re-calls it with the same arguments.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import com.velvizo.android.common.Money
import androidx.compose.runtime.updateChangedFlags
import com.velvizo.android.common.paxmix.AgeBandType
import java.time.OffsetDateTime
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.clickable

abstract class TourOptionsPreviewData {
    companion object {
        /**
         * Five sample slots; the second argument is true only for index 1 ("11:00"), and every
         * slot reuses its time string twice and carries the same inclusions, prices and cut-off.
         */
        private val previewTimesData =
            listOf(
                "9:00",
                "11:00",
                "13:00",
                "15:00",
                "17:00",
            ).mapIndexed { index, time ->
                TimeItem(
                    time,
                    index == 1,
                    time,
                    listOf(
                        RnplInclusion(
                            "Free Cancellation until 10:00am Jun 14",
                            "",
                        ),
                        RnplInclusion(
                            "Reserve now, pay on Jun 2",
                            "",
                        ),
                    ),
                    BookingCutOffData(
                        OffsetDateTime.now(),
                        0,
                    ),
                    Money(999.0, "GBP"),
                    listOf(
                        PriceLine(AgeBandType.Adult(true), 10, Money(99.9, "GBP")),
                    ),
                    null,
                    3,
                    true,
                    Money(1299.0, "GBP"),
                )
            }

        private val previewOriginalTotalPrice = Money(600.00, "USD")

        /**
         * Multiplying each integer by its amount gives 2×151 + 1×55.5 + 4×25.25 + 1×0 + 2×70.75 =
         * 600.0, equal to previewOriginalTotalPrice.
         */
        private val previewPricePerPersonBreakdown =
            listOf(
                PriceLine(
                    AgeBandType.Adult(false),
                    2,
                    Money(151.0, "USD"),
                ),
                PriceLine(
                    AgeBandType.Youth,
                    1,
                    Money(55.5, "USD"),
                ),
                PriceLine(
                    AgeBandType.Child,
                    4,
                    Money(25.25, "USD"),
                ),
                PriceLine(
                    AgeBandType.Infant,
                    1,
                    Money(0.0, "USD"),
                ),
                PriceLine(
                    AgeBandType.Senior,
                    2,
                    Money(70.75, "USD"),
                ),
            )

        private val previewPayInDestination = Money(150.00, "USD")
        private val previewTotalPriceWithCharges = Money(750.00, "USD")
        /**
         * These total 2×0 + 10×15 = 150.0, matching previewPayInDestination, and 600 + 150 gives
         * the 750 of previewTotalPriceWithCharges.
         */
        private val previewVehicleEntranceDetails =
            listOf(
                FeesBreakdownLine(
                    count = 2,
                    price = Money(0.0, "USD"),
                    title = "Vehicle Entrance Fees",
                ),
                FeesBreakdownLine(
                    count = 10,
                    price = Money(15.0, "USD"),
                    title = "Reservation Fees",
                ),
            )

        private val previewPaymentInclusions = emptyList<RnplInclusion>()

        /**
         * Evaluated once when the companion initialises, so it stays fixed for the process instead
         * of following the clock.
         */
        private val previewCutOffDate: OffsetDateTime = OffsetDateTime.now()

        @JvmStatic
        fun TourOptionItem(
            data: TourOptionData,
            onTourOptionSelected: (TimeItem?) -> Unit,
            onReadMoreClick: () -> Unit,
            onShowLessClick: () -> Unit,
            onInDestinationFeesClick: FeesClickHandler,
            onActionClick: (() -> Unit)?,
            modifier: Modifier?,
            composer: Composer?,
            changed: Int,
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(1502539492)
            // Each argument gets its own bit group: the higher flag when the composer reports it
            // changed, the lower one otherwise; data and modifier compare by equality, the
            // callbacks by instance.
            val dirty = changed or (if (composerImpl.changed(data)) 4 else 2) or
                (if (composerImpl.changedInstance(onTourOptionSelected)) 32 else 16) or
                (if (composerImpl.changedInstance(onReadMoreClick)) 256 else 128) or
                (if (composerImpl.changedInstance(onShowLessClick)) 2048 else 1024) or
                (if (composerImpl.changedInstance(onInDestinationFeesClick)) 16384 else 8192) or
                (if (composerImpl.changedInstance(onActionClick)) 131072 else 65536) or
                (if (composerImpl.changed(modifier)) 1048576 else 524288)
            // 599186 is the sum of all seven lower flags (2+16+128+1024+8192+65536+524288) and the
            // mask adds bit 1, so skipping happens only when every argument is unchanged, bit 1 is
            // clear and the composer is skipping.
            if ((0x92493 and dirty) == 599186 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                // Data that is not TourOptionListData, or a list with no time items, leaves
                // selectedItem null.
                val listData = data as? TourOptionListData
                // Falls back to the first time slot when none is selected
                val selectedItem: TimeItem? = if (listData != null) {
                    listData.timeItems.firstOrNull { it.isSelected } ?: listData.timeItems.firstOrNull()
                } else {
                    null
                }
                // modifier must be non-null here; the card fills the width and is clipped to the
                // theme's large corner radius.
                val cardModifier = ClipModifiers.clip(
                    modifier!!.fillMaxWidth(1.0f),
                    PaddingValues2.cornerShape((composerImpl.consume(Theme.local) as DimensTokens).radii.large),
                )
                composerImpl.startReplaceGroup(-1746271574)
                // The click lambda is rebuilt only when data changed (dirty and 0xe is 4), the
                // selection callback changed (dirty and 0x70 is 32) or selectedItem is a different
                // instance; otherwise the remembered one is reused.
                val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or composerImpl.changedInstance(selectedItem)
                var onClick = composerImpl.rememberedValue()
                // Composer.Empty means nothing is stored yet, as on first composition, so a lambda
                // is created then too.
                if (invalid || onClick === Composer.Empty) {
                    onClick = TourOptionClickLambda(data, onTourOptionSelected, selectedItem, 0)
                    composerImpl.updateRememberedValue(onClick)
                }
                composerImpl.endReplaceGroup()
                // The border comes from data.borderStyle, and the content lambda receives the same
                // resolved selectedItem as the click lambda.
                CardComposables.card(
                    cardModifier.clickable(onClick = onClick as () -> Unit),
                    null,
                    null,
                    null,
                    CardBorders.borderFor(data.borderStyle, composerImpl),
                    composableLambda(composerImpl, -125610538, true, TourOptionContentLambda(
                            data,
                            selectedItem,
                            onReadMoreClick,
                            onShowLessClick,
                            onTourOptionSelected,
                            onInDestinationFeesClick,
                            onActionClick,
                        )),
                    composerImpl,
                    196608,
                    14,
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // Recomposition re-enters with the original arguments and changed with bit 1 set,
                // passed through updateChangedFlags.
                scope.updateScope { c, _ -> TourOptionItem(
                    data,
                    onTourOptionSelected,
                    onReadMoreClick,
                    onShowLessClick,
                    onInDestinationFeesClick,
                    onActionClick,
                    modifier,
                    c, updateChangedFlags(changed or 1)
                ) }
            }
        }
    }
}
