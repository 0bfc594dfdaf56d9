// Stand-in for the consent SDK's profile sync settings (see OTPublishersHeadlessSDK.kt): whether
// the user's consent profile is synced, under which identifier and with which authorisation.
package com.lansano.otpublishers.headless.Public.DataModel

class OTProfileSyncParams private constructor(
    val syncProfile: String?,
    val syncProfileAuth: String?,
    val identifier: String?,
) {
    class OTProfileSyncParamsBuilder private constructor() {
        private var syncProfile: String? = null
        private var syncProfileAuth: String? = null
        private var identifier: String? = null

        fun setSyncProfile(syncProfile: String) = apply { this.syncProfile = syncProfile }

        fun setSyncProfileAuth(syncProfileAuth: String) = apply { this.syncProfileAuth = syncProfileAuth }

        fun setIdentifier(identifier: String) = apply { this.identifier = identifier }

        fun build() = OTProfileSyncParams(syncProfile, syncProfileAuth, identifier)

        companion object {
            @JvmStatic
            fun newInstance() = OTProfileSyncParamsBuilder()
        }
    }
}
