/*
 * Serializes maps through MapLikeSerializer, with kind choosing the concrete map: 0 builds and
 * copies into HashMap, any other value into LinkedHashMap.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
class MapSerializer<K : Any?, V : Any?>(
    ktSer: KSerializer<K>,
    vSer: KSerializer<V>,
    private val kind: Int,
) : MapLikeSerializer<K, V, Map<K, V>, MutableMap<K, V>>(ktSer, vSer) {
    override val descriptor: SerialDescriptor
    /**
     * Reports twice the entry count, so a map of 3 entries gives 6.
     */
    override fun builderSize(builder: MutableMap<K, V>): Int =
        when (kind) {
            0 -> (builder as HashMap<K, V>).size * 2
            else -> (builder as LinkedHashMap<K, V>).size * 2
        }

    override fun entryIterator(obj: Map<K, V>): Iterator<Map.Entry<K, V>> =
        obj.entries.iterator()

    override fun mapSize(obj: Map<K, V>): Int = obj.size
    override fun createBuilder(): MutableMap<K, V> =
        when (kind) {
            0 -> HashMap<K, V>()
            else -> LinkedHashMap()
        }

    /**
     * Copies the input into a new map of the chosen kind, so filling the builder leaves obj
     * untouched.
     */
    override fun toBuilder(obj: Map<K, V>): MutableMap<K, V> =
        when (kind) {
            0 -> java.util.HashMap(obj)
            else -> java.util.LinkedHashMap(obj)
        }

    /**
     * Only casts the builder, so the map filled during decoding is returned itself.
     */
    override fun toResult(builder: MutableMap<K, V>): Map<K, V> =
        when (kind) {
            0 -> builder as java.util.HashMap<K, V>
            else -> builder as java.util.LinkedHashMap<K, V>
        }

    init {
        val kDesc = ktSer.descriptor
        val vDesc = vSer.descriptor
        // The descriptor name follows a different test from the builders: only kind 1 is named
        // LinkedHashMap, so kind 0 gets HashMap as its builders do.
        descriptor =
            when (kind) {
                1 ->
                    MapLikeDescriptor(
                        "kotlin.collections.LinkedHashMap",
                        kDesc,
                        vDesc
                    )
                else ->
                    MapLikeDescriptor(
                        "kotlin.collections.HashMap",
                        kDesc,
                        vDesc
                    )
            }
    }
}
