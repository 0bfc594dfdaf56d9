package unnamed

import com.velvizo.android.viatorql.dtos.shared.AgeGroup

/** The schema's age band as the app's age group; a band the app doesn't know is UNKNOWN. */
fun AgeBand3.toAgeGroup(): AgeGroup =
    when (this) {
        AgeBand3.INFANT -> AgeGroup.INFANT
        AgeBand3.CHILD -> AgeGroup.CHILD
        AgeBand3.YOUTH -> AgeGroup.YOUTH
        AgeBand3.ADULT -> AgeGroup.ADULT
        AgeBand3.SENIOR -> AgeGroup.SENIOR
        AgeBand3.UNKNOWN__ -> AgeGroup.UNKNOWN
    }
