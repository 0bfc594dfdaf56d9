/*
 * State for the manage-SDK screen: a nullable search placeholder, the consent groups and a
 * description flag. Equality, hash and text all use those three fields.
 */
package unnamed

public class ManageSdkState(
    public val cookieListSearchPlaceholder: String?,
    public val privacyConsentGroups: List<PrivacyConsentItem>,
    public val showCookieDescription: Boolean,
) : ManageSdkBase() {
    /**
     * The hash starts from privacyConsentGroups rather than the first constructor parameter, and
     * equals checks the fields in that same order.
     */
    override fun hashCode(): Int {
        var result = privacyConsentGroups.hashCode()
        // hashCode on the nullable placeholder is Kotlin's Any?.hashCode, which gives 0 for null,
        // so a null placeholder does not throw.
        result = 31 * result + cookieListSearchPlaceholder.hashCode()
        result = 31 * result + showCookieDescription.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ManageSdkState) return false
        if (privacyConsentGroups != other.privacyConsentGroups) return false
        if (cookieListSearchPlaceholder != other.cookieListSearchPlaceholder) return false
        if (showCookieDescription != other.showCookieDescription) return false
        return true
    }

    /**
     * The text lists privacyConsentGroups first, for example ManageSdk(privacyConsentGroups=[],
     * cookieListSearchPlaceholder=null, showCookieDescription=false).
     */
    override fun toString(): String {
        var result = "ManageSdk("
        run {
            val value1 = privacyConsentGroups
            result += "privacyConsentGroups=${value1}"
        }
        run {
            val value2 = cookieListSearchPlaceholder
            result += ", cookieListSearchPlaceholder=${value2}"
        }
        run {
            val value3 = showCookieDescription
            result += ", showCookieDescription=${value3}"
        }
        result += ")"
        return result
    }
}
