/*
 * Parses a JSON object string into a String-to-String map with one adapter built once when the
 * object initializes.
 */
package unnamed

object JsonMapParser {
    val mapAdapter: w9a<Map<String, String>>

    fun parseJsonMap(data: String): Map<String, String> {
        val map = mapAdapter.fromJson(data)
        // A null parse becomes an empty map, so callers never get null.
        return map ?: mapOf()
    }

    init {
        val builder = pu9(1)
        builder.a(qn0(3))
        mapAdapter = u7c(builder).a(
            tre.B(
                Map::class.java,
                String::class.java,
                String::class.java
            ),
            m8k.a,
            null
        )
    }
}
