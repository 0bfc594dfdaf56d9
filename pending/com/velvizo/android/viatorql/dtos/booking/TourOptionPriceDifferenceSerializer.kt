package com.velvizo.android.viatorql.dtos.booking

import com.velvizo.android.common.Money
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * DTO consisting of the price difference and the transaction type of tour option
 *
 */
@Serializable
data class TourOptionPriceDifference(
    @SerialName("price")
    val price: Money,
    @SerialName("transactionType")
    val transactionType: TransactionType?,
)
