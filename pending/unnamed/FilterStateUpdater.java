/*
 * Collects flow values into a TtdViewModel's uiState, and the kind set at construction picks the
 * handling. Kind 0 takes a Boolean and replaces one field of the current TtdViewState. Any other
 * kind takes a DateSelection: it first hands the range to selectDateRange, then rewrites the date
 * label, the selected range and the selection type. Each call returns Unit.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import com.velvizo.android.date.LocalDateRange;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FilterStateUpdater implements FlowCollector {
    public final int kind;
    public final TtdViewModel viewModel;

    public FilterStateUpdater(TtdViewModel ttdViewModel, int kind) {
        this.kind = kind;
        this.viewModel = ttdViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                {
                    boolean newNewest = ((Boolean) value).booleanValue();

                    MutableStateFlow mutableStateFlow1 = this.viewModel.uiState;

                    // In copy$default the mask -17 has only bit 4 clear, so only the fifth
                    // argument (newNewest) replaces the old value and every other field is kept.
                    mutableStateFlow1.updateState(null,
                            TtdViewState.copy$default((TtdViewState) mutableStateFlow1.getValue(), null, null, null, false,
                            newNewest, false, false, null, null, null, null, 0, null, null, null, false, false, false,
                            null, false, null, null, null, null, null, null, false, false, false, null, -17));
                    return Unit.INSTANCE;
                }
            default:
                {
                    DateSelection selection = (DateSelection) value;
                    LocalDateRange range = selection.range;
                    boolean isTomorrow = selection.isTomorrow;
                    TtdViewModel viewModel = this.viewModel;
                    // This must run before dateRange and buildDateLabel are read below, so that
                    // both reflect the new selection.
                    viewModel.selectDateRange(range);
                    MutableStateFlow uiState = viewModel.uiState;
                    TtdViewState state = (TtdViewState) uiState.getValue();
                    boolean isToday = selection.isToday;
                    // today and tomorrow picked together count as a range
                    DateSelectionType type = isToday && isTomorrow ? DateSelectionType.DATE_RANGE
                            : isToday ? DateSelectionType.TODAY
                            : isTomorrow ? DateSelectionType.TOMORROW
                            : selection.range != null ? DateSelectionType.DATE_RANGE : DateSelectionType.ADD_DATES;
                    LocalDateRange selectedRange = viewModel.dateRange;
                    // The mask -897 clears bits 7, 8 and 9 (128 + 256 + 512), so only the eighth
                    // to tenth arguments are applied: the label, the range and the type.
                    uiState.updateState(null,
                            TtdViewState.copy$default(state, null, null, null, false, false, false, false,
                            viewModel.buildDateLabel(null), selectedRange, type, null, 0, null, null, null, false, false,
                            false, null, false, null, null, null, null, null, null, false, false, false, null, -897));
                    return Unit.INSTANCE;
                }
        }
    }
}
