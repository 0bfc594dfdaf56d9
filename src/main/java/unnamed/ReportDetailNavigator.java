/*
 * Function0 that navigates back from a ReportDetailFragment: action 0 pops one back-stack entry,
 * any other action pops up to and including the report_graph destination.
 */
package unnamed;

import com.velvizo.android.report.ui.ReportDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReportDetailNavigator implements Function0 {
    public final int action;
    public final ReportDetailFragment fragment;

    public ReportDetailNavigator(ReportDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        ReportDetailFragment fragment = this.fragment;
        // The NavController is looked up on each invoke, so the fragment must then be hosted by a
        // NavHostFragment, or findNavController throws.
        switch (action) {
            case 0:
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
                return Unit.INSTANCE;
            case 1:
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack(com.velvizo.mobile.android.R.id.report_graph, true);
                return Unit.INSTANCE;
            default:
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack(com.velvizo.mobile.android.R.id.report_graph, true);
                return Unit.INSTANCE;
        }
    }
}
