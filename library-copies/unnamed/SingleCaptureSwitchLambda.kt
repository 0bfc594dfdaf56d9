// Library copy of Compose foundation's pager snap-fling helpers (SingleCaptureSwitchLambda's (DragValueHandler, config) constructor and kind 6: turns a drag delta into whole page steps on the pager state); nothing constructs it with a DragValueHandler, whose class moved with the SnapFlingBehavior copy; out of the build: the build uses the library itself.
package unnamed

    /**
     * This constructor always selects branch 6; config is not stored.
     */
    constructor(handler: DragValueHandler, config: DragGestureConfig) : this(handler, 6)

            6 -> {
                val handler = captured as DragValueHandler
                val delta = p1 as Float
                val sliderState = handler.sliderState
                // Turns a drag distance into whole item steps, and an itemSize of 0 gives 0 steps
                // instead of dividing by zero. With itemSize 50, delta 130f gives 2.6 and becomes
                // 3 steps, and -130f becomes -3.
                val roundToInt = (if (sliderState.itemSize() != 0) delta / sliderState.itemSize() else 0.0f).roundToInt()
                // The step is relative to currentIndex and passes through coerceIndex before it is
                // stored as the target.
                val index = sliderState.coerceIndex(sliderState.currentIndex.intValue() + roundToInt)
                sliderState.targetIndex.setIntValue(index)
                Unit
            }
