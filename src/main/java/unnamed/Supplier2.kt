/*
 * Plain supplier code and name; equality and hashing cover both fields.
 */
package unnamed

data class Supplier2(
    val code: String,
    val name: String,
)
