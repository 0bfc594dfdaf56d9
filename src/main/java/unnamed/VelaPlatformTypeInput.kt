package unnamed

/**
 * Wraps one platform type name; as a data class, equality compares only that name.
 */
internal data class VelaPlatformTypeInput(val name: VelaPlatformTypeName)

/** The platform name the input wraps: the schema's platform enum (ListFactory asks for APP). */
typealias VelaPlatformTypeName = PlatformType
