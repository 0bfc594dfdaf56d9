/*
 * c returns this. b throws IllegalArgumentException when a and c.j.d are both true, or when c.q is
 * true; otherwise it builds a g7e from b, c and d.
 */
package unnamed

class f7e(workerClass: Class<*>) : l8l(workerClass) {
    override fun c(): l8l {
        return this
    }

    override fun b(): m8l {
        require(!(a && c.j.d)) {
            "Cannot set backoff criteria on an idle mode job"
        }
        require(!c.q) { "PeriodicWorkRequests cannot be expedited" }
        return g7e(b, c, d)
    }
}
