package unnamed

/**
 * One age band's limits per booking, as PaxRestrictions.bandRestrictions holds them by AgeBandType:
 * the availability rule's minimum and maximum per booking, and whether the band counts as an adult
 * (the traveller item's countableAsAdult). Written from its callers: ActionLambda2 kind 2 builds it,
 * TravellerUpdateStep reads it.
 */
data class AgeBandRestriction(
    val min: Int,
    val max: Int,
    val isFree: Boolean,
)
