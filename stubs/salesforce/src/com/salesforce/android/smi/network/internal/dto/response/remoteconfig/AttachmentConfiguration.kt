// Stand-in for the Salesforce in-app messaging SDK's attachment settings (the SDK is not served by
// any registry here): whether the end user may send attachments to the agent, and the file formats
// allowed per attachment type.
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

data class AttachmentConfiguration(
    val endUserToAgent: Boolean,
    val allowedFileTypes: AllowedFileTypes = AllowedFileTypes(),
)
