/*
 * View state for the cookie consent screen: search text and placeholder, whether cookie
 * descriptions show, and the full and filtered cookie lists.
 */
package unnamed

data class PrivacyConsentCookiesViewState(
    val searchText: String?,
    val searchPlaceholder: String?,
    val showCookieDescription: Boolean?,
    val allCookies: List<CookieDetail?>?,
    val filteredCookies: List<CookieDetail?>?
) {
    /**
     * Follows the data class format by hand; null fields print as the text null.
     */
    override fun toString(): String = buildString {
        append("PrivacyConsentCookiesViewState(searchText=")
        append(searchText)
        append(", searchPlaceholder=")
        append(searchPlaceholder)
        append(", showCookieDescription=")
        append(showCookieDescription)
        append(", allCookies=")
        append(allCookies)
        append(", filteredCookies=")
        append(filteredCookies)
        append(')')
    }
}
