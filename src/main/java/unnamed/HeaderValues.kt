/*
 * Pairs a header with its list of values, and toString prints them under the label Special.
 */
package unnamed

import java.util.ArrayList

public data class HeaderValues(
  val header: String,
  val values: ArrayList<Any?>,
) {
  public override fun toString(): String = "Special(header=$header, values=$values)"
}
