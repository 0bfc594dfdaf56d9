package com.salesforce.android.smi.remote.internal.dto.request.unauthenticated

import com.squareup.moshi.JsonClass

/**
 * This class represents the unauthenticated version of a renew tokens request.
 */
@JsonClass(generateAdapter = true)
internal data class UnauthenticatedRenewTokenRequest(
    val accessToken: String,
    val refreshToken: String,
    val deviceId: String,
    val capabilitiesVersion: String
)
