/*
 * Holds a token's optional type, its start and end offsets, and its rawIndex and normIndex
 * positions.
 */
package unnamed

internal data class TokenInfo(
    val type: NamedItem?,
    val tokenStart: Int,
    val tokenEnd: Int,
    val rawIndex: Int,
    val normIndex: Int,
)
