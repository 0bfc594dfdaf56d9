package unnamed

/**
 * The type of a deep link's tag (TagForDeepLink.type), which the GraphQL input writer sends as its
 * raw value (Platform.java case 15: type.getRawValue()). No file names the schema's values, so the
 * type carries the raw value the deep link gives rather than an enum of invented constants.
 */
class DeepLinkTagType(val rawValue: String) {
    override fun equals(other: Any?): Boolean = other is DeepLinkTagType && other.rawValue == rawValue

    override fun hashCode(): Int = rawValue.hashCode()

    override fun toString(): String = rawValue
}
