/*
 * Draws one itinerary stop as a row: an indicator on the left, and beside it a column with the
 * title, an optional expandable description and an optional info line that joins duration and
 * admission text. The stop's pass-by flag decides the indicator kind, a label after the title,
 * which test-tag parameters are used and one config number. Tapping the description's toggle
 * passes the whole StopPointData back through onClick.
 */
@file:JvmName("ItineraryDescriptionKt")
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.itinerary.Admission
import com.velvizo.mobile.android.R

// The String parameters are test tags for the title, the description toggle and the info line
@Composable
fun ItineraryDescription(
    stopPointData: StopPointData,
    isLastItem: Boolean,
    modifier: Modifier,
    onClick: (StopPointData) -> Unit,
    countryId: String?,
    locale: String?,
    hashCode: String?,
    applicationId: String?,
    provider: String?,
) {
    // IntrinsicSize.Min sets the row's height from its content, so the indicator's fillMaxHeight
    // has a finite height to fill.
    Row(modifier = modifier.height(IntrinsicSize.Min)) {
        val isPassByStop = stopPointData.isPassByStop
        val description = stopPointData.description
        // Pass-by stops get an indicator that carries only the last-point flag, while regular
        // stops also carry their position.
        val indicator: ItineraryIndicatorType = if (isPassByStop) {
            ItineraryIndicatorType.PassBy(stopPointData.showAsLastPoint)
        } else {
            ItineraryIndicatorType.Stop(stopPointData.showAsLastPoint, stopPointData.position)
        }
        // This is null when no duration is set, so it drops out of the info line.
        val durationString = stopPointData.duration?.let { duration ->
            formatDuration(
                duration,
                LocalContext.current.resources,
                R.string.orion_product_durationInfo_description_range
            )
        }
        // Only INCLUDED, NOT_INCLUDED and FREE produce text; any other value gives null and adds
        // nothing to the info line.
        val admissionString = stopPointData.admissionIncluded?.let { admission ->
            when (admission) {
                Admission.INCLUDED -> stringResource(R.string.velvizo_pdp_itinerary_point_stop_admission_included)
                Admission.NOT_INCLUDED -> stringResource(R.string.velvizo_pdp_itinerary_point_stop_admission_not_included)
                Admission.FREE -> stringResource(R.string.velvizo_pdp_itinerary_point_stop_free_admission)
                else -> null
            }
        }
        ItineraryIndicator(
            indicator,
            Modifier.fillMaxHeight().padding(end = VelvizoTheme.spacing.medium)
        )
        Column(modifier = Modifier.padding(bottom = VelvizoTheme.spacing.large)) {
            val title = buildAnnotatedString {
                withStyle(VelvizoTheme.typography.bodyBold.toSpanStyle()) {
                    append(stopPointData.title)
                }
                if (isPassByStop) {
                    // A non-breaking space keeps the pass-by label on the same line as the title's
                    // last word.
                    append("\u00a0")
                    append(stringResource(R.string.velvizo_pdp_itinerary_passby))
                }
            }
            Text(
                text = title,
                modifier = Modifier.testTag(if (isPassByStop) locale ?: "" else countryId ?: ""),
                style = VelvizoTheme.typography.body
            )
            // Only the last item shows its description, and only when one exists.
            if (isLastItem && description != null) {
                Spacer(Modifier.height(VelvizoTheme.spacing.small))
                // The arguments are positional, so their order must match ExpandableTextConfig;
                // the tag argument switches between applicationId and hashCode on the pass-by
                // flag.
                ExpandableText(
                    ExpandableTextConfig(
                        UiText.DynamicString(description),
                        VelvizoTheme.typography.bodySmall.copy(color = VelvizoTheme.colors.textSecondary),
                        stringResource(R.string.vr_read_more),
                        if (isPassByStop) applicationId ?: "" else hashCode ?: "",
                        null,
                        { onClick(stopPointData) },
                        false,
                        if (isPassByStop) 2 else 4,
                        168
                    ),
                    Modifier.testTag("itinerary_description_btn_toggle")
                )
            }
            // With duration text D and admission text A this gives "D • A"; with only one of them
            // it is just that text, and with neither it is an empty string, so the line below is
            // skipped.
            val infoText = listOfNotNull(durationString, admissionString)
                .joinToString(separator = " \u2022 ")
            if (infoText.isNotEmpty()) {
                TextContent(
                    text = infoText,
                    modifier = Modifier.testTag(provider ?: "").padding(top = VelvizoTheme.spacing.small)
                )
            }
        }
    }
}
