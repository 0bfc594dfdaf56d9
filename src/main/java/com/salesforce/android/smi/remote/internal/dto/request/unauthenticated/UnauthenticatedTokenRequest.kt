package com.salesforce.android.smi.remote.internal.dto.request.unauthenticated

import com.squareup.moshi.JsonClass

/**
 * This class represents the unauthenticated version of a token request.
 */
@JsonClass(generateAdapter = true)
internal data class UnauthenticatedTokenRequest internal constructor(
    override val orgId: String,
    override val developerName: String,
    override val deviceId: String,
    override val capabilitiesVersion: String
) : AuthorizationTokensRequest
