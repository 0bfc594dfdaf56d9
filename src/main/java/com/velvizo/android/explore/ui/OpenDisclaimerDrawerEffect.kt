package com.velvizo.android.explore.ui

import com.velvizo.android.common.config.Disclaimer
import com.velvizo.android.uicomponentscompose.util.UiText

/** Effect that emits an [ExploreViewEvent.OpenDisclaimerDrawer] event with the given [disclaimer] content. */
internal suspend fun ExploreViewModel.openDisclaimerDrawer(disclaimer: Disclaimer) {
    // The disclaimer title is wrapped in UiText.DynamicString. The text is passed through
    // unchanged.
    viewEvents.emit(
        ExploreViewEvent.OpenDisclaimerDrawer(
            title = UiText.DynamicString(disclaimer.title),
            text = disclaimer.text,
        ),
    )
}
