package unnamed

import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R

/**
 * What a submitted report was about: the report-review screen (ReportReviewContent) and the product page
 * (PdpEventHandler2, on ReviewReported) show its success snackbar with this text and icon.
 */
enum class ReportType { REPORT_REVIEW }

/** The success snackbar's text: the report screen's thanks ("Thanks for your report. We'll look into it."). */
fun ReportType.toSuccessToastText(): UiText = UiText.StringResource(R.string.phoenix_reviews_report_thanks_description)

/** The success snackbar's icon. */
fun ReportType.toSuccessToastIcon(): Icon = Icon.CHECKMARK_CIRCLE // chosen: not shown in the code
