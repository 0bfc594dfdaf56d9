/*
 * No-argument action on the report-reasons view model, chosen by kind. Kind 0 reloads reasons with
 * false, and any kind other than 0 or 1 reloads with true. Kind 1 continues with the selected
 * reason.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import com.velvizo.android.report.data.dtos.ReportReason;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReportAction implements Function0 {
    public final int kind;
    public final ReportReasonsViewModel this$0;

    public ReportAction(ReportReasonsViewModel reportReasonsViewModel, int kind) {
        this.kind = kind;
        this.this$0 = reportReasonsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.this$0.loadReasons(false);
                return Unit.INSTANCE;
            case 1:
                ReportReasonsViewModel reportReasonsViewModel = this.this$0;
                Object value = reportReasonsViewModel.uiStateFlow.getValue();
                // Goes on only for a loaded state that has view data and a selected reason; in
                // every other case nothing happens and Unit is returned.
                LoadedState19 loadedState19 = value instanceof LoadedState19 ? (LoadedState19) value : null;
                if (loadedState19 != null) {
                    ReportViewData reportViewData = loadedState19.viewData;
                    if (reportViewData != null) {
                        ReportReason reportReason = reportViewData.selectedReason;
                        if (reportReason != null) {
                            StateFlow5 trackingUseCase = reportReasonsViewModel.trackingUseCase;
                            boolean isReportPhoto = reportReasonsViewModel.isReportPhoto();
                            // The tracking event is recorded before the coroutine starts. It names
                            // PHOTO or REVIEW according to isReportPhoto and carries the reason's
                            // ref.
                            trackingUseCase.track(new AnalyticsFlagReasonContinue(isReportPhoto ? ReportTarget.PHOTO : ReportTarget.REVIEW, reportReason.getReasonRef()));
                            // The follow-up work runs on the view model's scope, so it is
                            // cancelled when the view model is cleared.
                            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(reportReasonsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendDispatchLambda3(reportReasonsViewModel, reportReason, null, 24));
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                this.this$0.loadReasons(true);
                return Unit.INSTANCE;
        }
    }
}
