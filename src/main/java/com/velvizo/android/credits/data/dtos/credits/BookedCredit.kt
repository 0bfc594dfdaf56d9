/*
 * Describes a booked credit: whether it is eligible for issuance and, once issued, its amount, its
 * active and expiry times and whether it is available immediately. Both classes are serialized
 * with kotlinx.serialization and parceled with Parcelize. IssuedCredit goes through
 * IssuedCreditSerializer, and its two times go through OffsetDateTimeSerializer.
 */
package com.velvizo.android.credits.data.dtos.credits

import android.os.Parcelable
import androidx.annotation.Keep
import com.velvizo.android.common.Money
import com.velvizo.android.common.serializers.OffsetDateTimeSerializer
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Keep
@Serializable
@Parcelize
data class BookedCredit(
    val eligibleForIssuance: Boolean,
    val issuedCredit: IssuedCredit?,
) : Parcelable {
    @Keep
    @Serializable(with = IssuedCreditSerializer::class)
    @Parcelize
    data class IssuedCredit(
        val amount: Money,
        @Serializable(with = OffsetDateTimeSerializer::class)
        val activeFrom: OffsetDateTime,
        @Serializable(with = OffsetDateTimeSerializer::class)
        val expiresAt: OffsetDateTime,
        val immediatelyAvailable: Boolean
    ) : Parcelable
}
