/*
 * Wraps a user id string; toString renders it as User(id=...).
 */
package unnamed

data class UserId2(val id: String) {
    override fun toString(): String = "User(id=$id)"
}
