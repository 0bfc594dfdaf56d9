package unnamed

import com.velvizo.android.common.config.AppConfig

class AllowedUrlsStore(appConfig: AppConfig) : BaseStore() {

    val urlState: FlowSource<AllowedUrlsViewData?>

    init {
        val urlsMutableState = MutableValueFlows.create(AllowedUrlsViewData(emptyList()))
        urlState = FlowSource(urlsMutableState)
        // The flow starts from an empty list and is then set to appConfig.allowedUrls.
        urlsMutableState.value = AllowedUrlsViewData(appConfig.allowedUrls)
    }
}
