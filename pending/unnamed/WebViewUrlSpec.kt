package unnamed

abstract class WebViewUrlSpec {

    companion object {
        /**
         * A single shared definition named "WebViewUrl" with three empty lists.
         */
        @JvmField
        val webViewUrl: ObjectTypeDefinition =
            ObjectTypeDefinition("WebViewUrl", emptyList(), emptyList(), emptyList())
    }
}
