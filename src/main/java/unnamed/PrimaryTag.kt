/*
 * Holds a tag id, with equality and hashing by id alone, and keeps the schema's PrimaryTag object
 * type on the companion.
 */
package unnamed

class PrimaryTag(val id: String) {
    companion object {
        /** The schema's PrimaryTag object type, which ProductListSelections names for dynamicTagFilters' tag. */
        val type: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType.Builder("PrimaryTag").build()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrimaryTag) return false
        if (id != other.id) return false
        return true
    }

    /**
     * Uses only id's hash, which matches equals comparing id alone.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return PayloadUtils.appendCharAndGet(StringBuilder("PrimaryTag(id="), id, ')')
    }
}
