/*
 * Distance in whole kilometres and miles, either of which may be absent.
 */
package unnamed

data class Distance(
  val kilometres: Int?,
  val miles: Int?,
)
