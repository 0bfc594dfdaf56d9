/*
 * A no-argument click action whose kind, fixed at construction, picks which filter the callbacks
 * in quickFilterData open. Kinds 0 to 3 pass CATEGORY, TIME_OF_DAY, DURATION or LANGUAGES to
 * onMultiChoiceFilterClick, and any other kind calls onLanguageFilterClick. Each call returns
 * Unit.INSTANCE.
 */
package unnamed;

import com.velvizo.android.ttd.domain.model.filter.filtertypes.FilterType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FilterSelectionAction implements Function0 {
    public final int $kind;
    public final QuickFilterData quickFilterData;

    public FilterSelectionAction(QuickFilterData quickFilterData, int kind) {
        this.$kind = kind;
        this.quickFilterData = quickFilterData;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                this.quickFilterData.onMultiChoiceFilterClick.invoke(FilterType.CATEGORY);
                return Unit.INSTANCE;
            case 1:
                this.quickFilterData.onMultiChoiceFilterClick.invoke(FilterType.TIME_OF_DAY);
                return Unit.INSTANCE;
            case 2:
                this.quickFilterData.onMultiChoiceFilterClick.invoke(FilterType.DURATION);
                return Unit.INSTANCE;
            case 3:
                this.quickFilterData.onMultiChoiceFilterClick.invoke(FilterType.LANGUAGES);
                return Unit.INSTANCE;
            // Every kind outside 0 to 3 lands here, e.g. 4 or -1.
            default:
                this.quickFilterData.onLanguageFilterClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
