/*
 * Draws the booking information block: a spacer, then a full-width column whose contents depend on
 * the message and the warning flag. The title, payment and details show only when there is no
 * message or the message marks an old traveller. The message card and the warning snackbar are
 * added on their own below that. Spacing, colours and type styles all come from AppTheme, and the
 * card digits and details are marked with ampBlock for session replay.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.amplitude.android.sessionreplay.compose.ampBlock
import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.mobile.android.R

@Composable
fun BookingInfo(modifier: Modifier, viewData: BookingInfoViewData, message: BookingInfoMessage?, showWarning: Boolean) {
	// Read once here and shared by both payment branches below.
	val paymentText = viewData.paymentText
	// This spacer sits outside the Column, so it goes into whatever layout the caller puts
	// BookingInfo in.
	Spacer(modifier = Modifier.size(AppTheme.spacing.medium))
	Column(modifier = modifier.fillMaxWidth()) {
		if (message == null || message.isItOldTraveller) {
			StyledText(text = viewData.title, modifier = Modifier, color = AppTheme.colors.primaryText, style = AppTheme.typography.body)
			Spacer(modifier = Modifier.size(AppTheme.spacing.large))
			// The card row needs payment shown and showCard true; with showCard false the payment
			// text stands alone, left-aligned; hidePayment true skips both.
			if (!viewData.hidePayment && viewData.showCard) {
				Row {
					IconImage(icon = Icon.CREDIT_CARD)
					Spacer(modifier = Modifier.size(AppTheme.spacing.small))
					StyledText(text = " **** " + viewData.cardLastDigits, modifier = Modifier.ampBlock(), color = AppTheme.colors.primaryText, style = AppTheme.typography.bodyBold)
					Spacer(modifier = Modifier.size(AppTheme.spacing.small))
					// fillMaxWidth with TextAlign.End pushes the payment text to the row's right
					// edge, after the icon and the masked digits.
					StyledText(text = paymentText, modifier = Modifier.fillMaxWidth(), color = AppTheme.colors.primaryText, textAlign = TextAlign.End, style = AppTheme.typography.body)
				}
				Spacer(modifier = Modifier.size(AppTheme.spacing.large))
			} else if (!viewData.hidePayment) {
				StyledText(text = paymentText, modifier = Modifier.fillMaxWidth(), color = AppTheme.colors.primaryText, textAlign = TextAlign.Start, style = AppTheme.typography.body)
				Spacer(modifier = Modifier.size(AppTheme.spacing.large))
			}
			StyledText(text = viewData.details, modifier = Modifier.ampBlock(), color = AppTheme.colors.secondaryText, style = AppTheme.typography.caption)
		}
		// The message card does not depend on isItOldTraveller, so it can appear with the main content
		// hidden.
		if (message != null) {
			Spacer(modifier = Modifier.size(AppTheme.spacing.large))
			// title and subTitle are string resource ids, resolved here.
			val cardTitle = stringResource(message.title)
			val cardText = stringResource(message.subTitle)
			ComposeUtils3.OptionalImage(ClassicCardData(title = cardTitle, text = cardText, isWarning = null, icon = Icon.INFO))
		}
		if (showWarning) {
			Spacer(modifier = Modifier.size(AppTheme.spacing.large))
			// The warning text comes from fixed resources, whatever viewData and message hold.
			SnackbarContent(SnackbarData.Error(title = stringResource(R.string.velvizo_native_mmb_confirm_change_please_note), description = stringResource(R.string.velvizo_native_mmb_confirm_change_remove_traveller_info), icon = Icon.WARNING), Modifier)
		}
	}
}
