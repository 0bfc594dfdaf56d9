// Stand-in for the Salesforce in-app messaging SDK's token request shape (the SDK is not served by
// any registry here): what every request for access tokens carries.
package com.salesforce.android.smi.remote.internal.dto.request.unauthenticated

internal interface AuthorizationTokensRequest {
    val orgId: String
    val developerName: String
    val deviceId: String
    val capabilitiesVersion: String
}
