package com.velvizo.android.config.data.dtos

import android.os.Parcelable

import com.velvizo.android.common.config.DisclaimerTarget

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * disclaimers and disclaimerUrl may be null, but they have no defaults, so their keys must still
 * be present in the JSON when decoding.
 */
@Serializable
@Parcelize
data class AppConfigResponse(
    val pointOfSale: PointOfSale,
    val disclaimers: List<Disclaimer>?,
    val disclaimerUrl: String?
) : Parcelable {
    @Serializable(with = PointOfSaleSerializer::class)
    @Parcelize
    data class PointOfSale(
        val baseUrl: String,
        val currency: String,
        val availableCurrencies: List<String>,
        val allowedWebViews: List<String>
    ) : Parcelable

    @Serializable
    @Parcelize
    data class Disclaimer(
        val title: String,
        val text: String,
        val target: DisclaimerTarget
    ) : Parcelable
}
