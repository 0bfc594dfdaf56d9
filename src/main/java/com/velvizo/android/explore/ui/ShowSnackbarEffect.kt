package com.velvizo.android.explore.ui

import com.velvizo.android.uicomponentscompose.bars.SnackbarData

/** Effect that emits an [ExploreViewEvent.ShowSnackbar] event with the given [snackbar] data. */
internal suspend fun ExploreViewModel.showSnackbarEffect(snackbar: SnackbarData.Generic) {
    // Only generic snackbar data is accepted here, and it is forwarded unchanged.
    viewEvents.emit(ExploreViewEvent.ShowSnackbar(data = snackbar))
}
