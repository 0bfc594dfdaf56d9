package unnamed

/**
 * The name goes to NamedValue2. The three lists are stored as passed.
 */
class ObjectTypeDefinition(
    name: String,
    val keyFields: List<FieldPolicyRetainer>,
    val implements: List<String>,
    val embeddedFields: List<String>,
) : NamedValue2(name)
