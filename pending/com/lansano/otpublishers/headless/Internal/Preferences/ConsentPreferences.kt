/*
 * Opens a SharedPreferences store chosen at construction and saves consent-management data into
 * it. Type 1 uses a private named file, which can be wrapped per active profile, and checks its
 * stored status maps once. Any other type uses the default preferences. savePcData and
 * saveVendorData each store the raw JSON string first and then derive lookup entries from it,
 * while the other methods write or remove single keys.
 */
package com.lansano.otpublishers.headless.Internal.Preferences

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.util.Log
import androidx.core.content.edit
import com.lansano.otpublishers.headless.Internal.Helper.CommonUtils
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import org.json.JSONException
import org.json.JSONObject
import unnamed.MiscUtils3

class ConsentPreferences(type: Int, context: Context) {

    /**
     * Every method here reads and writes through this one store.
     */
    @JvmField
    val preferences: SharedPreferences

    init {
        when (type) {
            1 -> {
                JSONObject()
                JSONObject()
                var prefs: SharedPreferences =
                    context.getSharedPreferences(
                        "com.lansano.otpublishers.headless.preference" + "CMP_Prefs",
                        Context.MODE_PRIVATE
                    )
                // In multi-profile mode the base file supplies the active profile id (empty if
                // none is stored) and is handed to ProfilePreferences, whose result becomes the
                // store for all later calls.
                if (CommonUtils.isMultiProfileEnabled(context)) {
                    val profileId = prefs.getString("OT_ACTIVE_PROFILE_ID", "")
                    prefs = ProfilePreferences(context, prefs, profileId)
                }

                preferences = prefs

                // Parse the stored status maps; malformed JSON throws
                val cmpMapStr = preferences.getString("OT_CMP_CONSENT_STATUS_MAP", null)
                val liMapStr = preferences.getString("OT_CMP_LI_STATUS_MAP", null)

                // The parsed objects are discarded, so this only checks the stored maps, and a
                // JSONException propagates out of the constructor.
                if (!(cmpMapStr.isNullOrEmpty())) {
                    JSONObject(cmpMapStr)
                }
                if (!(liMapStr.isNullOrEmpty())) {
                    JSONObject(liMapStr)
                }
            }
            else -> {
                preferences = PreferenceManager.getDefaultSharedPreferences(context)
            }
        }
    }

    fun saveIntValue(value: Int, key: String) {
        MiscUtils3.putIntPreference(preferences, key, value)
    }

    fun removeKey(key: String) {
        // Absent keys are skipped without opening an editor, and the removal is written
        // asynchronously through apply.
        if (preferences.contains(key)) {
            preferences.edit().remove(key).apply()
        }
    }

    fun saveStringValue(key: String, value: String) {
        CommonUtils.saveStringPreference(preferences, key, value)
    }

    @Throws(JSONException::class)
    fun savePcData(pcData: String?) {
        MiscUtils3.putStringPreference(preferences, "OT_CMP_PC_DATA", pcData)

        // Only null returns here; an empty string goes on to JSONObject and throws.
        pcData ?: return

        val pcJsonObject = JSONObject(pcData)
        val storageKeyJsonObject = pcJsonObject.getJSONObject("storageKeys")
        val mainGroupArray =
            ((pcJsonObject.getJSONObject("pcUIData")).getJSONObject("purposeTree")).getJSONArray("purposes")

        val consentStatusObj = JSONObject()
        val liStatusObj = JSONObject()

        // Parent and child groups are flattened into one map keyed by groupId, and a repeated id
        // keeps the last value read. Every group needs groupId and consentStatus, and every
        // top-level group needs a children array. For example, {groupId "C1", consentStatus 1,
        // legIntStatus 0, children [{groupId "C2", consentStatus 0}]} yields consent
        // {"C1":1,"C2":0} and LI {"C1":0}.
        for (j in 0 until mainGroupArray.length()) {
            // Get all purposes or main group names
            val mainGroup = mainGroupArray.getJSONObject(j)
            consentStatusObj.put(mainGroup.getString("groupId"), mainGroup.getInt("consentStatus"))
            // Groups without legIntStatus are left out of the LI map rather than given a default.
            if (mainGroup.has("legIntStatus")) {
                liStatusObj.put(mainGroup.getString("groupId"), mainGroup.getInt("legIntStatus"))
            }
            // for each purpose list get the sub groups
            val childGroupArr = mainGroup.getJSONArray("children")
            if (childGroupArr.length() > 0) {
                for (k in 0 until childGroupArr.length()) {
                    val subGroup = childGroupArr.getJSONObject(k)
                    consentStatusObj.put(
                        subGroup.getString("groupId"),
                        subGroup.getInt("consentStatus")
                    )
                    if (subGroup.has("legIntStatus")) {
                        liStatusObj.put(subGroup.getString("groupId"), subGroup.getInt("legIntStatus"))
                    }
                }
            }
        }

        // The core-ktx edit calls apply only after this block finishes, so a missing
        // OT_SdkConsents throws and drops all three puts.
        preferences.edit {
            putString("OT_CMP_PC_GROUPS", "$mainGroupArray")
            putString("OT_CMP_CONSENT_STATUS_MAP", "$consentStatusObj")
            OTLogger.c(
                "OTCMP",
                Log.DEBUG,
                "saved consent map with status: $consentStatusObj"
            )
            putString("OT_CMP_LI_STATUS_MAP", "$liStatusObj")
            OTLogger.c(
                "OTCMP", Log.DEBUG,
                "save leg int map with status: $liStatusObj"
            )

            val sdkGroupObj = storageKeyJsonObject.getJSONObject("OT_SdkConsents")
            putString("OT_CMP_SDK_IDS", "$sdkGroupObj")
            OTLogger.c("OTCMP",
                Log.DEBUG,
                "saveCurrentTemplateSdksWithStatus: $sdkGroupObj"
            )
        }
    }

    @Throws(JSONException::class)
    fun saveVendorData(vendor: String?) {
        MiscUtils3.putStringPreference(preferences, "OT_CMP_VENDOR_DATA", vendor)
        // Null and empty values both stop here once the raw value is stored, so neither reaches
        // JSONObject.
        if (vendor == null || vendor.isEmpty()) {
            return
        }

        val vendorObject = JSONObject(vendor)

        // Without iab2V2Vendors, OT_CMP_ACTIVE_VL keeps whatever an earlier save wrote.
        if (vendorObject.has("iab2V2Vendors")) {
            val vendorsRoot =
                (vendorObject.getJSONObject("iab2V2Vendors")).getJSONObject("vendors")

            OTLogger.c(
                "OTCMP", Log.DEBUG,
                "parseVendorData: $vendorsRoot"
            )

            // Nothing here applies this new editor, so whether the write lands depends on
            // saveJsonObject.
            CommonUtils.saveJsonObject(vendorsRoot, preferences.edit(), "OT_CMP_ACTIVE_VL")
        }
    }
}
