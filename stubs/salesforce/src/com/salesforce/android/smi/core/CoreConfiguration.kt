// Stand-in for the Salesforce in-app messaging SDK's core configuration (the SDK is not served by any
// registry here): the plain data its callers build and the Moshi adapter reads and writes.
package com.salesforce.android.smi.core

import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class CoreConfiguration(
    val serviceAPI: URL,
    val organizationId: String,
    val developerName: String,
    val isUserVerificationRequired: Boolean = false,
    val remoteLocaleMap: Map<String, String> = emptyMap(),
)
