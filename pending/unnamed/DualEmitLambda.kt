/*
 * Passes each received ApiResult through AnimationFactory.toEventValue, then emits it to
 * owner.incoming for branch 0 or to owner.outgoing for any other branch.
 */
package unnamed

internal class DualEmitLambda(private val owner: ReportChannels, private val branch: Int) {
    suspend operator fun invoke(receivedValue: ApiResult) {
        when (branch) {
            0 -> owner.incoming.emit(AnimationFactory.toEventValue(receivedValue))
            else -> owner.outgoing.emit(AnimationFactory.toEventValue(receivedValue))
        }
    }
}
