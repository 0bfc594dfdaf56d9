/*
 * Runs one of several unrelated actions on a single stored receiver, chosen by the integer kind
 * fixed at construction. Each branch casts the receiver to the type it needs, so a kind paired
 * with the wrong receiver throws ClassCastException. Branches that only have side effects return
 * Unit.
 */
package unnamed

import com.velvizo.android.reviews.ui.reviews.ReviewListFragment
import com.velvizo.android.ttd.ui.productlist.TtdFragment

class DispatchingLambda5(
    private val receiver: Any,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // The array needs at least two entries, and both values must be strings, or the
                // indexing or the casts throw.
                val instance = receiver as Array<AnimationEventSource>

                val result = Array(2) { i ->
                    instance[i].value
                }
                return result[0] as String to result[1] as String
            }
            1 -> {
                val instance = receiver as ColorHolder

                val it = instance.colors
                // Blends the start color toward the end color by the fraction the transform
                // returns for input 0, then wraps the result.
                val color = it.start.blendWith(it.end, EmptyCollections.DEFAULT.transform(0.0f))

                return ColorValue(color)
            }
            2 -> {
                val instance = receiver as DefaultDispatcher

                instance.cancel(null)
                return Unit
            }
            3 -> {
                val instance = receiver as PastBookingCardData

                instance.onReviewClicked(instance.bookingId)
                return Unit
            }
            4 -> {
                val instance = receiver as OffsetTable

                val builder = ScopedViewModel(instance.segments.size)

                for (it in instance.segments) {
                    val endIndex = it.endIndex
                    val key = it.key
                    // Segments with an end index are grouped under the key paired with that index,
                    // so one key with different end indices gives separate entries.
                    val endKey = if (endIndex != null) IndexedKey(key, it.endIndex) else key

                    // Group values that share the same key
                    val index = builder.findIndex(endKey)
                    // A negative index means the key is missing, and its bitwise complement is the
                    // slot to write: -3 gives slot 2.
                    val wasAbsent = index < 0
                    var newValue: Any? = if (wasAbsent) null else builder.values[index]


                    if (newValue == null) {
                        newValue = it
                    } else {
                        // A second value for the key turns the entry into a list

                        if (newValue is EditorBridge) {
                            newValue += it
                        } else {
                            val initialValue = newValue
                            // Capacity 2 holds the earlier value and the new one; a third value
                            // for the same key is appended to this list.
                            newValue = EditorBridge(2)
                            newValue += initialValue
                            newValue += it
                        }
                    }

                    if (wasAbsent) {
                        builder.keys[index.inv()] = endKey
                        builder.values[index.inv()] = newValue
                    } else {
                        builder.values[index] = newValue
                    }
                }
                return MultiValueMap(builder)
            }
            5 -> {
                val instance = receiver as ReviewListFragment

                return instance.findNavController().impl.getBackStackEntry(com.velvizo.mobile.android.R.id.review_list_graph)
            }
            6 -> {
                val instance = receiver as TtdFragment

                // Throws with the fragment in the message when no arguments were set.
                return instance.arguments ?: throw IllegalStateException("Fragment $instance has null arguments")
            }
            7 -> {
                val instance = receiver as MapCameraAction

                val t = CameraStateFactory.createEmptyCameraState()
                instance.invoke(t)
                return t
            }
            else -> {
                // Kind 7 and every other kind end up here: a fresh empty camera state is passed to
                // the action to fill in, then returned.
                val instance = receiver as MapCameraAction

                val m = CameraStateFactory.createEmptyCameraState()
                instance.invoke(m)
                return m
            }
        }
    }
}
