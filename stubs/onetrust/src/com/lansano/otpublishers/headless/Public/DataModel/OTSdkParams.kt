// Stand-in for the consent SDK's start parameters (see OTPublishersHeadlessSDK.kt): the profile
// sync settings and the country and region codes the app may override, built the way the app
// builds them.
package com.lansano.otpublishers.headless.Public.DataModel

class OTSdkParams private constructor(
    val profileSyncParams: OTProfileSyncParams?,
    val createProfile: String?,
    val countryCode: String?,
    val regionCode: String?,
) {
    class SdkParamsBuilder private constructor() {
        private var profileSyncParams: OTProfileSyncParams? = null
        private var createProfile: String? = null
        private var countryCode: String? = null
        private var regionCode: String? = null

        fun setProfileSyncParams(params: OTProfileSyncParams) = apply { profileSyncParams = params }

        fun shouldCreateProfile(createProfile: String) = apply { this.createProfile = createProfile }

        fun setOTCountryCode(countryCode: String) = apply { this.countryCode = countryCode }

        fun setOTRegionCode(regionCode: String) = apply { this.regionCode = regionCode }

        fun build() = OTSdkParams(profileSyncParams, createProfile, countryCode, regionCode)

        companion object {
            @JvmStatic
            fun newInstance() = SdkParamsBuilder()
        }
    }
}
