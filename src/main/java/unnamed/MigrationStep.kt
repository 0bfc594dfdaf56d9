/*
 * Orders migration steps by major, then minor, ignoring names; for example, 2.1 against 2.3
 * returns -2.
 */
package unnamed

class MigrationStep(val fromName: String, val major: Int, val minor: Int, val toName: String) :
    Comparable<MigrationStep> {
    override fun compareTo(other: MigrationStep): Int {
        var result = this.major - other.major
        if (result == 0)
            result = this.minor - other.minor
        return result
    }
}
