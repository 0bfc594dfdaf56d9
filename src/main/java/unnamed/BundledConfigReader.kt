package unnamed

/**
 * The deep-link config bundled with the app: a JSON list of BundledDeepLink read from the class
 * path resource deeplinks.json (name chosen: not shown in the code); null when the app bundles none.
 */
object BundledConfigReader {
    fun read(): String? =
        BundledConfigReader::class.java.classLoader?.getResourceAsStream("deeplinks.json")?.bufferedReader()?.use { it.readText() }
}
