/*
 * Runs one of three suspend actions on a UserInputViewModel's state, chosen by kind. Kinds 0 and 1
 * return Unit, and any other kind returns the result of scaleFloatSuspending.
 */
package unnamed

class UserInputEmitterLambda(
    private val viewModel: UserInputViewModel,
    private val value: Long,
    private val kind: Int,
) {

    /**
     * This constructor picks kind 2 with a zero value, so the stored value is unused on that path.
     */
    constructor(viewModel: UserInputViewModel) : this(viewModel, 0L, 2)

    // Kind 2 reads its value from the invocation argument instead of the constructor.
    suspend operator fun invoke(argument: Any?): Any? = when (kind) {
        0 -> {
            viewModel.state.frameByTimestamp(ContinuationOwner.UserInput, ValueUpdateLambda2(value, null))
            Unit
        }

        1 -> {
            viewModel.state.runSuspending(value, true)
            Unit
        }

        else -> {
            // An argument that is null or not a PackedLongValue makes this cast throw.
            scaleFloatSuspending(viewModel.state, (argument as PackedLongValue).packedValue)
        }
    }
}
