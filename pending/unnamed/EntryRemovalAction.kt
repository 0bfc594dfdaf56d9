/*
 * Removes one igc entry from state held by an mgc owner, in one of two ways chosen by the
 * constructor. The two-argument form drops the entry from owner.c. The three-argument form
 * truncates owner.b while holding owner.a's lock.
 */
package unnamed

class EntryRemovalAction : () -> Unit {
    // 0 removes the entry from owner.c, 1 cuts owner.b before the entry
    val mode: Int
    val owner: mgc
    val entry: igc

    constructor(owner: mgc, entry: igc) {
        mode = 0
        this.owner = owner
        this.entry = entry
    }

    /**
     * The Boolean is never read; using this constructor is what selects mode 1.
     */
    constructor(owner: mgc, entry: igc, unused: Boolean) {
        mode = 1
        this.owner = owner
        this.entry = entry
    }

    override fun invoke() {
        when (mode) {
            0 -> {
                owner.c.m(owner.c.value - entry)
            }
            else -> {
                // Synchronized block
                synchronized(owner.a) {
                    val list = owner.b
                    val snapshot = list.value
                    val newList = ArrayList<igc>()
                    // Copies items up to the first one equal to entry. If entry is absent, the
                    // whole list is kept.
                    for (item in snapshot) {
                        if (item == entry) break
                        newList.add(item)
                    }
                    list.n(null, newList)
                }
                Unit
            }
        }
    }
}
