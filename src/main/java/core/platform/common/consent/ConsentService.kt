package core.platform.common.consent

import android.content.Context

/**
 * The GDPR consent of the legacy consent screens (GdprDialog, GdprFragment): whether the user has
 * granted consent, kept on the device. A choice counts as stored once it is granted or withdrawn.
 */
class ConsentService(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /** The stored choice, null while none is stored; read again by refresh. */
    private var granted: Boolean? = read()

    /** Reads the stored choice again (another screen may have changed it). */
    fun refresh() {
        granted = read()
    }

    fun hasStoredConsent(): Boolean = granted != null

    fun isConsentGranted(): Boolean = granted == true

    fun grantConsent() = store(true)

    fun withdrawConsent() = store(false)

    private fun store(value: Boolean) {
        preferences.edit().putBoolean(KEY_CONSENT, value).apply()
        granted = value
    }

    private fun read(): Boolean? = if (preferences.contains(KEY_CONSENT)) preferences.getBoolean(KEY_CONSENT, false) else null

    private companion object {
        // chosen: not shown in the code (the storage names of the consent choice)
        const val PREFERENCES = "gdpr_consent"
        const val KEY_CONSENT = "consent_granted"
    }
}
