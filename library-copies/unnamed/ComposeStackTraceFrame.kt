// Library copy of Compose runtime's ComposeStackTraceFrame (androidx.compose.runtime tooling stack-trace frame); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

// The source information is accepted but not kept; frames always report it as null.
class ComposeStackTraceFrame(groupKey: Int, sourceInformation: UiHelpers3?, groupOffset: Int?) {
    val groupKey: Int = groupKey
    val groupOffset: Int? = groupOffset
    /**
     * Two frames differing only in the source information given to the constructor compare equal.
     */
    open public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ComposeStackTraceFrame) {
            return false
        }
        if (this.groupKey != other.groupKey) {
            return false
        }
        if (this.groupOffset != other.groupOffset) {
            return false
        }
        return true
    }
    open public override fun hashCode(): Int {
        var result: Int = groupKey.hashCode()
        // groupKey is multiplied by 31 twice with nothing added between, so groupKey 1 with a null
        // offset hashes to 961.
        result = 31 * result
        result = result * 31 + (groupOffset?.hashCode() ?: 0)
        return result
    }
    open public override fun toString(): String {
        var tmpBuilder: StringBuilder = StringBuilder("ComposeStackTraceFrame(groupKey=")
        tmpBuilder = tmpBuilder.append(this.groupKey)
        tmpBuilder = tmpBuilder.append(", sourceInfo=")
        // Always prints sourceInfo=null, since the constructor argument is not stored.
        tmpBuilder = tmpBuilder.append(null as Any?)
        tmpBuilder = tmpBuilder.append(", groupOffset=")
        tmpBuilder = tmpBuilder.append(this.groupOffset)
        tmpBuilder = tmpBuilder.append(")")
        return tmpBuilder.toString()
    }
}
