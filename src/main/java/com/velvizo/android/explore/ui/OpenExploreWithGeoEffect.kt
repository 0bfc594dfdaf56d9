package com.velvizo.android.explore.ui

/** Effect that emits an [ExploreViewEvent.OpenExploreWithGeo] event with the given [geoId] and [geoName]. */
internal suspend fun ExploreViewModel.openExploreWithGeo(geoId: String, geoName: String) {
    viewEvents.emit(ExploreViewEvent.OpenExploreWithGeo(destinationName = geoName, destinationId = geoId))
}
