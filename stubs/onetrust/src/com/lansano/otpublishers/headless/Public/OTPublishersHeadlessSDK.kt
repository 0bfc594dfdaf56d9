// Stand-in for the consent SDK's headless entry point (com.lansano.otpublishers), which no
// registry serves. It keeps the user's consent choices on the device; the banner's texts come
// from the consent service, which can't be reached here, so it has no banner data to give.
package com.lansano.otpublishers.headless.Public

import android.content.Context
import com.lansano.otpublishers.headless.Public.DataModel.OTGeolocationModel
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams
import org.json.JSONObject

class OTPublishersHeadlessSDK(context: Context) {

    private val preferences = context.getSharedPreferences("OTPublishersHeadlessSDK", Context.MODE_PRIVATE)

    /**
     * Starts the SDK for the domain. The consent service that would give the domain's settings
     * can't be reached here, so the start goes on with the choices kept on the device and succeeds.
     */
    fun startSDK(domainUrl: String, domainId: String, languageCode: String, params: OTSdkParams?, callback: OTCallback) {
        callback.onSuccess(OTResponse(200, "Started with the consent choices kept on the device"))
    }

    /** 1 consent given, 0 not given, -1 no choice saved for the group yet. */
    fun getConsentStatusForGroupId(groupId: String): Int = preferences.getInt(groupId, -1)

    /**
     * Saves the choice that the interaction stands for: allowing all gives consent for every
     * group, rejecting all withdraws it from all but the strictly necessary one (C0001). Closing
     * keeps the groups as they are. Every interaction counts as the user having answered.
     */
    fun saveConsent(interactionType: String) {
        val editor = preferences.edit().putString(KEY_LAST_INTERACTION, interactionType)
        when {
            interactionType.endsWith("Allow All") -> GROUPS.forEach { editor.putInt(it, 1) }
            interactionType.endsWith("Reject All") -> GROUPS.forEach { editor.putInt(it, if (it == "C0001") 1 else 0) }
        }
        editor.apply()
    }

    /** The banner is due until the user has answered it once. */
    fun shouldShowBanner(): Boolean = !preferences.contains(KEY_LAST_INTERACTION)

    /** The banner's texts, which only the consent service gives: none here. */
    fun getBannerData(): JSONObject? = null

    /** The location the consent service last gave its data for, which only that service knows: none here. */
    val lastDataDownloadedLocation: OTGeolocationModel? get() = null

    private companion object {
        const val KEY_LAST_INTERACTION = "last_interaction"
        val GROUPS = listOf("C0001", "C0002", "C0003", "C0004", "C0005")
    }
}
