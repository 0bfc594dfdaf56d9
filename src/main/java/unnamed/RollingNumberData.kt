/*
 * Holds an amount string with its prefix, suffix and text style.
 */
package unnamed

data class RollingNumberData(
  val amount: String,
  val prefix: String,
  val suffix: String,
  val textStyle: TextStyle3,
)
