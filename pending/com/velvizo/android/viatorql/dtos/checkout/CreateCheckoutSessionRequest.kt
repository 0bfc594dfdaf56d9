package com.velvizo.android.viatorql.dtos.checkout

import androidx.annotation.Keep
import com.velvizo.android.common.paxmix.AgeBandCount
import com.velvizo.android.common.serializers.LocalDateSerializer
import java.time.LocalDate
import kotlinx.serialization.Serializable
import unnamed.CreateCheckoutSessionRequestSerializer

/**
 * travelDate needs LocalDateSerializer because kotlinx.serialization has no built-in serializer
 * for java.time.LocalDate.
 */
@Serializable(with = CreateCheckoutSessionRequestSerializer::class)
@Keep
data class CreateCheckoutSessionRequest(
    val productCode: String,
    val tourGrade: String,
    @Serializable(with = LocalDateSerializer::class)
    val travelDate: LocalDate,
    val travellers: List<AgeBandCount>
)
