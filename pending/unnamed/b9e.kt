/*
 * Presents d as a read-only map whose stored values are owa wrappers: get unwraps them, size and
 * containsKey go straight to d, and the key, value and entry views are built over this map. equals
 * takes shortcuts through d.b.g for known map types.
 */
package unnamed

import kotlin.collections.AbstractMap

class b9e(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: b8e<Any?, Any?>
) : AbstractMap<Any?, Any?>(), z8e<Any?, Any?> {
    override val keys: Set<Any?>
        get() = f9e(this, 1)
    override val size: Int
        get() = d.size
    override val values: Collection<Any?>
        get() = t8e(this)
    override val entries: Set<Map.Entry<Any?, Any?>>
        get() = f9e(this, 0)

    override fun get(key: Any?): Any? {
        // A missing key gives null here, the same as a stored owa whose a is null; containsKey
        // tells the two apart.
        val linkedValue = d[key] as owa?
        return linkedValue?.a
    }

    override fun containsKey(key: Any?): Boolean {
        return d.containsKey(key)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Map<*, *>) return false
        // Different sizes rule out equality before any entry comparison runs.
        if (size != other.size) return false
        val d = this.d
        return if (other is b9e) {
            d.b.g(other.d.b, a8e.i)
        } else if (other is c9e<*, *>) {
            d.b.g(other.e.d, a8e.j)
        } else if (other is b8e<*, *>) {
            d.b.g(other.b, a8e.k)
        } else if (other is e8e<*, *>) {
            d.b.g(other.d, a8e.l)
        } else {
            super.equals(other)
        }
    }

    companion object {
        @JvmField
        val e: b9e = b9e(
            x5g.i,
            x5g.i,
            b8e.d
        )
    }
}
