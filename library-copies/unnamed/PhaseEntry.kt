// Library copy of Ktor's pipeline PhaseContent (phase, relation, interceptors list shared until first added); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

class PhaseEntry(val phase: PrefetchPhase, val relation: PhaseRelation) {
    /**
     * Defaults to the shared list, so assign a new list before adding handlers and never add to
     * this default.
     */
    var interceptors: MutableList<Any?> = sharedEmptyList
    var active: Boolean = true

    init {
        // Every entry starts out on the shared list, so it has to stay empty.
        check(sharedEmptyList.isEmpty()) { "The shared empty array list has been modified" }
    }

    companion object {
        private val sharedEmptyList = ArrayList<Any?>()
    }

    override fun toString(): String = "Phase `${phase.name}`, ${interceptors.size} handlers"
}
