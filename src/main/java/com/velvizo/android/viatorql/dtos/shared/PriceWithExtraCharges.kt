/*
 * Holds an amount, extra charges and a stored combined figure, none computed here, plus a
 * visibility flag. The default makes inDestinationFeesText optional on decoding, falling back to
 * an empty list.
 */
package com.velvizo.android.viatorql.dtos.shared

import android.os.Parcelable
import com.velvizo.android.common.Money
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PriceWithExtraCharges(
    val amount: Money,
    val extraCharges: Money,
    val amountPlusExtraCharges: Money,
    val isVisible: Boolean,
    val inDestinationFeesText: List<String> = emptyList()
) : Parcelable
