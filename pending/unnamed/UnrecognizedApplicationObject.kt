package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class UnrecognizedApplicationObject(
    val type: String,
    val data: ApplicationData? = null
) : ErrorResponseBase {
    /**
     * Takes data before type and forwards both to the primary constructor.
     */
    constructor(data: ApplicationData?, type: String) : this(type, data)
}
