/*
 * Holds the cookie entries to display as ordered string pairs.
 */
package unnamed

data class CookiesViewData(val cookiesDataList: List<Pair<String, String>>)
