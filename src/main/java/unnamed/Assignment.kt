/*
 * Holds an assignment key with an optional reason it was not allocated and an optional value.
 * toString, hashCode and equals are written out by hand, but all three use the same three fields,
 * so equal instances always hash alike.
 */
package unnamed

public data class Assignment(
    val key: String,
    val reasonNotAllocated: ReasonNotAllocated?,
    val assignmentValue: AssignmentValue2?,
) {
    public override fun toString(): String = buildString {
        append("Assignment(")
        append("key=$key, ")
        append("reasonNotAllocated=$reasonNotAllocated, ")
        append("assignmentValue=$assignmentValue")
        append(")")
    }

    public override fun hashCode(): Int {
        var result = key.hashCode()
        // A null field hashes through Kotlin's nullable hashCode extension, which gives 0, so a
        // null reason or value never throws here.
        result = 31 * result + reasonNotAllocated.hashCode()
        result = 31 * result + assignmentValue.hashCode()
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Assignment) return false

        if (key != other.key) return false
        if (reasonNotAllocated != other.reasonNotAllocated) return false
        if (assignmentValue != other.assignmentValue) return false

        return true
    }
}
