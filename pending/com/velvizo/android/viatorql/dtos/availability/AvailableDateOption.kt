package com.velvizo.android.viatorql.dtos.availability

import androidx.annotation.Keep
import com.velvizo.android.common.Money
import com.velvizo.android.common.serializers.LocalDateSerializer
import java.time.LocalDate
import kotlinx.serialization.Serializable
import unnamed.AvailableDateOptionSerializer

/**
 * One date with its price, which may be absent (null).
 */
@Serializable(with = AvailableDateOptionSerializer::class)
@Keep
public data class AvailableDateOption(
    @Serializable(LocalDateSerializer::class)
    val date: LocalDate,
    val price: Money?,
)
