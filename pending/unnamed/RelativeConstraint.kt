/*
 * Wraps one PrefetchPhase in a VelvizoUiHelpers2 subtype that adds no behaviour.
 */
package unnamed

class RelativeConstraint(
    val relativeTo: PrefetchPhase,
) : VelvizoUiHelpers2() {

}
