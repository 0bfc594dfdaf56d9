package unnamed

object ExperienceAwardsDefinition {
   /**
    * All three lists are empty, so only the type name is declared.
    */
   @JvmField
   val definition: ObjectTypeDefinition = ObjectTypeDefinition(
      "VelvizoExperienceAwards",
      emptyList(),
      emptyList(),
      emptyList()
   )
}
