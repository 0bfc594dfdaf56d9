/*
 * Holds __typename together with nullable onFixedDuration and onFlexibleDuration values.
 */
package unnamed

public data class DurationFragment(
    val __typename: String,
    val onFixedDuration: OnFixedDuration2?,
    val onFlexibleDuration: OnFlexibleDuration?,
) : FragmentKey
