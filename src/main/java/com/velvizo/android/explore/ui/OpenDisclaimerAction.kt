/*
 * Emits an OpenWebView event for the app's disclaimer page, titled with the app name.
 */
package com.velvizo.android.explore.ui

import com.velvizo.android.uicomponentscompose.util.UiText

class OpenDisclaimerAction(private val viewModel: ExploreViewModel) {
    suspend operator fun invoke() {
        // The URL comes from appConfig when invoked, and the title is passed as a string resource
        // rather than as resolved text.
        viewModel.viewEvents.emit(
            ExploreViewEvent.OpenWebView(
                title = UiText.StringResource(com.velvizo.mobile.android.R.string.app_name),
                url = viewModel.appConfig.disclaimerUrl,
            ),
        )
    }
}
