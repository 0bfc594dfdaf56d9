package unnamed

import kotlinx.serialization.Serializable

/**
 * Holds a list of custom headers.
 */
@Serializable
public data class CustomHeader(
    public val headers: List<String>
)
