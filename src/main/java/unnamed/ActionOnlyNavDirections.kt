package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * A navigation action that only has an action ID and does not have any arguments.
 *
 * @param actionId the ID of the action.
 */
public class ActionOnlyNavDirections(
    public val actionId: Int
) {
    /**
     * Always an empty Bundle, since the spread comes from an empty map. Each instance gets its own
     * Bundle.
     */
    public val arguments: Bundle =
        bundleOf(*emptyMap<String, Any?>().map { (key, value) -> key to value }.toTypedArray())

    /**
     * Returns a string representation of the object.
     */
    public override fun toString(): String {
        return "ActionOnlyNavDirections(actionId=$actionId)"
    }

    /**
     * Returns `true` if [other] is an instance of [ActionOnlyNavDirections] and has the same
     * [actionId] as this [ActionOnlyNavDirections].
     *
     * @param other the reference object with which to compare.
     * @return `true` if the objects are the same; `false` otherwise.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check rejects any object that is not exactly this class.
        if (other == null || this::class != other::class) return false

        other as ActionOnlyNavDirections

        if (actionId != other.actionId) return false

        return true
    }

    /**
     * Returns a hash code value for the object. This contains a hash of the [actionId].
     *
     * @return a hash code value for this object.
     */
    override fun hashCode(): Int {
        // Matches equals, which compares only actionId and ignores arguments. For actionId 5 this
        // gives 36.
        return 31 + actionId
    }
}
