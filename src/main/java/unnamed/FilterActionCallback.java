/*
 * One Function0 class serves many filter UI actions on a TtdFilterViewModel, and selector picks
 * the action each time invoke runs. Case 0 launches a FilterViewModelJob in the view model's
 * coroutine scope. Case 1 applies a price range. The remaining cases each expand or collapse a
 * single filter type. Every case returns Unit.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import com.velvizo.android.ttd.domain.model.filter.Filters;
import com.velvizo.android.ttd.domain.model.filter.filtertypes.FilterType;
import com.velvizo.android.ttd.domain.model.filter.filtertypes.PriceRangeFilter;
import com.velvizo.android.ttd.domain.model.filter.options.MoneyRange;
import com.velvizo.android.ttd.ui.filter.TtdFilterViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FilterActionCallback implements Function0<Unit> {
    /**
     * Fixed at construction. The values 0 to 10 each select a listed case, and any other value
     * falls to the default, which collapses DURATION.
     */
    public final int selector;
    public final TtdFilterViewModel filterHost;

    public FilterActionCallback(TtdFilterViewModel ttdFilterViewModel, int i) {
        this.selector = i;
        this.filterHost = ttdFilterViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.selector) {
            case 0:
                {
                    TtdFilterViewModel viewModel = this.filterHost;
                    // Launching in viewModelScope ties the job to the view model, so the job is
                    // cancelled when the view model is cleared.
                    CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null,
                            new FilterViewModelJob(viewModel, null, 1), 3);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    TtdFilterViewModel viewModel = this.filterHost;
                    // A null filters, price filter or maxMinRange at any level makes this case a
                    // no-op.
                    Filters filters = viewModel.getFilters();
                    if (filters != null) {
                        PriceRangeFilter filter = TtdFilterViewModel.Companion.getPriceRangeFilter(filters);
                        if (filter != null) {
                            MoneyRange range = filter.getMaxMinRange();
                            if (range != null) {
                                // Prefer the selected range when one is set
                                PriceRangeFilter filter1 = TtdFilterViewModel.Companion.getPriceRangeFilter(filters);
                                if (filter1 != null) {
                                    // For example, with a maxMinRange of 0 to 500 and a
                                    // selectedRange of 50 to 200, PRICE is updated to 50 to 200.
                                    // With no selection, PRICE gets 0 to 500.
                                    MoneyRange selected = filter1.getSelectedRange();
                                    if (selected != null) {
                                        range = selected;
                                    }
                                }
                                // The full maxMinRange is applied only when no selectedRange is
                                // set.
                                viewModel.updateFilter(FilterType.PRICE, range, true);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Cases 2 to 11 come in expand and collapse pairs. Cases 6 and 8 both expand
            // LANGUAGES, and cases 7 and 9 both collapse it.
            case 2:
                this.filterHost.expandFilter(FilterType.MORE_SPECIALS);
                return Unit.INSTANCE;
            case 3:
                this.filterHost.collapseFilter(FilterType.MORE_SPECIALS);
                return Unit.INSTANCE;
            case 4:
                this.filterHost.expandFilter(FilterType.CATEGORY);
                return Unit.INSTANCE;
            case 5:
                this.filterHost.collapseFilter(FilterType.CATEGORY);
                return Unit.INSTANCE;
            case 6:
                this.filterHost.expandFilter(FilterType.LANGUAGES);
                return Unit.INSTANCE;
            case 7:
                this.filterHost.collapseFilter(FilterType.LANGUAGES);
                return Unit.INSTANCE;
            case 8:
                this.filterHost.expandFilter(FilterType.LANGUAGES);
                return Unit.INSTANCE;
            case 9:
                this.filterHost.collapseFilter(FilterType.LANGUAGES);
                return Unit.INSTANCE;
            case 10:
                this.filterHost.expandFilter(FilterType.DURATION);
                return Unit.INSTANCE;
            // Selector 11 and any value outside 0 to 10 land here and collapse DURATION.
            default:
                this.filterHost.collapseFilter(FilterType.DURATION);
                return Unit.INSTANCE;
        }
    }
}
