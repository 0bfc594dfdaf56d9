/*
 * Holds the Apollo object type named WebViewUrl, built once and shared.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

abstract class WebViewUrlSpec {

    companion object {
        @JvmField
        val webViewUrl: ObjectType =
            ObjectType.Builder("WebViewUrl").build()
    }
}
