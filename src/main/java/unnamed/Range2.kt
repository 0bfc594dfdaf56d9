/*
 * A range from start to end, tagged with a string and carrying an item. The init step rejects
 * start greater than end, so Range2(x, 5, 3) throws, while equal bounds are accepted.
 */
package unnamed

data class Range2(val tag: String, val start: Int, val end: Int, val item: Any?) {
    init {
        if (start > end) {
            throw IllegalArgumentException("Reversed range is not supported")
        }
    }

    constructor(item: Any?, start: Int, end: Int) : this("", start, end, item)

    override fun hashCode(): Int {
        var result = item?.hashCode() ?: 0
        result = result * 31 + start
        result = result * 31 + end
        return result * 31 + tag.hashCode()
    }

    override fun toString(): String = "Range(item=$item, start=$start, end=$end, tag=$tag)"
}
