package com.velvizo.android.viatorql.dtos.booking

import com.velvizo.android.common.Money
import kotlinx.serialization.Serializable
import unnamed.PricingInfoSerializer2

/**
 * A booking's pricing info: only its required from price, as PricingInfoSerializer2 reads and
 * writes it.
 */
@Serializable(with = PricingInfoSerializer2::class)
data class PricingInfo(
    val fromPrice: Money,
)
