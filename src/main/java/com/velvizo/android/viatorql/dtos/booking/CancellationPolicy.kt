package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcelable
import androidx.annotation.Keep
import com.velvizo.android.common.serializers.OffsetDateTimeSerializer
import com.velvizo.android.common.serializers.ZoneIdSerializer
import java.time.OffsetDateTime
import java.time.ZoneId
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A booking's cancellation terms: the text shown, until when it can be cancelled for free (in the
 * policy's time zone, when given) and the kind of policy.
 */
@Keep
@Serializable
@Parcelize
data class CancellationPolicy(
    val description: String?,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val freeCancellationDeadline: OffsetDateTime?,
    @Serializable(with = ZoneIdSerializer::class)
    val timeZone: ZoneId?,
    val policyType: CancellationPolicyType,
) : Parcelable
