/*
 * Pairs an OkHttp call with its headers and a data string.
 */
package unnamed

import okhttp3.Call

data class SDKCallModel(val call: Call, val headers: Map<String, String>, val data: String)
