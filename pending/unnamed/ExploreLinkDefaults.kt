package unnamed

public abstract class ExploreLinkDefaults {
  public companion object {
    /**
     * Shared definition for the ExploreLink type, with all three lists empty.
     */
    public val exploreLink: ObjectTypeDefinition = ObjectTypeDefinition(
    "ExploreLink",
    emptyList(),
    emptyList(),
    emptyList())
  }
}
