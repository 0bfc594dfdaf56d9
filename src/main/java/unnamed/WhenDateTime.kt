/*
 * A DescriptionItem holding a date-time string. Its toString labels it When.
 */
package unnamed

data class WhenDateTime(
    val dateTime: String
) : DescriptionItem() {
    override fun toString(): String = "When(dateTime=$dateTime)"
}
