package com.velvizo.android.explore.ui

import androidx.lifecycle.viewModelScope
import com.velvizo.android.common.config.DisclaimerTarget
import kotlinx.coroutines.launch
import unnamed.FeatureFlag2
import unnamed.isEnabled

/**
 * The disclaimer shelf's tap, ExploreActionRunner's disclaimer branch (its other actions wait in pending/ on names no
 * file holds): with the remote flag `disclaimer_link_to_webview` on and a disclaimer page configured, the page opens
 * in the web view; else the drawer shows the app config's ranking disclaimer, and nothing opens when there is none.
 */
fun ExploreViewModel.onDisclaimerClicked() {
    if (!featuresUseCase.isEnabled(FeatureFlag2.DisclaimerLinkToWebview) || appConfig.disclaimerUrl.isBlank()) {
        val disclaimer = appConfig.disclaimers.find { it.target == DisclaimerTarget.SORT_RANKING } ?: return
        viewModelScope.launch { openDisclaimerDrawer(disclaimer) }
    } else {
        viewModelScope.launch { OpenDisclaimerAction(this@onDisclaimerClicked).invoke() }
    }
}
