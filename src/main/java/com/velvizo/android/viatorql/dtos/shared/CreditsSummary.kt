/*
 * Carries credit balance figures (available, pending, total redeemed) and the next soon-to-expire
 * CreditAward. It is decoded from JSON through CreditsSummarySerializer and passed between Android
 * components as a Parcelable. The opt-in lets the code call the internal
 * throwMissingFieldException.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.shared

import android.os.Parcelable
import com.velvizo.android.common.Money
import com.velvizo.android.viatorql.dtos.credits.CreditAward
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.CreditsSummarySerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Every property is nullable, yet the seen0 constructor requires all four bits of 0xf. For
 * example, seen0 = 0b0111, with nextSoonToExpireCredit unread, gives 0x7 != 0xf and throws.
 */
@Serializable(with = CreditsSummarySerializer::class)
@Parcelize
data class CreditsSummary(
    val availableBalance: Money?,
    val pendingBalance: Money?,
    val totalCreditRedeemed: Money?,
    val nextSoonToExpireCredit: CreditAward?,
) : Parcelable
{
    // Used by CreditsSummarySerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, availableBalance: Money?, pendingBalance: Money?, totalCreditRedeemed: Money?, nextSoonToExpireCredit: CreditAward?) : this(
        availableBalance = kotlin.run { if (0xf != (seen0 and 0xf)) throwMissingFieldException(seen0, 0xf, CreditsSummarySerializer.descriptor); availableBalance },
        pendingBalance = pendingBalance,
        totalCreditRedeemed = totalCreditRedeemed,
        nextSoonToExpireCredit = nextSoonToExpireCredit,
    )
}
