/*
 * Renders the body of a booking's confirm-change screen. ConfirmChangeContent reads the change
 * type from viewData. It sends added, removed or changed travellers to TravellerList and an
 * activity change to ActivityChangeItem. Each of these draws a Column with a heading from a string
 * resource, followed by its entries.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.amplitude.android.sessionreplay.compose.ampBlock
import com.velvizo.android.booking.ui.mmbconfirmchange.data.MmbConfirmChangeType
import com.velvizo.android.viatorql.dtos.booking.BookingTraveller
import com.velvizo.mobile.android.R

@Composable
fun ActivityChangeItem(
	modifier: Modifier,
	@StringRes title: Int,
	activityTitle: String,
	dateText: String,
) {
	Column(modifier = modifier) {
		StyledText(
			text = stringResource(title),
			color = AppTheme.colors.textPrimary,
			style = AppTheme.typography.heading,
		)
		Spacer(Modifier.height(AppTheme.spacing.small))
		StyledText(
			text = activityTitle,
			color = AppTheme.colors.textPrimary,
			style = AppTheme.typography.body,
		)

		// The date row gets its top gap from padding rather than a Spacer, and its test tag lets
		// UI tests find it.
		StyledText(
			text = dateText,
			modifier = Modifier
				.padding(top = AppTheme.spacing.small)
				.testTag("booking_date_id"),
			color = AppTheme.colors.textSecondary,
			style = AppTheme.typography.caption,
		)
	}
}

@Composable
fun ConfirmChangeContent(
	modifier: Modifier,
	viewData: MmbConfirmChangeDetailsViewData,
) {
	// This spacer is emitted before the when, outside the modifier's Column, so it is drawn even
	// when the type is null.
	Spacer(Modifier.height(LocalAppDimens.current.spacing.medium))
	// Binding the type to a val lets each branch smart-cast it and read that variant's own fields.
	when (val type = viewData.type) {
		is MmbConfirmChangeType.AddTravellers -> {
			val title = type.getChangeTitleRes()
			val travellers = type.travellers
			TravellerList(modifier, travellers, title)
		}
		is MmbConfirmChangeType.RemoveTravellers -> {
			val title = type.getChangeTitleRes()
			val travellers = type.travellers
			TravellerList(modifier, travellers, title)
		}
		is MmbConfirmChangeType.ChangedTravellers -> {
			// Unlike the other branches, changed travellers use a fixed title resource instead of
			// getChangeTitleRes().
			TravellerList(
				modifier,
				type.travellers,
				R.string.velvizo_native_mmb_confirm_change_traveller_details_changed,
			)
		}
		is MmbConfirmChangeType.ActivityChange -> {
			ActivityChangeItem(
				modifier = modifier,
				title = type.getChangeTitleRes(),
				activityTitle = type.activityTitle,
				dateText = type.bookingChangeInput.travelDateToDisplay,
			)
		}
		// No change type: nothing is shown.
		null -> {}
	}
}

@Composable
fun TravellerList(
	modifier: Modifier,
	travellers: List<BookingTraveller>,
	@StringRes title: Int,
) {
	Column(modifier = modifier) {
		StyledText(
			text = stringResource(title),
			color = LocalAppColors.current.textPrimary,
			style = LocalAppTypography.current.heading,
		)
		Spacer(Modifier.height(LocalAppDimens.current.spacing.small))
		for (traveller in travellers) {
			// Each row shows the traveller's full name, with the label for their age group as the
			// subtitle.
			AppUtils.TitleSubtitleHeader(
				changed = 0,
				composer = currentComposer,
				modifier = Modifier.ampBlock(),
				title = traveller.fullName(),
				subtitle = travelerLabel(traveller.ageGroup),
			)
			// The spacer follows every row, including the last, so a list of two travellers ends
			// with a medium gap after its second row.
			Spacer(Modifier.height(LocalAppDimens.current.spacing.medium))
		}
	}
}
