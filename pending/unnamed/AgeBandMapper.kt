package unnamed

import com.velvizo.android.common.paxmix.AgeBandType
import com.velvizo.android.viatorql.dtos.shared.AgeGroup

public class AgeBandMapper(
    private val tourOptionsRepository: TourOptionsRepository,
    private val assignmentsRepository: AssignmentsRepository
) {

    /**
     * Maps the DTO age group to the domain age band; an adult band carries the given flag.
     */
    public companion object {
        @JvmStatic
        public fun toAgeBandType(group: AgeGroup, displayAsTraveler: Boolean): AgeBandType {
            // This when has no else branch, so a new AgeGroup constant fails to compile until it
            // is mapped here. displayAsTraveler affects only ADULT.
            return when (group) {
                AgeGroup.INFANT -> AgeBandType.Infant
                AgeGroup.CHILD -> AgeBandType.Child
                AgeGroup.YOUTH -> AgeBandType.Youth
                AgeGroup.ADULT -> AgeBandType.Adult(displayAsTraveler)
                AgeGroup.SENIOR -> AgeBandType.Senior
                AgeGroup.UNKNOWN -> AgeBandType.Unknown
            }
        }
    }
}
