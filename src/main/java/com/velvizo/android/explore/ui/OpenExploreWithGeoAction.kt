/*
 * Turns a chosen Destination into an OpenExploreWithGeo event that carries only the destination's
 * name and id, not the whole object.
 */
package com.velvizo.android.explore.ui

import com.velvizo.android.viatorql.dtos.shared.Destination

class OpenExploreWithGeoAction(private val viewModel: ExploreViewModel, private val destination: Destination) {
    suspend operator fun invoke() {
        viewModel.viewEvents.emit(ExploreViewEvent.OpenExploreWithGeo(destination.name, destination.id))
    }
}
