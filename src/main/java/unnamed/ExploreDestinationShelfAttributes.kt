package unnamed

/**
 * equals stays generated; hashCode uses the same two fields, so equal values hash alike.
 */
public data class ExploreDestinationShelfAttributes(
    public val destinations: ArrayList<*>,
    public val title: String?
) : AmendmentAttributes {
    // The title comes first in both the hash and the text form.
    override fun hashCode(): Int = (title?.hashCode() ?: 0) * 31 + destinations.hashCode()

    override fun toString(): String =
        "ExploreDestinationShelfAttributes(title=" + title + ", destinations=" + destinations + ")"
}
