// Library copy of the InMobile device-security SDK's MLScoring model (results list; members behind its dispatch); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import guard.DispatchGuard

@Serializable2
class MLScoring(val results: List<*>) {

    // Accessor, copy, equals, hashCode and toString share this entry point; the remainder of the id picks the branch
    fun dispatch(i: Int, vararg os: Any?): Any? {
        val selector = i % (DispatchGuard.seed() xor 0x8ee9e2a7.toInt())
        val results = this.results
        // Ids with remainder 1 or 3 both end at the final return of results.
        if (selector != 1) {
            if (selector == 2) {
                val list = os[0] as List<*>
                return MLScoring(list)
            }
            if (selector != 3) {
                if (selector != 242) {
                    if (selector != 492) {
                        if (selector != 1055) {
                            return null
                        }
                        return "MLScoring(results=$results)"
                    }
                    return results.hashCode()
                }
                val o = os[0]
                // Equal when the other object is the same instance or an MLScoring whose results
                // are equal.
                return this === o || (o is MLScoring && results == o.results)
            }
        }
        return results
    }

    /**
     * Each override passes a fixed id and casts the untyped result.
     */
    override fun equals(other: Any?): Boolean = dispatch(64642, other) as Boolean

    override fun hashCode(): Int = dispatch(102842) as Int

    override fun toString(): String = dispatch(22905) as String
}
