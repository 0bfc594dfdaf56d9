package com.velvizo.android.viatorql.dtos.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
sealed class Filter : Parcelable {
    @Serializable(with = AttractionSerializer::class)
    @Parcelize
    data class Attraction(val tags: IdentifiableTags) : Filter()
    @Serializable
    @Parcelize
    data class Category(val tags: IdentifiableTags) : Filter()
    @Serializable
    @Parcelize
    data class Nearby(val tags: IdentifiableTags) : Filter()
    @Serializable
    @Parcelize
    data class Duration(val tags: ValueTags) : Filter()
    @Serializable
    @Parcelize
    data class Languages(val tags: ValueTags) : Filter()
    @Serializable
    @Parcelize
    data class Price(val header: String, val value: PriceTag) : Filter()
    @Serializable
    @Parcelize
    data class Ratings(val tags: ValueTags) : Filter()
    @Serializable
    @Parcelize
    data class TimeOfDay(val tags: ValueTags) : Filter()
    @Serializable
    @Parcelize
    data class Special(val tags: ValueTags) : Filter()
    @Serializable
    @Parcelize
    data class SpecialPrice(val tags: ValueTags) : Filter()}
