/*
 * Emits OpenWebView for the given URL with a null title, unlike the disclaimer action, which
 * supplies one.
 */
package com.velvizo.android.explore.ui

class OpenWebViewAction(private val viewModel: ExploreViewModel, private val url: String) {
    suspend operator fun invoke() {
        viewModel.viewEvents.emit(ExploreViewEvent.OpenWebView(title = null, url = url))
    }
}
