package com.velvizo.android.common.config

/** The onboarding settings of the app config (AppConfig.onBoardingConfig). */
data class OnBoardingConfig(val isDynamicOptInEnabled: Boolean)
