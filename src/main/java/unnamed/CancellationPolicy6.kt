/*
 * Value holder for one cancellation policy; localizedConditions may be null.
 */
package unnamed

data class CancellationPolicy6(
  val freeCancellation: Boolean,
  val localizedConditions: List<Any>?,
  val policyCategory: String,
  val policyDescription: String
)
