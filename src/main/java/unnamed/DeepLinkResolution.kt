/*
 * Deep link result with a type name, screen, and nullable TTD and attraction screen results.
 */
package unnamed

data class DeepLinkResolution(
  val __typename: String,
  val screen: Screen,
  val onTTDScreenResult: OnTTDScreenResult?,
  val onAttractionScreenResult: OnAttractionScreenResult?
)
