/*
 * A TicketFilter holding a list of languages. equals and hashCode use only that list, so the
 * elements and their order decide equality. toString prints the value under the name Languages.
 */
package unnamed

class Languages2(val languages: List<Any?>) : TicketFilter() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (!(other is Languages2)) {
            return false
        }
        if (languages != other.languages) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return languages.hashCode()
    }

    override fun toString(): String {
        return MiscUtils5.appendListChar(StringBuilder("Languages(languages="), languages, ')')
    }
}
