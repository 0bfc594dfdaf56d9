/*
 * Carries a single description string as an immutable data value.
 */
package unnamed

internal data class VelvizoExperienceAwards1(val description: String)
