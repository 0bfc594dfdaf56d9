package unnamed

object VelvizoExperienceAwardsHolder {

    /**
     * The object type VelvizoExperienceAwards, with all three lists empty.
     */
    val velvizoExperienceAwards: ObjectType =
        ObjectType(
            "VelvizoExperienceAwards",
            emptyList(),
            emptyList(),
            emptyList()
        )
}
