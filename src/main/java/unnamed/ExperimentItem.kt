/*
 * Pairs an experiment key with optional remote and local values; toString says ExperimentItemData.
 */
package unnamed

data class ExperimentItem(
    val key: String,
    val remoteValue: ExperimentValue?,
    val localValue: ExperimentValue?,
) {
    override fun toString(): String =
        "ExperimentItemData(key=$key, remoteValue=$remoteValue, localValue=$localValue)"
}
