/*
 * Pairs the GraphQL __typename with the VelvizoExperienceAwardsFragment data it carries.
 */
package unnamed

data class VelvizoExperienceAwards(
  val __typename: String,
  val velvizoExperienceAwardsFragment: VelvizoExperienceAwardsFragment
)
