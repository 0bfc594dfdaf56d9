/*
 * Holds the inputs of a booking change: a date, a tour grade code, an optional start time and a
 * preformatted date string. It is parcelable, and it is serialized through
 * BookingChangeInputSerializer. That serializer builds instances through the seen0 constructor and
 * writes them through write$Self. Both rely on element indexes 0 to 3 following the constructor
 * order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcelable
import androidx.annotation.Keep
import com.velvizo.android.common.serializers.LocalDateSerializer
import com.velvizo.android.common.serializers.LocalTimeSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import java.time.LocalDate
import java.time.LocalTime
import unnamed.BookingChangeInputSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The serializer requires all four elements, startTime included. The low four bits of seen0 must
 * equal 0xf, so a payload with no startTime key fails to decode even though null is a legal value.
 */
@Keep
@Parcelize
@Serializable(with = BookingChangeInputSerializer::class)
data class BookingChangeInput(
    @Serializable(with = LocalDateSerializer::class)
    val travelDate: LocalDate,
    val tourGradeCode: String,
    @Serializable(with = LocalTimeSerializer::class)
    val startTime: LocalTime?,
    val travelDateToDisplay: String
) : Parcelable
{
    // Used by BookingChangeInputSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER")
    constructor(seen0: Int, travelDate: LocalDate?, tourGradeCode: String?, startTime: LocalTime?, travelDateToDisplay: String?, serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(
        travelDate = kotlin.run { if (0xf != (seen0 and 0xf)) throwMissingFieldException(seen0, 0xf, BookingChangeInputSerializer.descriptor); travelDate!! },
        tourGradeCode = tourGradeCode!!,
        startTime = startTime,
        travelDateToDisplay = travelDateToDisplay!!,
    )

    companion object {
        // Used by BookingChangeInputSerializer.serialize: writes the elements in descriptor order; an optional one that
        // equals its default is left out unless the format encodes defaults.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self`(self: BookingChangeInput, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // childSerializers is indexed like the descriptor, so serializers[0] and
            // serializers[2] are the date and time serializers; the two strings need none and go
            // through encodeStringElement.
            val serializers = BookingChangeInputSerializer.childSerializers()
            output.encodeSerializableElement(serialDesc, 0, serializers[0] as KSerializer<Any>, self.travelDate)
            output.encodeStringElement(serialDesc, 1, self.tourGradeCode)
            // A null startTime is still written as an explicit null, since no element here
            // declares a default that could be omitted.
            output.encodeNullableSerializableElement(serialDesc, 2, serializers[2] as KSerializer<Any>, self.startTime)
            output.encodeStringElement(serialDesc, 3, self.travelDateToDisplay)
        }
    }
}
