package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.velvizo.android.report.data.dtos.CommentLevel
import com.velvizo.android.report.data.dtos.ReportReason
import com.velvizo.mobile.android.R

// The report flow's screens (report graph: ReportFragment, ReportDetailFragment, InvalidReportFragment). No file holds
// their composables; each is a plain screen drawn from what its fragment passes.

/** The comment's length rule on the report form. chosen: not shown in the code (the limit) */
private val ReportCommentLimit = TextLimit(500)

/** The report screens' top bar: back and the screen's title. */
@Composable
private fun ReportTopBar(title: String, onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        Text(title, style = LocalTypography.current.heading)
    }
}

/** The report screens' title: a photo's or a review's report. */
@Composable
private fun reportTitle(reportPhoto: Boolean): String =
    stringResource(if (reportPhoto) R.string.velvizo_report_photo_screen_title else R.string.phoenix_reviews_report_a_review_header)

/**
 * The report flow's first screen: the reasons a review or a photo can be reported for (ReportReasonsViewModel loads
 * them when the screen starts); a tap on one hands it on with the review, the photo flag and the photo of the
 * screen's arguments ([goToDetails]). While loading a spinner shows; an error offers "Try again".
 */
@Composable
fun CheckoutScreen(
    modifier: Modifier,
    reportViewModel: ReportReasonsViewModel,
    onBack: () -> Unit,
    goToDetails: (ReportReason, String?, Boolean, String?) -> Unit,
) {
    LaunchedEffect(reportViewModel) { reportViewModel.loadReasons(false) }
    val uiState by reportViewModel.uiState.collectAsStateWithLifecycle()
    val reportPhoto = reportViewModel.isReportPhoto()
    val reviewId: String? = reportViewModel.stateViewHandle["reviewId"]
    val mediaRef: String? = reportViewModel.stateViewHandle["mediaRef"]
    val spacing = LocalSpacing.current
    Column(modifier.verticalScroll(rememberScrollState())) {
        ReportTopBar(reportTitle(reportPhoto), onBack)
        when (val state = uiState) {
            is ReportReasonsLoading -> CircularProgressIndicator(Modifier.padding(spacing.horizontalPadding))
            is ReportReasonsError -> Column(Modifier.padding(spacing.horizontalPadding)) {
                Text(stringResource(if (state.isOffline) R.string.velvizo_generic_error_title else R.string.velvizo_unexpected_error_text))
                Button(onClick = { reportViewModel.loadReasons(true) }) {
                    Text(stringResource(R.string.velvizo_report_detail_try_again_cta))
                }
            }
            is ReportReasonsLoaded -> state.reasons.filterIsInstance<ReportReason>().forEach { reason ->
                Column(
                    Modifier
                        .fillMaxWidth()
                        .clickable { goToDetails(reason, reviewId, reportPhoto, mediaRef) }
                        .padding(horizontal = spacing.horizontalPadding, vertical = spacing.itemSpacing),
                ) {
                    Text(reason.localisedReasonPrimaryText)
                    if (reason.localisedReasonSecondaryText.isNotEmpty()) {
                        Text(reason.localisedReasonSecondaryText, style = LocalTypography.current.caption)
                    }
                }
                HorizontalDivider()
            }
        }
    }
}

/**
 * The report form: the picked reason, its comment (the reason's prompt; left out where comments are not permitted)
 * and the acknowledgement; "Submit" is enabled as ReportViewModel.canSubmit allows and sends the report. Once sent,
 * [onSubmitted] is told once and "Close" leaves the flow ([onClose]); a failed send shows the error and keeps the form.
 */
@Composable
fun ReportDetailScreen(
    modifier: Modifier,
    reportViewModel: ReportDetailViewModel,
    onBack: () -> Unit,
    onSubmitted: () -> Unit,
    onClose: () -> Unit,
) {
    val uiState by reportViewModel.uiStateFlow.collectAsStateWithLifecycle()
    var comment by rememberSaveable { mutableStateOf("") }
    var acknowledged by rememberSaveable { mutableStateOf(false) }
    val spacing = LocalSpacing.current
    val state = uiState as? LoadedReportState
    Column(modifier.verticalScroll(rememberScrollState())) {
        ReportTopBar(reportTitle(state?.mediaRef != null && state.reviewId == null), onBack)
        if (state == null) {
            CircularProgressIndicator(Modifier.padding(spacing.horizontalPadding))
            return@Column
        }
        Column(Modifier.padding(spacing.horizontalPadding), verticalArrangement = Arrangement.spacedBy(spacing.itemSpacing)) {
            Text(state.reportReason.localisedReasonPrimaryText, style = LocalTypography.current.heading)
            if (state.showCloseCta) {
                LaunchedEffect(Unit) { onSubmitted() }
                Text(stringResource(R.string.phoenix_reviews_report_thanks_description))
                Button(onClick = onClose, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.velvizo_native_close))
                }
                return@Column
            }
            if (state.reportReason.comment != CommentLevel.NOT_PERMITTED) {
                OutlinedTextField(
                    value = comment,
                    onValueChange = { comment = it },
                    label = { Text(state.reportReason.localisedCommentPromptText) },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = acknowledged, onCheckedChange = { acknowledged = it })
                Text(stringResource(R.string.velvizo_report_detail_acknowledge))
            }
            if (state.showErrorState) {
                Text(stringResource(R.string.velvizo_unexpected_error_text), color = LocalColors.current.errorColor)
            }
            if (state.showLoadingState) {
                CircularProgressIndicator()
            } else {
                Button(
                    onClick = { reportViewModel.submit(comment) },
                    enabled = reportViewModel.canSubmit(acknowledged, comment, ReportCommentLimit),
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(stringResource(R.string.velvizo_report_detail_submit))
                }
            }
        }
    }
}

/**
 * The screen for a reason that is not reported through the app: the reason and its explanation, with "Try again"
 * back to the reasons ([onRetry]).
 */
@Composable
fun InvalidReportScreen(
    modifier: Modifier,
    onBack: () -> Unit,
    reportReason: ReportReason,
    onRetry: () -> Unit,
) {
    val spacing = LocalSpacing.current
    Column(modifier.verticalScroll(rememberScrollState())) {
        ReportTopBar(reportReason.localisedReasonPrimaryText, onBack)
        Column(Modifier.padding(spacing.horizontalPadding), verticalArrangement = Arrangement.spacedBy(spacing.itemSpacing)) {
            Text(reportReason.localisedReasonSecondaryText)
            Button(onClick = onRetry, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.velvizo_report_detail_try_again_cta))
            }
        }
    }
}
