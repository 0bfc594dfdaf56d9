/*
 * Lists the actions a bridge message can carry; enum entries are serialized by name, and @Keep
 * stops code shrinking from removing them.
 */
package com.velvizo.android.viatorwebbridge

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class BridgeAction {
    CHECKOUT_SUCCESS,
    CHECKOUT_LOADED,
    ITEM_CHANGED,
    SESSION_EXPIRED,
    UNAVAILABLE_ITEMS,
    ALREADY_BOOKED,
    GENERIC_ERROR,
    NATIVE_PAYMENT_INIT,
    GOOGLEPAY_ISREADYTOPAY,
}
