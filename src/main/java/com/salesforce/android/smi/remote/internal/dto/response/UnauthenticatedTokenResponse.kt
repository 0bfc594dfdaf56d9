/*
 * Holds the access token, refresh token and last event id read from an unauthenticated token
 * response.
 */
package com.salesforce.android.smi.remote.internal.dto.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class UnauthenticatedTokenResponse(
    override val accessToken: String,
    val refreshToken: String,
    override val lastEventId: String
) : AuthorizationTokenResponse
