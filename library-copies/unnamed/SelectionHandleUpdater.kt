// Library copy of Compose foundation's TextFieldDelegate.notifyFocusedRect (reports the cursor rect to the text input session); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

object SelectionHandleUpdater {

    // Points and sizes are packed into a Long: x (or width) in the high 32 bits, y (or height) in the low 32 bits.
    @JvmStatic
    fun update(
        value: EditingValue,
        layoutInput: LayoutInputParams,
        layoutResult: TextLayoutData,
        coordinates: NodeCoordinates,
        binding: StateBinding,
        enabled: Boolean,
        offsetMapping: IntTransform
    ) {
        // When disabled, nothing is updated.
        if(enabled) {
            var offset = offsetMapping.mapBackward(TextRangeUtils.endOf(value.selection))

            val defaultText = TextSelectionHelper.defaultText
            val rect: BoundsRect
            // At the end of the text the previous character's rect is used. Empty text gets a rect
            // 1 wide, as tall as the default text size.
            if(offset < layoutResult.layoutInput.annotatedText.text.length) {
                rect = layoutResult.cursorRect(offset)
            } else if (offset != 0) {
                offset--
                rect = layoutResult.cursorRect(offset)
            } else {
                val size = TextSelectionHelper.defaultTextSize(layoutInput.style, layoutInput.density, layoutInput.fontResolver)
                // The height comes from the low 32 bits of the packed size.
                rect = BoundsRect(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
            }

            val top: Float = rect.top
            val left: Float = rect.left

            // left and top are packed, then mapped from local to root coordinates.
            val rootPosition: Long = coordinates.localToRoot((java.lang.Float.floatToRawIntBits(left).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(top).toLong() and 0xFFFFFFFFL))

            val x: Float = java.lang.Float.intBitsToFloat((rootPosition shr 32).toInt())
            val y: Float = java.lang.Float.intBitsToFloat((rootPosition and 0xFFFFFFFFL).toInt())

            val value2: Long = java.lang.Float.floatToRawIntBits(x).toLong()
            val position: Long = (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL) or (value2 shl 32)

            val width: Float = rect.right - left
            val height: Float = rect.bottom - top

            val bounds: BoundsRect = RectHelper.fromOffsetAndSize(position, (java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(height).toLong() and 0xFFFFFFFFL))

            // Only the binding that is still current updates the handle. A stale binding is
            // ignored.
            if((binding.owner.current.get() as StateBinding?) == binding) {
                binding.handle.update(bounds)
            }

        }
    }
}
