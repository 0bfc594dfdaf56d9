package unnamed

import android.content.Context
import androidx.annotation.IdRes
import androidx.annotation.StringRes

/**
 * One number row of the booking info card (BookingInfoCardModel): the label and the number, the
 * row's automation id, and the tap (the model copies the number).
 * chosen: not shown in the code - the row reads "<label> <number>" (the labels, e.g. "Confirmation no.", take no argument).
 */
fun infoCardNumberItem(
    context: Context,
    @StringRes labelRes: Int,
    number: String,
    @IdRes automationId: Int,
    onClick: () -> Unit,
): InfoItemData = InfoItemData(
    title = context.getString(labelRes) + " " + number,
    automationId = automationId,
    onItemClick = onClick,
)
