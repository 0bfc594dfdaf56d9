// Library copy of Compose animation's EnterExitTransition slide/offset lambdas per EnterExitState; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.NoWhenBranchMatchedException

/**
 * Callable holding an owner, a packed Long offset and a kind; each call casts its argument to
 * EnterExitState and lets the kind choose one of three computations.
 */
public class TransitionOffsetFunction(
    public val owner: w27,
    public val offset: Long,
    public val kind: Int
) : (Any) -> Any {
    /**
     * Any kind other than 0 or 1 takes the last branch, and an argument that is not an
     * EnterExitState fails the cast with ClassCastException.
     */
    override operator fun invoke(enterExitState: Any): Any {
        return when (kind) {
            0 -> {
                val state = enterExitState as EnterExitState
                var packedOffset = offset
                // Visible keeps the stored offset; PreEnter and PostExit pass it through a
                // function reached from owner.g or owner.h, and keep it unchanged when that chain
                // is null.
                when (state) {
                    EnterExitState.Visible -> {}
                    else -> {
                        when (state) {
                            EnterExitState.PreEnter -> {
                                owner.g.a.c?.b?.let {
                                    packedOffset = (it.invoke(yy9(packedOffset)) as yy9).a
                                }
                            }

                            EnterExitState.PostExit -> {
                                owner.h.a.c?.b?.let {
                                    packedOffset = (it.invoke(yy9(packedOffset)) as yy9).a
                                }
                            }

                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
                yy9(packedOffset)
            }

            1 -> {
                val state = enterExitState as EnterExitState
                var pack = 0L
                // The result stays 0 unless owner.l and owner.Q() are both non-null and unequal;
                // Q() is called again at each use rather than kept in a local.
                if (owner.l != null && owner.Q() != null &&
                    owner.l != owner.Q()
                ) {
                    pack = when (state) {
                        EnterExitState.Visible, EnterExitState.PreEnter -> 0L
                        EnterExitState.PostExit ->
                            owner.h.a.c?.let {
                                val endSize = (it.b.invoke(yy9(offset)) as yy9).a
                                // Layout direction is fixed to Ltr here, not taken from the
                                // caller.
                                val layoutDirection = LayoutDirection.Ltr
                                ry9.c(
                                    owner.Q()!!.a(offset, endSize, layoutDirection),
                                    owner.l!!.a(offset, endSize, layoutDirection)
                                )
                            } ?: 0L

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                ry9(pack)
            }

            else -> {
                val state = enterExitState as EnterExitState
                // Both slides are computed on every call, whichever state is asked for, and each
                // falls back to 0 when its source on owner is null.
                val enterSlide =
                    owner.g.a.b?.let {
                        ((it.a as (Any?) -> Any?).invoke(yy9(offset)) as ry9).a
                    } ?: 0L
                val exitSlide =
                    owner.h.a.b?.let {
                        ((it.a as (Any?) -> Any?).invoke(yy9(offset)) as ry9).a
                    } ?: 0L
                val pack = when (state) {
                    EnterExitState.Visible -> 0L
                    EnterExitState.PreEnter -> enterSlide
                    EnterExitState.PostExit -> exitSlide
                    else -> throw NoWhenBranchMatchedException()
                }
                ry9(pack)
            }
        }
    }
}
