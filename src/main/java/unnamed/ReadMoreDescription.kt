/*
 * A snackbar action carrying a title and a description, compared and hashed by both strings. Its
 * text form is labelled OpenReadMoreDescriptionDrawer rather than the class name.
 */
package unnamed

class ReadMoreDescription(
    val title: String,
    val description: String
) : SnackbarAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReadMoreDescription) return false

        if (title != other.title) return false
        if (description != other.description) return false

        return true
    }

    /**
     * Multiplies the title hash by 31, then adds the description hash.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String {
        return "OpenReadMoreDescriptionDrawer(title=$title, description=$description)"
    }
}
