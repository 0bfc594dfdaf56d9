@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.common

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.MoneySerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * amount is a binary Double, not an exact decimal, and currency is an unchecked plain string.
 */
@Keep
@Serializable(with = MoneySerializer::class)
@Parcelize
public data class Money(
    public val amount: Double,
    public val currency: String,
) : Parcelable
{
    // Used by MoneySerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER")
    constructor(seen0: Int, amount: Double?, currency: String?, serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(
        amount = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, MoneySerializer.descriptor); amount!! },
        currency = currency!!,
    )

    companion object {
        // Used by MoneySerializer.serialize: writes the elements in descriptor order; an optional one that
        // equals its default is left out unless the format encodes defaults.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self`(self: Money, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val serializers = MoneySerializer.childSerializers()
            output.encodeDoubleElement(serialDesc, 0, self.amount)
            output.encodeStringElement(serialDesc, 1, self.currency)
        }
    }
}
