package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * A representation of a country calling code.
 *
 */
object CountryCallingCodeResults {
  /**
   * Declares the type by name only; all three lists are empty.
   */
  val type: ObjectType = ObjectType.Builder(
    "CountryCallingCodeResult",
  ).build(
  ) 
}
