/*
 * Builds one GeoLocationItemView_ model per GeoLocation, in list order, each sharing the same
 * click listener and using geoId as its Epoxy id; an empty list yields no models.
 */
package com.velvizo.android.searchgeo.ui

import com.airbnb.epoxy.TypedEpoxyController
import com.velvizo.android.viatorql.dtos.shared.GeoLocation
import unnamed.GeoLocationItemView_
import unnamed.HometownFieldHolder

class GeoLocationEpoxyController(private val geoLocationItemClickListener: HometownFieldHolder) : TypedEpoxyController<List<GeoLocation>>() {

    override fun buildModels(data: List<GeoLocation>) {
        data.forEach { value ->
            val model = GeoLocationItemView_()
                .listener(geoLocationItemClickListener)
                .geoLocation(value)
                .id(value.geoId)
            add(model)
        }
    }
}
