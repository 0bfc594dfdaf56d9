/*
 * Suspending callback that, when invoked, sends one FilterUpdate carrying the snapshot list and
 * flow number through the owner's channel.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList

class SnapshotUpdateLambda(
    private val owner: Alignment2,
    private val snapshotStateList: SnapshotStateList<*>,
    private val flow: Int,
) : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(p1: LaunchScope) {
        owner.channel.send(FilterUpdate(snapshotStateList, flow))
    }

}
