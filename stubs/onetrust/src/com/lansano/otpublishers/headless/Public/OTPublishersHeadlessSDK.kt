// Stand-in for the consent SDK's headless entry point (com.lansano.otpublishers), which no
// registry serves. The consent service that would give a domain's banner and preference-centre
// texts can't be reached here, so the stand-in holds the plainest such data itself: the five
// consent groups the app reads by id (C0001-C0005) with the texts of the app's prompt and
// settings screens. It keeps the user's consent choices on the device and writes each group's
// status into the data it gives.
package com.lansano.otpublishers.headless.Public

import android.content.Context
import com.lansano.otpublishers.headless.Public.DataModel.OTGeolocationModel
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams
import org.json.JSONArray
import org.json.JSONObject

class OTPublishersHeadlessSDK(context: Context) {

    private val preferences = context.getSharedPreferences("OTPublishersHeadlessSDK", Context.MODE_PRIVATE)

    /**
     * Starts the SDK for the domain: the domain's data (the stand-in's own, see above) is kept on
     * the device, and the start answers with it, each group's status as the kept choices give it.
     */
    fun startSDK(domainUrl: String, domainId: String, languageCode: String, params: OTSdkParams?, callback: OTCallback) {
        preferences.edit().putBoolean(KEY_DATA_DOWNLOADED, true).apply()
        callback.onSuccess(OTResponse(200, "Started with the consent choices kept on the device", domainData().toString()))
    }

    /** 1 consent given, 0 not given, -1 no choice saved for the group yet. */
    fun getConsentStatusForGroupId(groupId: String): Int = preferences.getInt(groupId, -1)

    /** The groups' consent as switched since the last save, by group id: kept until the choices are saved. */
    private val switched = HashMap<String, Boolean>()

    /** A group's consent as the user switched it; saveConsent with a confirmation keeps it. */
    fun updatePurposeConsent(groupId: String, consent: Boolean) {
        if (GROUPS.any { it.id == groupId }) switched[groupId] = consent
    }

    /**
     * Saves the choice that the interaction stands for: allowing all gives consent for every
     * group, rejecting all withdraws it from all but the strictly necessary one (C0001), and
     * confirming keeps each group as switched (else as kept before, none: not given), the strictly
     * necessary one given. Closing keeps the groups as they are and drops the switches. Every
     * interaction counts as the user having answered.
     */
    fun saveConsent(interactionType: String) {
        val editor = preferences.edit().putString(KEY_LAST_INTERACTION, interactionType)
        when {
            interactionType.endsWith("Allow All") -> GROUPS.forEach { editor.putInt(it.id, 1) }
            interactionType.endsWith("Reject All") -> GROUPS.forEach { editor.putInt(it.id, if (it.id == "C0001") 1 else 0) }
            interactionType.endsWith("Confirm") -> GROUPS.forEach {
                val given = it.id == "C0001" || switched[it.id] ?: (getConsentStatusForGroupId(it.id) == 1)
                editor.putInt(it.id, if (given) 1 else 0)
            }
        }
        switched.clear()
        editor.apply()
    }

    /** The banner is due once the domain's data is on the device, until the user has answered it. */
    fun shouldShowBanner(): Boolean =
        preferences.getBoolean(KEY_DATA_DOWNLOADED, false) && !preferences.contains(KEY_LAST_INTERACTION)

    /** The location the consent service last gave its data for, which only that service knows: none here. */
    val lastDataDownloadedLocation: OTGeolocationModel? get() = null

    /** The domain's data under the keys the app's consent mappers read. */
    private fun domainData(): JSONObject {
        val groups = JSONArray()
        GROUPS.forEachIndexed { index, group ->
            groups.put(
                JSONObject()
                    .put("CustomGroupId", group.id)
                    .put("GroupNameMobile", group.name)
                    .put("GroupDescription", group.description)
                    .put("Status", status(group.id))
                    .put("Order", (index + 1).toString())
                    .put("ShowSDKListLink", true)
                    .put("FirstPartyCookies", JSONArray().put(
                        JSONObject().put("name", group.cookie).put("sdkID", group.id).put("description", group.description)
                    ))
            )
        }
        val policyLink = JSONObject().put("text", "Privacy policy").put("show", true).put("url", POLICY_URL)
        val banner = JSONObject()
            .put("summary", JSONObject()
                .put("title", text("We value your privacy"))
                .put("description", text("We use cookies and similar technologies to run the app, measure its use and personalise what you see."))
                .put("additionalDescription", text("You can change your choice at any time under Manage privacy in your profile.")))
            .put("buttons", JSONObject()
                .put("acceptAll", button("Accept all"))
                .put("rejectAll", button("Reject all"))
                .put("showPreferences", button("Manage choices"))
                .put("closeButton", JSONObject().put("show", true).put("showText", false).put("text", "Close")))
            .put("links", JSONObject().put("policyLink", policyLink))
        val preferenceCentre = JSONObject()
            .put("summary", JSONObject()
                .put("title", text("Privacy preference centre"))
                .put("description", text("Choose which kinds of cookies and similar technologies we may use.")))
            .put("buttons", JSONObject()
                .put("acceptAll", button("Allow all"))
                .put("rejectAll", button("Reject all"))
                .put("savePreferencesButton", JSONObject().put("text", "Confirm my choices"))
                .put("closeButton", JSONObject().put("show", true).put("showText", false).put("text", "Close")))
            .put("general", JSONObject()
                .put("sdkListShow", true)
                .put("sdkListLabel", "List of cookies")
                .put("sdkListManageServicesLabel", "Manage services"))
            .put("purposeListItem", JSONObject()
                .put("alwaysActiveLabelText", "Always active")
                .put("alwaysActiveLabelTextShow", true))
            .put("purposeList", JSONObject().put("titleShow", true).put("titleText", "Manage consent preferences"))
            .put("links", JSONObject().put("policyLink", policyLink))
            .put("cookieList", JSONObject().put("searchPlaceholderText", "Search"))
        return JSONObject().put(
            "culture", JSONObject()
                .put("mobileData", JSONObject().put("bannerData", banner).put("preferenceCenterData", preferenceCentre))
                .put("domainData", JSONObject().put("Groups", groups).put("ThirdPartyCookieListText", "Cookie details"))
                .put("commonData", JSONObject().put("PCShowCookieDescription", true))
        )
    }

    /** The strictly necessary group is always active; the others as the kept choice says (none: inactive). */
    private fun status(groupId: String): String = when {
        groupId == "C0001" -> "always active"
        getConsentStatusForGroupId(groupId) == 1 -> "active"
        else -> "inactive"
    }

    private fun text(text: String) = JSONObject().put("text", text).put("show", true)

    private fun button(text: String) = JSONObject().put("show", true).put("showText", true).put("text", text)

    private class Group(val id: String, val name: String, val description: String, val cookie: String)

    private companion object {
        const val KEY_LAST_INTERACTION = "last_interaction"
        const val KEY_DATA_DOWNLOADED = "data_downloaded"
        const val POLICY_URL = "https://www.tours.example/support/privacyPolicy"
        val GROUPS = listOf(
            Group("C0001", "Strictly necessary", "Needed for the app to work, such as signing in and keeping your cart.", "session"),
            Group("C0002", "Performance", "Count visits and measure how the app is used, so that we can improve it.", "analytics"),
            Group("C0003", "Functional", "Remember your choices, such as language and currency.", "preferences"),
            Group("C0004", "Targeting", "Show you offers that match your interests, in the app and elsewhere.", "advertising"),
            Group("C0005", "Social media", "Let you share activities with your friends on social networks.", "social"),
        )
    }
}
