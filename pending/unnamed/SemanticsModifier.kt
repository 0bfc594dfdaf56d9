/*
 * Semantics modifier element that holds a configuration block d and the flag c. It creates an m75
 * node from them, copies both into an existing node on update, and builds its configuration by
 * setting the flag and then running the block. Equality and hashing use c and the identity of d,
 * so a new lambda instance counts as a different element.
 */
package unnamed

class lm0(
    @JvmField val d: (reh) -> Unit,
    @JvmField val c: Boolean,
) : a6c<m75>(), ueh {

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is lm0) {
                if (c == other.c && d === other.d) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override val semanticsConfiguration: reh
        get() {
            val config = reh()
            config.d = c
            d.invoke(config)
            return config
        }

    override fun h(): m75 {
        return m75(c, false, d)
    }

    override fun hashCode(): Int =
        c.hashCode() * 31 + d.hashCode()

    /**
     * For inspection, the element is named "semantics", c is recorded under "mergeDescendants",
     * and the freshly built configuration is passed to veh.a.
     */
    override fun j(ix: ix9) {
        ix.a = "semantics"
        ix.c.b(c, "mergeDescendants")
        veh.a(ix, semanticsConfiguration)
    }

    override fun k(node: m75) {
        node.b = c
        node.d = d
    }
}
