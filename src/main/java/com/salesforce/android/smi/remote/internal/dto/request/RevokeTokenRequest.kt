/*
 * Request body with no constructor parameters, whose deregisterDevice is fixed at false.
 */
package com.salesforce.android.smi.remote.internal.dto.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RevokeTokenRequest {
    val deregisterDevice: Boolean = false
}
