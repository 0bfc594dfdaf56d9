@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.pdp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.ProductFeatureType
import unnamed.ProductFeatureSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * secondaryText defaults to null and may be omitted; the other two are required.
 */
@Parcelize
@Serializable(with = ProductFeatureSerializer::class)
data class ProductFeature(
    val featureType: ProductFeatureType,
    val featureText: String,
    val secondaryText: String? = null
) : Parcelable
{
    // Used by ProductFeatureSerializer: bit i of seen1 marks element i as read. A required element not read
    // throws MissingFieldException; an optional one not read takes its default.
    constructor(seen1: Int, featureType: ProductFeatureType?, featureText: String?, secondaryText: String?) : this(
        featureType = kotlin.run { if (0x3 != (seen1 and 0x3)) throwMissingFieldException(seen1, 0x3, ProductFeatureSerializer.descriptor); featureType!! },
        featureText = featureText!!,
        secondaryText = if ((seen1 and 4) == 0) null else secondaryText,
    )

    companion object {
        // Element serializers in descriptor order, as ProductFeatureSerializer reads them (it uses 0).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ProductFeatureType>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
        )
    }
}
