package unnamed

import com.velvizo.android.report.ui.ReportDetailFragment

// The report flow's fragment bases under the names its fragments extend.

/** ReportFragment's Hilt base: HiltReportFragment (the component's view-model factory as the default one). */
typealias BaseReportFragment = HiltReportFragment

/**
 * ReportDetailFragment's Hilt base: the component's view-model factory as the default one (its view model,
 * ReportDetailViewModel, id 108); back pops the detail screen, close leaves the whole report flow (ReportDetailNavigator
 * 0 and 1).
 */
abstract class BaseReportDetailFragment : InjectedComposeFragmentBase() {

    override fun injectMembers() {
        generatedComponent() as ReportDetailFragmentInjector
    }

    fun navigateUp() {
        ReportDetailNavigator(this as ReportDetailFragment, 0).invoke()
    }

    fun closeFullScreenModal() {
        ReportDetailNavigator(this as ReportDetailFragment, 1).invoke()
    }
}

/** InvalidReportFragment's base: a Compose fragment (it has no view model and nothing injected). */
typealias BaseInvalidReportFragment = ComposeFragment3
