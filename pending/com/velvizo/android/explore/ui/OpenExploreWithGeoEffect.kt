package com.velvizo.android.explore.ui

/** Effect that emits an [ExploreViewEvent.OpenExploreWithGeo] event with the given [geoId] and [geoName]. */
internal suspend fun ExploreViewModel.openExploreWithGeo(geoId: String, geoName: String) {
    // Arguments pass through in order, with the id first and then the name.
    viewEvents.emit(ExploreViewEvent.OpenExploreWithGeo(geoId, geoName))
}
