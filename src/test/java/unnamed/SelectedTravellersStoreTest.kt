package unnamed

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The travellers picked for search and availability: two adults until a pick is saved, then the saved child ages. */
@RunWith(RobolectricTestRunner::class)
class SelectedTravellersStoreTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun savedChildAgesComeBackAndNothingSavedMeansTwoAdults() {
        val store = SelectedTravellersStore(app)
        assertEquals(2 to emptyList<Int>(), store.getAdults() to store.getChildren())

        app.getSharedPreferences("SelectedTravellersRepository", Context.MODE_PRIVATE).edit()
            .putInt("adults", 1).putString("children", listOf(4, 11).joinToString(",")).commit()
        assertEquals(1 to listOf(4, 11), store.getAdults() to store.getChildren())

        // No children saved is written as an empty string.
        store.prefs.edit().putString("children", emptyList<Int>().joinToString(",")).commit()
        assertEquals(emptyList<Int>(), store.getChildren())
    }
}
