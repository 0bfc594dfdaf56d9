/*
 * Request bodies for device registration that share pushServiceProvider, which both subclasses
 * default to PUSH_SERVICE_PROVIDER; only the push-notifications variant adds a deviceToken.
 */
package com.salesforce.android.smi.remote.internal.dto.request

import com.squareup.moshi.JsonClass

sealed class RegisterDeviceRequest(
    val pushServiceProvider: String
) {
    companion object {
        const val PUSH_SERVICE_PROVIDER = "FCM"
    }

    @JsonClass(generateAdapter = true)
    class RegisterPushNotificationsRequest(
        val deviceToken: String,
        pushServiceProvider: String = PUSH_SERVICE_PROVIDER
    ) : RegisterDeviceRequest(pushServiceProvider = pushServiceProvider)

    @JsonClass(generateAdapter = true)
    class RegisterCapabilitiesRequest(
        pushServiceProvider: String = PUSH_SERVICE_PROVIDER
    ) : RegisterDeviceRequest(pushServiceProvider = pushServiceProvider)
}
