package unnamed

import com.apollographql.apollo.api.ObjectType

object VelvizoExperienceAwardsHolder {

    /**
     * The object type VelvizoExperienceAwards, with all three lists empty.
     */
    val velvizoExperienceAwards: ObjectType =
        ObjectType.Builder("VelvizoExperienceAwards").build()
}
