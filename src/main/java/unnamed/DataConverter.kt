package unnamed

/**
 * Resolves a link tapped in the product page's texts (PdpEventHandler kind 1) to the web address a
 * web view opens. Callers elsewhere name more members of this class (Compose pieces) and
 * SingletonHolder2 extends it; only resolveWebUrl is written here.
 */
open class DataConverter {
    companion object {
        /**
         * A full http(s) address is kept as it is; a path such as "/pages/privacy.html" is joined
         * to the web base URL (the debug panel's override, else the configured base URL). Anything
         * else is no web link and gives null, so nothing opens.
         * chosen: not shown in the code (which links count and how a path is joined).
         */
        @JvmStatic
        fun resolveWebUrl(url: String, webUrlProvider: MultiRoleHolder): String? = when {
            url.startsWith("http://") || url.startsWith("https://") -> url
            url.startsWith("/") -> webUrlProvider.getBaseUrl2().trimEnd('/') + url
            else -> null
        }
    }
}
