package unnamed

import kotlinx.serialization.Serializable
@Serializable(with = AfaTokenSerializer::class)
data class AfaTokenApplication(val data: AfaToken) : MessageContent {
    /**
     * Printed as AFATokenApplicationObject rather than the class name.
     */
    override fun toString(): String {
        return "AFATokenApplicationObject(data=" + data + ")"
    }
}
