package unnamed

import android.os.Bundle
import java.io.InputStream
import java.util.HashMap
import java.util.UUID

// The app's own role of this class, the clock (no members), stays in src/main/java/unnamed/NavEntryFactory.kt; the roles below had no callers in the app.
class NavEntryFactory : ComponentContract, ServiceContract, StackTraceTrimmer, LoaderFactory {
// Library copy of Firebase Crashlytics RemoveRepeatsStrategy.getTrimmedStackTrace (NavEntryFactory as StackTraceTrimmer), out of the build: nothing in the app calls it (Crashlytics is not served).
    // Keeps at most ten back-to-back copies of a repeated frame sequence.
    @Suppress("UNCHECKED_CAST")
    override fun collapseStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Holds the last position at which each frame was seen. A repeat at distance d is checked
        // as a cycle of length d.
        val lastIndex = HashMap<StackTraceElement, Int>()
        val trimmed = arrayOfNulls<StackTraceElement>(elements.size)
        var count = 0
        var repetitions = 1
        var index = 0
        while (index < elements.size) {
            val element = elements[index]
            val previousIndex = lastIndex[element]
            var next = index
            var repeated = false
            if (previousIndex != null) {
                // Example: a frame seen at 2 and again at 5 gives a length of 3, so elements 2..4
                // are compared with 5..7.
                val length = index - previousIndex
                // A cycle that would run past the end of the array is not treated as a repeat.
                if (index + length <= elements.size) {
                    repeated = true
                    for (offset in 0 until length) {
                        if (elements[previousIndex + offset] != elements[index + offset]) {
                            repeated = false
                            break
                        }
                    }
                    if (repeated) {
                        // Once ten copies have been kept, further repeats are skipped, but the
                        // block is still stepped over.
                        if (repetitions < 10) {
                            System.arraycopy(elements, index, trimmed, count, length)
                            count += length
                            repetitions++
                        }
                        // Minus one because the index is advanced by next + 1 below.
                        next = index + length - 1
                    }
                }
            }
            if (!repeated) {
                trimmed[count] = element
                count++
                repetitions = 1
            }
            lastIndex[element] = index
            index = next + 1
        }
        val result = arrayOfNulls<StackTraceElement>(count)
        System.arraycopy(trimmed, 0, result, 0, count)
        // The input array itself is returned when nothing was dropped.
        return if (count < elements.size) result as Array<StackTraceElement> else elements
    }

// Library copy of Glide UrlUriLoader.StreamFactory.build (NavEntryFactory as LoaderFactory), out of the build: the build uses the library itself.
    override fun createConverterFactory(factory: LoaderRegistry): DataLoader<*, *> =
        DelegatingLoader(factory.build(UrlModel::class.java, InputStream::class.java), 1)

// Library copy of AndroidX Navigation NavBackStackEntry.Companion.create (NavEntryFactory.createNavEntry), out of the build: the build uses the library itself.
    companion object {

        @JvmStatic
        fun createNavEntry(
            context: ContextHelper?,
            destination: RouteDestination,
            args: Bundle?,
            hostLifecycleState: LifecycleState,
            owner: ViewModelStoreSource?
        ) = NavBackStackEntry2(
            context,
            destination,
            args,
            hostLifecycleState,
            owner,
            UUID.randomUUID().toString(),
            null
        )
    }
}
