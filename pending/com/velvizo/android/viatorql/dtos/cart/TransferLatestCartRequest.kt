package com.velvizo.android.viatorql.dtos.cart

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.TransferLatestCartRequestSerializer

/**
 * visitorRef has no default, so it must always be supplied.
 */
@Keep
@Serializable(with = TransferLatestCartRequestSerializer::class)
data class TransferLatestCartRequest(
    val visitorRef: String
)
