/*
 * Exposes the configured allowed URLs as a read-only StateFlow. The flow starts with an empty list
 * and is set to appConfig.allowedUrls before the constructor returns, so collectors see the
 * configured list.
 */
package unnamed

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import com.velvizo.android.common.config.AppConfig
import androidx.lifecycle.ViewModel

class AllowedUrlsStore(appConfig: AppConfig) : ViewModel() {

    val urlState: StateFlow<AllowedUrlsViewData?>

    init {
        val urlsMutableState = MutableStateFlow(AllowedUrlsViewData(emptyList()))
        urlState = urlsMutableState.asStateFlow()
        urlsMutableState.value = AllowedUrlsViewData(appConfig.allowedUrls)
    }
}
