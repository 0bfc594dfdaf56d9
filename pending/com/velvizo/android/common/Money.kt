package com.velvizo.android.common

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.MoneySerializer

/**
 * amount is a binary Double, not an exact decimal, and currency is an unchecked plain string.
 */
@Keep
@Serializable(with = MoneySerializer::class)
@Parcelize
public data class Money(
    public val amount: Double,
    public val currency: String,
) : Parcelable
