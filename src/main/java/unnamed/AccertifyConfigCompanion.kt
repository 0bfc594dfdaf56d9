package unnamed

import kotlinx.serialization.KSerializer

/** AccertifyConfig's companion (its Companion field): the config's serializer. */
class AccertifyConfigCompanion {
    fun serializer(): KSerializer<AccertifyConfig> = AccertifyConfigSerializer
}
