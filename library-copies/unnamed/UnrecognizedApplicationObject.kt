// Library copy of the InMobile device-security SDK's UnrecognizedApplicationObject model (type and data of an application object it does not know); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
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
