package unnamed

/**
 * Named type that also lists its key fields, the names it implements and its embedded fields.
 */
class Schema(
    name: String,
    val keyFields: List<String>,
    val implements: List<String>,
    val embeddedFields: List<String>,
) : NamedType(name)
