/*
 * A serializable response that holds a version and a list of objects, with value equality.
 */
package unnamed

import kotlinx.serialization.Serializable
@Serializable
class Response2 (var version: Float, var objs: List<*>) {

    fun copy(version: Float, objs: List<*>): Response2 = Response2(version, objs)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Response2) return false
        // Float compareTo counts NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // toBits in hashCode.
        return version.compareTo(other.version) == 0 && objs == other.objs
    }

    override fun hashCode(): Int = version.toBits() * 31 + objs.hashCode()

    override fun toString(): String = "Response(version=$version, objs=$objs)"
}
