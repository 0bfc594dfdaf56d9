package unnamed

/**
 * A representation of a country calling code.
 *
 */
object CountryCallingCodeResults {
  /**
   * Declares the type by name only; all three lists are empty.
   */
  val type: ObjectTypeDefinition = ObjectTypeDefinition(
    "CountryCallingCodeResult", emptyList(), emptyList(), emptyList()
  ) 
}
