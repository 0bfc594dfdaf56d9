/*
 * Reads values from Android's Global, Secure and System settings tables through one
 * ContentResolver, and returns null for a missing setting instead of throwing.
 */
package unnamed

import android.content.ContentResolver
import android.provider.Settings

class SettingsReader2 {
    val contentResolver: ContentResolver
    constructor(contentResolver: ContentResolver) {
        this.contentResolver = contentResolver
    }
    /**
     * Only the exact strings "1", "TRUE" and "true" count as true; "True", "0" or any other text
     * gives false, and a missing setting gives null.
     */
    fun getGlobalSettingBoolean(settingName: String): Boolean? {
        val queryValue: String = getGlobalSettingString(settingName) ?: return null
        return queryValue == "1" ||
                queryValue == "TRUE" ||
                queryValue == "true"
    }
    /**
     * A missing setting gives null; any other failure is logged and the raw string is parsed
     * instead, which throws NumberFormatException if it is not a whole number.
     */
    fun getGlobalSettingInt(settingName: String): Int? {
        return try {
            Settings.Global.getInt(contentResolver, settingName)
        } catch (_: Settings.SettingNotFoundException) {
            null
        } catch (e: Exception) {
            JournalLogger.logMessage("Failed to read setting " + settingName + " as an integer. Will reattempt as String.")
            JournalLogger.logException(e)
            getGlobalSettingString(settingName)?.let { Integer.parseInt(it) }
        }
    }
    fun getGlobalSettingString(settingName: String): String? {
        return Settings.Global.getString(contentResolver, settingName)
    }
    fun getSecureSettingString(settingName: String): String? {
        return Settings.Secure.getString(contentResolver, settingName)
    }
    fun getSystemSettingFloat(settingName: String): Float? {
        return try {
            Settings.System.getFloat(contentResolver, settingName)
        } catch (_: Settings.SettingNotFoundException) {
            null
        } catch (e: Exception) {
            JournalLogger.logMessage("Failed to read setting " + settingName + " as a float. Will reattempt as String.")
            JournalLogger.logException(e)
            getGlobalSettingString(settingName)?.let { it.toFloat() }
        }
    }
    /**
     * Reads from the System table, unlike getGlobalSettingString.
     */
    fun getSettingString(settingName: String): String? {
        return Settings.System.getString(contentResolver, settingName)
    }
}
