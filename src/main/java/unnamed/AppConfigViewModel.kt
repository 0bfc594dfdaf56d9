package unnamed

import com.velvizo.android.common.config.AppConfig

/** The view model of FeatureViewModelProvider id 149, over the app's configuration. */
class AppConfigViewModel(
    val appConfig: AppConfig,
) : BaseViewModel()
