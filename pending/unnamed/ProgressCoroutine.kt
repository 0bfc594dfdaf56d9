/*
 * Maps a variant number to a suspend block on the controller's animatables. Variant 0 moves alpha
 * to 1, and 1 moves size to a zero offset, then resets the offset and collapses. Variant 2 stops
 * the size motion, and 3 or any other value stops the alpha motion.
 */
package unnamed

/**
 * Coroutine blocks of the expandable animation controller, selected by [variant].
 */
fun ExpandableAnimationController.progressCoroutine(variant: Int): suspend TaskScope.() -> Unit =
    when (variant) {
        0 -> {
            {
                alphaAnimatable.moveTo(1.0f)
            }
        }
        1 -> {
            {
                sizeAnimatable.moveTo(PackedOffset(0L))
                setOffset(0L)
                setExpanded(false)
            }
        }
        2 -> {
            {
                sizeAnimatable.stopMotion()
            }
        }
        3 -> {
            {
                alphaAnimatable.stopMotion()
            }
        }
        else -> {
            {
                alphaAnimatable.stopMotion()
            }
        }
    }
