/*
 * Holds one activity entry: id, creation time, type and data.
 */
package unnamed

data class ActivityRecord(
    val id: Long,
    val created_on: Long,
    val type: String,
    val data_: String
) {
    // Hashes in the order id, type, data_, created_on
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + type.hashCode()
        result = result * 31 + data_.hashCode()
        result = result * 31 + created_on.hashCode()
        return result
    }

    /**
     * Prints under the name Record, listing the fields in the same order hashCode uses.
     */
    override fun toString(): String =
        "Record(id=$id, type=$type, data_=$data_, created_on=$created_on)"
}
