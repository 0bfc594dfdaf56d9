package unnamed

import androidx.lifecycle.SavedStateHandle
import com.velvizo.android.report.data.dtos.CommentLevel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.viewModelScope
import com.velvizo.android.report.data.dtos.ReportReason
import kotlinx.coroutines.launch

class ReportViewModel
@Inject
constructor(
    private val state: SavedStateHandle,
    val reportUseCase: RepositoryUseCase,
    private val dispatchers: DispatchersProvider,
    val networkStateUseCase: NetworkStateUseCase,
    private val trackingUseCase: TrackingUseCase
) : BaseViewModel() {

    private val eventChannel = MutableSharedFlow<ReportEvent>()
    val eventFlow: SharedFlow<ReportEvent> = eventChannel.asSharedFlow()

    private val _uiState = MutableStateFlow<ReportState>(ReportIdleState)
    val uiStateFlow: StateFlow<ReportState> = _uiState.asStateFlow()
    // The writable state, as the connectivity collector (MultiActionHandler2 kind 13) copies isOnline into it.
    val uiState: MutableStateFlow<ReportState> get() = _uiState

    init {
        // The form starts loaded with the reason, review and photo of the screen's arguments; the connectivity
        // flags then go to MultiActionHandler2 13, which copies them into the state.
        val reason: ReportReason? = state["reportReason"]
        if (reason != null) {
            _uiState.value = LoadedReportState(
                reportReason = reason,
                reviewId = state["reviewId"],
                mediaRef = state["mediaRef"],
                showErrorState = false,
                showCloseCta = false,
                showLoadingState = false,
                isOnline = networkStateUseCase.isEnabled(),
            )
        }
        viewModelScope.launch { networkStateUseCase.observe().collect(ClickSequenceCollector(this@ReportViewModel, 13)) }
    }

    // Returns false whenever the state is not LoadedReportState.
    fun canSubmit(privacyCheck: Boolean, userInput: String, characterLimitType: CharacterLimitType): Boolean {
        (_uiState.value as? LoadedReportState)?.run {
            // When showCloseCta is set, none of the other checks apply.
            if (showCloseCta) return true
            // A comment of at least one character is needed unless it is optional or not permitted
            val symbolsLimit = if (reportReason.comment != CommentLevel.OPTIONAL && reportReason.comment != CommentLevel.NOT_PERMITTED) 1 else 0
            // Types other than TextLimit set no maximum; a TextLimit of 500 accepts up to 500
            // characters inclusive.
            val symbolsFilled = if (characterLimitType !is TextLimit || userInput.length <= characterLimitType.limit) true else false

            // Privacy consent and connectivity are required on top of the length bounds.
            if (userInput.length >= symbolsLimit && privacyCheck && symbolsFilled && (this.isOnline)) {
                return true
            }
        }
        return false
    }
}
