/*
 * Reveals text one prefix at a time: each step puts the first i characters (clamped to the text
 * length) into textState, writes a value to textStore's writer, then suspends through
 * animateTextUpdate with 30.
 */
package unnamed

import kotlin.ranges.coerceIn

suspend fun processTextChunks(
    startIndex: Int,
    endIndex: Int,
    text: String,
    textStore: ChunkSource,
    animateTextUpdate: suspend (Long) -> Unit,
    textState: MutableValueHolder<String>
) {
    for (i in startIndex until endIndex) {
        val safeSubstring = try {
            text.substring(
                startIndex = 0.coerceIn(0, text.length),
                endIndex = i.coerceIn(0, text.length)
            )
        } catch (e: Exception) {
            text
        }
        textState.value = safeSubstring
        // A negative next size falls back to endIndex.
        textStore.writer.writeAndNotify(textStore.sizes.next().let { value ->
            if (value < 0) null else value
        } ?: endIndex)
        animateTextUpdate(30L)
    }
}
