/*
 * Models three kinds of parcelable identifiers: a free-text term, a destination and an attraction.
 * Each passes one string up as id and overrides entityId.
 */
package com.velvizo.android.common.ttd

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
sealed class TtdId(val id: String): Parcelable {
    abstract val entityId: String

    @Parcelize
    data class FreeTextSearch(
        val searchTerm: String
    ): TtdId(searchTerm) {
        override val entityId: String get() = searchTerm
    }

    @Parcelize
    data class Destination(
        val destinationId: String
    ): TtdId(destinationId) {
        override val entityId: String get() = destinationId
    }

    @Parcelize
    data class Attraction(
        val attractionId: String,
        val parentDestinationId: String,
        val trendingAttractionPosition: Int?
    ): TtdId(parentDestinationId) {
        /**
         * Unlike the other cases, id here is the parent destination while entityId is the
         * attraction itself.
         */
        override val entityId: String get() = attractionId
    }
}
