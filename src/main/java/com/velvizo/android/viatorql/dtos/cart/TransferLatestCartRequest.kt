package com.velvizo.android.viatorql.dtos.cart

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * visitorRef has no default, so it must always be supplied.
 */
@Keep
@Serializable
data class TransferLatestCartRequest(
    val visitorRef: String
)
