/*
 * Shows a full-width card with a rounded, bordered outline that scales when pressed and runs
 * onClick. It formats activeFrom into date text and passes that text, the amount, width, font and
 * colour name to ActiveDateCardContent.
 */
@file:JvmName("ActiveDateText")
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velvizo.android.common.Money
import java.time.OffsetDateTime

/**
 * Width of the card's border stroke.
 */
val SPACING = 1.dp

@Composable
fun renderActiveDate(
    activeFrom: OffsetDateTime,
    amount: Money,
    modifier: Modifier,
    fontFamily: String?,
    colorName: String?,
    width: String?,
    onClick: () -> Unit
) {
    // Uses a pattern of the day, the short month name and a four-digit year.
    val text = formatInSystemZone(activeFrom, "d MMM yyyy")

    val specificModify = modifier.fillMaxWidth(1f).scaleOnPress(onClick = onClick)

    Card(
        modifier = specificModify,
        shape = RoundedCornerShape(Dimens.cornerRadius),
        border = BorderStroke(SPACING, LocalColors.current.borderColor)
    ) {
        ActiveDateCardContent(amount, width, fontFamily, text, colorName)
    }
}
