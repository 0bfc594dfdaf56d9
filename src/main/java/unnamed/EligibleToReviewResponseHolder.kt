/*
 * Holds one Apollo object-type descriptor named EligibleToReviewResponse, built when the holder is
 * first accessed.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object EligibleToReviewResponseHolder {
  val eligibleToReviewResponse = ObjectType.Builder("EligibleToReviewResponse").build()
}
