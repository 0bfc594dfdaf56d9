package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import java.time.LocalDate

/**
 * Static helpers the app calls as ComposeUiUtils.x: the day range of the date lists, the packed
 * float pair of a pivot or transform origin, and the Hilt fragments' view-model factory.
 * (RootDetectionCheck subclasses and ReadOnlyIterator holds a ComposeUiUtils of another meaning,
 * which this object does not serve.)
 */
object ComposeUiUtils {

    /** Every day from start through end, both included; empty when end is before start. */
    @JvmStatic
    fun datesBetween(start: LocalDate, end: LocalDate): List<LocalDate> {
        val dates = ArrayList<LocalDate>()
        var day = start
        while (!day.isAfter(end)) {
            dates.add(day)
            day = day.plusDays(1)
        }
        return dates
    }

    /** The first value's bits in the high 32 bits and the second's in the low 32 bits. */
    @JvmStatic
    fun packFloatPair(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)

    /** The Hilt view-model factory for the fragment, wrapping the fragment's default one. */
    @JvmStatic
    fun provideFragmentViewModel(fragment: Fragment, delegateFactory: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory)
}
