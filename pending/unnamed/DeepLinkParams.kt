package unnamed

import android.net.Uri

object DeepLinkParams {
    /**
     * The first value of [key] in the query of [url]. Null when there is no url, the url has no
     * hierarchical part (a mailto: link, say) or the parameter is absent.
     */
    @JvmStatic
    fun getParameter(url: String?, key: QueryKeys): String? {
        if (url == null) return null
        val uri = Uri.parse(url)
        return if (uri.isHierarchical) uri.getQueryParameter(key.key) else null
    }
}
