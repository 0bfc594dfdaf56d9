/*
 * Pairs an optional header with a tag list. Equality compares the header and the list contents,
 * and the hash is the list hash plus 31 times the header hash, where a null header counts as 0.
 */
package unnamed

class Category3(val tagCategory: ArrayList<*>, val header: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Category3) return false
        return header == other.header && tagCategory == other.tagCategory
    }

    override fun hashCode(): Int {
        val headerHash = (header?.hashCode() ?: 0) * 31
        return tagCategory.hashCode() + headerHash
    }

    override fun toString(): String = "Category(header=$header, tagCategory=$tagCategory)"
}
