// Stand-in for the Salesforce in-app messaging SDK's allowed attachment formats (the SDK is not served
// by any registry here): the file formats (e.g. "jpg") allowed for each attachment type.
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

data class AllowedFileTypes(
    val image: List<String> = emptyList(),
    val video: List<String> = emptyList(),
    val audio: List<String> = emptyList(),
    val text: List<String> = emptyList(),
    val other: List<String> = emptyList(),
)
