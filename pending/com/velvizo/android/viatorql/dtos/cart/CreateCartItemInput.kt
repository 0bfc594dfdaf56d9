package com.velvizo.android.viatorql.dtos.cart

import androidx.annotation.Keep
import com.velvizo.android.common.serializers.LocalDateSerializer
import java.time.LocalDate
import kotlinx.serialization.Serializable
import unnamed.CreateCartItemInputSerializer

/**
 * LocalDate needs LocalDateSerializer for kotlinx serialization; startTime may be omitted and
 * defaults to null.
 */
@Keep
@Serializable(with = CreateCartItemInputSerializer::class)
data class CreateCartItemInput(
    val productCode: String,
    val tourGrade: String,
    val paxMix: List<PaxMix>,
    @Serializable(LocalDateSerializer::class)
    val travelDate: LocalDate,
    val startTime: String? = null
)
