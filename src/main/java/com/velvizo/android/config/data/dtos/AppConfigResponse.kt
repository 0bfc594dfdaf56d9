/*
 * Describes the app configuration payload, decoded with kotlinx.serialization and passable between
 * Android components as a Parcelable. The response holds a point of sale, optional disclaimers and
 * an optional disclaimer URL. PointOfSale is built by its own serializer through a secondary
 * constructor that takes a bitmask of read fields plus raw values, and its lists are read through
 * the childSerializers array.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.config.data.dtos

import android.os.Parcelable

import com.velvizo.android.common.config.DisclaimerTarget

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
@Parcelize
data class AppConfigResponse(
    val pointOfSale: PointOfSale,
    val disclaimers: List<Disclaimer>?,
    val disclaimerUrl: String?
) : Parcelable {
    /**
     * All four elements are required. For example, seen0 = 0x7 (allowedWebViews unread) masks to
     * 0x7 != 0xf and throws. The check sits in the first argument, so it runs before any !! or
     * cast.
     */
    @Serializable(with = PointOfSaleSerializer::class)
    @Parcelize
    data class PointOfSale(
        val baseUrl: String,
        val currency: String,
        val availableCurrencies: List<String>,
        val allowedWebViews: List<String>
    ) : Parcelable
    {
        // Used by PointOfSaleSerializer: bit i of seen0 marks element i as read. A required element not read
        // throws MissingFieldException.
        @Suppress("UNCHECKED_CAST")
        constructor(seen0: Int, baseUrl: String?, currency: String?, availableCurrencies: List<*>?, allowedWebViews: List<*>?) : this(
            baseUrl = kotlin.run { if (0xf != (seen0 and 0xf)) throwMissingFieldException(seen0, 0xf, PointOfSaleSerializer.descriptor); baseUrl!! },
            currency = currency!!,
            availableCurrencies = availableCurrencies as List<String>,
            allowedWebViews = allowedWebViews as List<String>,
        )

        // With PUBLICATION, racing threads may each create a serializer without locking, but only
        // the first stored value is kept.
        companion object {
            // Element serializers in descriptor order, as PointOfSaleSerializer reads them (it uses 2, 3).
            @JvmField
            val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String>>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String>>() as KSerializer<Any> },
            )
        }
    }

    /**
     * Uses the generated serializer, so DisclaimerTarget must be serializable too.
     */
    @Serializable
    @Parcelize
    data class Disclaimer(
        val title: String,
        val text: String,
        val target: DisclaimerTarget
    ) : Parcelable
}
