package unnamed

import com.apollographql.apollo.api.Optional
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The report form's report (ReportViewModel.submit): the reportUserReview mutation for a review, else the
 * reportUserPhoto mutation for a photo, with the reason and the comment (left out when empty), through the report
 * repository's Apollo service. A failed call or an answer that is not a success throws.
 */
suspend fun RepositoryUseCase.reportUserContent(reasonRef: String, reviewId: String?, mediaRef: String?, comment: String) {
    val executor = (repository as ReportRepository).executor
    val text: Optional<String> = if (comment.isEmpty()) Optional.Absent else Optional.present(comment)
    val mutation = if (reviewId != null) {
        ReportUserReviewMutation(reviewId, reasonRef, text)
    } else {
        ReportUserPhotoMutation(text, requireNotNull(mediaRef) { "nothing to report" }, reasonRef)
    }
    val response = executor.apolloService.mutate(mutation, null).first()
    if (response.dataOrThrow().success != true) {
        throw IllegalStateException("Report of ${reviewId ?: mediaRef} not accepted")
    }
}

/**
 * The report form's "Submit" (ReportViewModel): the report is sent with [comment]; while it is sent the form loads,
 * then it offers "Close" (sent) or shows the error (not sent).
 */
fun ReportViewModel.submit(comment: String) {
    val loaded = uiState.value as? LoadedReportState ?: return
    uiState.value = loaded.copy(userComment = comment, showLoadingState = true, showErrorState = false)
    viewModelScope.launch {
        val sent = runCatching {
            reportUseCase.reportUserContent(loaded.reportReason.reasonRef, loaded.reviewId, loaded.mediaRef, comment)
        }.isSuccess
        val current = uiState.value as? LoadedReportState ?: loaded
        uiState.value = current.copy(showLoadingState = false, showErrorState = !sent, showCloseCta = sent)
    }
}
