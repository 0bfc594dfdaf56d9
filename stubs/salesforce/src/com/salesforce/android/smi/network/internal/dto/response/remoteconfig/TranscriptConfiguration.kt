// Stand-in for the Salesforce in-app messaging SDK's transcript settings (the SDK is not served by
// any registry here): whether the user may download the conversation transcript.
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

data class TranscriptConfiguration(
    val allowTranscriptDownload: Boolean = false,
)
