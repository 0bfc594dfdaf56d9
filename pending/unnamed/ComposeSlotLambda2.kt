/*
 * Builds composable content lambdas for a pager page, a rolling amount row and a lazy list item.
 * The pager lambda picks the refund or no-refund policy and amount from one shared state by the
 * option type at the page index. The amount row splits the formatted value character by character,
 * animating digits and printing everything else as plain text. The list item attaches a remembered
 * change handler and the zone to the time before drawing its row.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import java.time.ZoneId
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size

/**
 * Pager page: shows the refund content as [PolicySource.USER] and the no-refund content
 * as [PolicySource.PROVIDER].
 */
fun cancellationPolicyPage(
    options: Array<CancellationPolicyOption>,
    state: PolicyPagerState,
    onDetailsClick: () -> Unit,
    onPolicyOptionSelected: (CancellationPolicyOption) -> Unit,
): @Composable PagerScope.(Int) -> Unit = { page ->
    when (options[page]) {
        is CancellationPolicyOption.Refund -> PolicyAndAmount(
            state.refundPolicy,
            state.refundAmount,
            state.selection,
            PolicySource.USER,
            onDetailsClick,
            onPolicyOptionSelected,
        )
        is CancellationPolicyOption.NoRefund -> PolicyAndAmount(
            state.noRefundPolicy,
            state.noRefundAmount,
            state.selection,
            PolicySource.PROVIDER,
            onDetailsClick,
            onPolicyOptionSelected,
        )
    }
}

/**
 * Row of prefix, per-character digits and suffix; digits are drawn as [AnimatedDigit] cells of the given size.
 */
fun rollingAmount(
    rollerState: RollerState,
    rollerConfig: RollerConfig,
    amount: FormattedAmount,
    style: TextStyle,
): @Composable (Dp, Dp) -> Unit = { digitWidth, digitHeight ->
    // Full height of a column holding every digit.
    val columnHeight = digitList.size * digitHeight
    val alignedModifier = m9d.p(Modifier, c8l.f)
    val transform = remember(rollerState, columnHeight, digitHeight) {
        // Remembered on rollerState, columnHeight and digitHeight only, so the modifier is rebuilt
        // when one of those changes.
        RollingDigitsModifier(rollerState, columnHeight, digitHeight, rollerConfig)
    }
    Row(modifier = nuh.y(jo5.u(alignedModifier, transform))) {
        // ifEmpty turns an empty prefix into null, so no empty Text is emitted.
        val prefix = amount.prefix.ifEmpty { null }
        if (prefix != null) {
            Text(prefix, style = style)
        }
        for (char in amount.value) {
            val digitSize = DpSize(digitWidth, digitHeight)
            // Example: value "1,250" animates 1, 2, 5 and 0, while the comma is drawn as plain
            // Text.
            if (Character.isDigit(char)) {
                AnimatedDigit(char.digitToInt(), digitSize, style, null)
            } else {
                // Non-digits get the digit cell's height so they line up with the animated cells;
                // their width is left free.
                Text(char.toString(), modifier = Modifier.height(digitSize.height), style = style)
            }
        }
        val suffix = amount.suffix.ifEmpty { null }
        if (suffix != null) {
            Text(suffix, style = style)
        }
    }
}

/**
 * List item for one tour grade time, followed by a spacer.
 */
fun tourGradeTimeItem(
    times: List<TourGradeTime>,
    onTimeSelected: Function3<Any?, Any?, Any?, Unit>,
    zoneId: ZoneId,
    selectedTimes: SnapshotStateList<Any?>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val time = times[index]
    val modifier = Modifier.testTag("tour_grade_time_$index")
    time.apply {
        // The handler is rebuilt only when the time or the callback changes, not on every
        // recomposition.
        onTimeChange = remember(time, onTimeSelected) {
            TimeChangeHandler(time, selectedTimes, onTimeSelected, 25)
        }
        // The zone is written on every composition, so the row sees the latest zoneId passed in.
        this.zoneId = zoneId
    }
    TourGradeTimeRow(time, modifier)
    Spacer(modifier = Modifier.size(Dp(LocalAppTheme.current.dimens.spacing)))
}
