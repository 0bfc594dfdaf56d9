package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcelable
import com.velvizo.android.common.Money
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.PaymentType
import unnamed.BookingCancellationQuoteSerializer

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
