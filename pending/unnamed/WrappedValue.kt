package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FloatAnimationSpec

/**
 * Each constructor stores a different kind of value. Only the methods that match that kind work.
 * The others fail their cast with ClassCastException.
 */
class WrappedValue : Factory, Animations {

    val value: Any

    constructor(value: Any) {
        this.value = value
    }

    override fun create(): Any {
        return value
    }

    constructor(initializer: (Int) -> Any) {
        // A mutex is created but not kept.
        kotlinx.coroutines.sync.Mutex()
        // The lambda itself is stored, not any value it produces.
        this.value = initializer
    }

    override fun get(index: Int): FloatAnimationSpec {
        // Works only after the latitude/longitude/vector constructor. index must be below
        // vector.size().
        return (value as Array<MeasuredPoint>)[index]
    }

    constructor(latitude: Float, longitude: Float, vector: AnimationVector) {
        val size = vector.size()

        // Builds one point per vector component, all with the same latitude and longitude. A size
        // of 3 gives 3 points.
        value = Array(size) { i ->
            MeasuredPoint(latitude, longitude, vector[i])
        }
    }
}
