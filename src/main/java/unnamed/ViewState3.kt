package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

/**
 * The reviews screen's state (LoadingState4, OfflineState5, LoadedPageState); each carries the page title.
 */
abstract class ViewState3 {
    abstract val pageTitle: UiText
}
