package unnamed

/**
 * This is one shared type definition, and JvmField exposes it to Java as a static field.
 */
object CountryCallingCodeInfoHolder {
      @JvmField
      val countryCallingCodeInfo = ObjectTypeDefinition(
          "CountryCallingCodeInfo",
          emptyList(),
          emptyList(),
          emptyList()
      )
  }
