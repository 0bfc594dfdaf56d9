package com.velvizo.android.common.config

import androidx.annotation.Keep

@Keep
interface AppConfig {
    var languageCode: String
    var regionCode: String
    var posCurrencyCode: String
    var allowedUrls: List<String>
    var baseUrl: String
    var availableCurrencies: List<String>
    var disclaimers: List<Disclaimer>
    var disclaimerUrl: String
    val flagStateObservable: FlagStateObservable

    /** The onboarding settings; SignupViewModel hands isDynamicOptInEnabled on with its sign-up event. */
    val onBoardingConfig: OnBoardingConfig
        // chosen: not shown in the code (no setting holds it; dynamic opt-in off)
        get() = OnBoardingConfig(isDynamicOptInEnabled = false)
}
