@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcelable
import com.velvizo.android.common.Money
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import com.velvizo.android.viatorql.dtos.booking.PaymentType
import unnamed.BookingCancellationQuoteSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Each field is nullable and decoded on its own, so callers must handle partial quotes, such as
 * fee present while feePercentage is null.
 */
@Parcelize
@Serializable(with = BookingCancellationQuoteSerializer::class)
data class BookingCancellationQuote(
    val result: String?,
    val creditCardLastFourDigits: String?,
    val pricePaid: Money?,
    val priceDifference: Money?,
    val currencyCode: String?,
    val paymentMethod: PaymentType?,
    val fee: Money?,
    val feePercentage: Double?
) : Parcelable
{
    // Used by BookingCancellationQuoteSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, result: String?, creditCardLastFourDigits: String?, pricePaid: Money?, priceDifference: Money?, currencyCode: String?, paymentMethod: PaymentType?, fee: Money?, feePercentage: Double?) : this(
        result = kotlin.run { if (0xff != (seen0 and 0xff)) throwMissingFieldException(seen0, 0xff, BookingCancellationQuoteSerializer.descriptor); result },
        creditCardLastFourDigits = creditCardLastFourDigits,
        pricePaid = pricePaid,
        priceDifference = priceDifference,
        currencyCode = currencyCode,
        paymentMethod = paymentMethod,
        fee = fee,
        feePercentage = feePercentage,
    )

    companion object {
        // Element serializers in descriptor order, as BookingCancellationQuoteSerializer reads them (it uses 5).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { BookingCancellationQuoteSerializer.childSerializers()[2] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { BookingCancellationQuoteSerializer.childSerializers()[3] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<PaymentType>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { BookingCancellationQuoteSerializer.childSerializers()[6] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Double>() as KSerializer<Any> },
        )
    }
}
