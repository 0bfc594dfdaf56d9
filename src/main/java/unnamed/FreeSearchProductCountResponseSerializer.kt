package unnamed

import kotlinx.serialization.KSerializer

/**
 * The serializer that the plugin generates for [FreeSearchProductCountResponse], under the name ItemSerializers hands out.
 */
object FreeSearchProductCountResponseSerializer :
    KSerializer<FreeSearchProductCountResponse> by FreeSearchProductCountResponse.serializer()
