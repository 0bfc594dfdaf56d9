/*
 * FaqListViewModel reads the FaqData array stored under "faqList" in its SavedStateHandle and
 * exposes it in faqState as a list. Robolectric supplies a working Bundle.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.velvizo.android.uicomponentscompose.faqs.FaqData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The product page's full FAQ list: the questions it hands on in the screen's arguments are listed. */
@RunWith(RobolectricTestRunner::class)
class FaqListViewModelTest {

    /**
     * createHandle copies each Bundle entry into the handle, as a screen's arguments would be.
     */
    private fun viewModel(arguments: Bundle) = FaqListViewModel(SavedStateHandle.createHandle(null, arguments))

    @Test
    fun faqsHandedOnByTheProductPageAreListedInOrder() {
        val faqs = arrayOf(FaqData(0, "Is lunch included?", "Yes"), FaqData(1, "Can I cancel?", "Up to a day before", "12 Dec 2026"))
        val arguments = Bundle().apply { putParcelableArray("faqList", faqs) }
        assertEquals(FaqListViewState(faqs.toList()), viewModel(arguments).faqState.value)
    }

    @Test
    fun missingOrMistypedFaqsGiveAnEmptyList() {
        assertEquals(FaqListViewState(emptyList<FaqData>()), viewModel(Bundle()).faqState.value)
        // A String under the same key is not taken as FAQs; it gives the empty list, not an
        // exception.
        val mistyped = Bundle().apply { putString("faqList", "Is lunch included?") }
        assertEquals(FaqListViewState(emptyList<FaqData>()), viewModel(mistyped).faqState.value)
    }
}
