package com.velvizo.android.credits.domain.models

import android.os.Parcelable
import com.velvizo.android.common.Money
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

/**
 * Represents a credit that can be spent presently, or reserved for a future booking.
 * @property bookingId the booking reference id for which the credit was received.
 * @property amount the value of credit the user can spend.
 * @property activeFrom the date and time from which the credit can be used.
 * @property expiresAt the date and time that the credits expire.
 * @property status the status of the credit.
 * @property reissued true if the credit was previously expired or forfeited, and has recently been reinstated.
 */
@Parcelize
data class CreditAwardInfo(
    val amount: Money,
    val status: CreditAwardStatus,
    val reissued: Boolean,
    @JvmField val activeFrom: OffsetDateTime?,
    @JvmField val expiresAt: OffsetDateTime?,
    val bookingId: String? = null
) : Parcelable
