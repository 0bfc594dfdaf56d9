// Stand-in for the Salesforce in-app messaging SDK's token response shape (the SDK is not served by
// any registry here): what every access-token answer carries.
package com.salesforce.android.smi.remote.internal.dto.response

internal interface AuthorizationTokenResponse {
    val accessToken: String
    val lastEventId: String
}
