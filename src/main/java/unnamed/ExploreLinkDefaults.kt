/*
 * Holds one shared Apollo ObjectType describing the GraphQL type ExploreLink, with no key fields,
 * interfaces or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public abstract class ExploreLinkDefaults {
  public companion object {
    public val exploreLink: ObjectType = ObjectType.Builder(
    "ExploreLink",
    ).keyFields(
    emptyList(),
    ).interfaces(
    emptyList(),
    ).embeddedFields(
    emptyList()
    ).build(
    )
  }
}
