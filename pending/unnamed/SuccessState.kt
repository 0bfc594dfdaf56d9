/*
 * Holds a success result as a value: the ProviderType used, an optional user id and a new-user
 * flag.
 */
package unnamed

import com.velvizo.android.auth.models.ProviderType as AuthType

public class SuccessState(
    public val type: AuthType,
    public val userId: String?,
    public val isNewUser: Boolean
) : Fold() {

    /**
     * Equality compares all three fields, and a null userId equals only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessState) return false

        if (type != other.type) return false
        if (userId != other.userId) return false
        return isNewUser == other.isNewUser
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // A null userId adds 0, which stays consistent with equals.
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + isNewUser.hashCode()
        return result
    }

    /**
     * Prints as "Success", not as the class name.
     */
    override fun toString(): String {
        return "Success(type=$type, userId=$userId, isNewUser=$isNewUser)"
    }
}
