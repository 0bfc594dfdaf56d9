/*
 * Same shape as Tag, but toString prints "Tag(id=…)" rather than "Tag2(id=…)".
 */
package unnamed

data class Tag2(
    val id: String,
) {
    override fun toString(): String = "Tag(id=$id)"
}
