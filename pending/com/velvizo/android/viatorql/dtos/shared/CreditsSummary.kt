package com.velvizo.android.viatorql.dtos.shared

import android.os.Parcelable
import com.velvizo.android.common.Money
import com.velvizo.android.viatorql.dtos.credits.CreditAward
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.CreditsSummarySerializer

/**
 * Every field is nullable, so a summary may carry any subset of balances, or none.
 */
@Serializable(with = CreditsSummarySerializer::class)
@Parcelize
data class CreditsSummary(
    val availableBalance: Money?,
    val pendingBalance: Money?,
    val totalCreditRedeemed: Money?,
    val nextSoonToExpireCredit: CreditAward?,
) : Parcelable
