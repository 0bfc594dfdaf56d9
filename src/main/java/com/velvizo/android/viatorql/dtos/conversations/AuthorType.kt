/*
 * Lists the four author kinds, serialized by their constant names via kotlinx.serialization.
 */
package com.velvizo.android.viatorql.dtos.conversations

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
enum class AuthorType {
    SUPPLIER,
    TRAVELLER,
    TRAVEL_AGENT,
    MERCHANT
}
