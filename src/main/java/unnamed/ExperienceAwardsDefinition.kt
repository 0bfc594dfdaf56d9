/*
 * Holds a GraphQL object-type definition with no key fields, interfaces or embedded fields, built
 * once.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object ExperienceAwardsDefinition {
   @JvmField
   val definition: ObjectType = ObjectType.Builder(
      "VelvizoExperienceAwards",
   ).keyFields(
      emptyList(),
   ).interfaces(
      emptyList(),
   ).embeddedFields(
      emptyList()
   ).build(
   )
}
