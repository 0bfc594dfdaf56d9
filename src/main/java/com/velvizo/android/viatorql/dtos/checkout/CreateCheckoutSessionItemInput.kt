@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.checkout

import androidx.annotation.Keep
import com.velvizo.android.common.serializers.LocalDateSerializer
import com.velvizo.android.common.serializers.LocalTimeSerializer
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.serialization.Serializable
import com.velvizo.android.viatorql.dtos.checkout.CheckoutAgeBand
import unnamed.CreateCheckoutSessionItemInputSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * This class represents a request to create a checkout session for an item in the cart.
 * All fields are mandatory: [productCode], tourGrade, travel date, start time, seat locations and travellers.
 */
@Keep
@Serializable(with = CreateCheckoutSessionItemInputSerializer::class)
data class CreateCheckoutSessionItemInput(
    val productCode: String,
    val tourGrade: String,
    @Serializable(with = LocalDateSerializer::class)
    val travelDate: LocalDate,
    @Serializable(with = LocalTimeSerializer::class)
    val startTime: LocalTime,
    val seatLocations: List<CartSeatLocationInput>,
    val travellers: List<CheckoutAgeBand>
)
{
    // Used by CreateCheckoutSessionItemInputSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER", "UNCHECKED_CAST")
    constructor(seen0: Int, productCode: String?, tourGrade: String?, travelDate: LocalDate?, startTime: LocalTime?, seatLocations: List<*>?, travellers: List<*>?, serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(
        productCode = kotlin.run { if (0x3f != (seen0 and 0x3f)) throwMissingFieldException(seen0, 0x3f, CreateCheckoutSessionItemInputSerializer.descriptor); productCode!! },
        tourGrade = tourGrade!!,
        travelDate = travelDate!!,
        startTime = startTime!!,
        seatLocations = seatLocations as List<CartSeatLocationInput>,
        travellers = travellers as List<CheckoutAgeBand>,
    )

    companion object {
        // Element serializers in descriptor order, as CreateCheckoutSessionItemInputSerializer reads them (it uses 4, 5).
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { CreateCheckoutSessionItemInputSerializer.childSerializers()[2] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { CreateCheckoutSessionItemInputSerializer.childSerializers()[3] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<CartSeatLocationInput>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<CheckoutAgeBand>>() as KSerializer<Any> },
        )
        // Used by CreateCheckoutSessionItemInputSerializer.serialize: writes the elements in descriptor order; an optional one that
        // equals its default is left out unless the format encodes defaults.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self`(self: CreateCheckoutSessionItemInput, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val serializers = CreateCheckoutSessionItemInputSerializer.childSerializers()
            output.encodeStringElement(serialDesc, 0, self.productCode)
            output.encodeStringElement(serialDesc, 1, self.tourGrade)
            output.encodeSerializableElement(serialDesc, 2, serializers[2] as KSerializer<Any>, self.travelDate)
            output.encodeSerializableElement(serialDesc, 3, serializers[3] as KSerializer<Any>, self.startTime)
            output.encodeSerializableElement(serialDesc, 4, serializers[4] as KSerializer<Any>, self.seatLocations)
            output.encodeSerializableElement(serialDesc, 5, serializers[5] as KSerializer<Any>, self.travellers)
        }
    }
}
