package unnamed

import android.content.SharedPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The feature flags' local overrides: a flag set to off stays off, and only an unset flag leaves the choice to remote config. */
@RunWith(RobolectricTestRunner::class)
class FeatureFlagStoreTest {

    @Test
    fun anOverrideSetToOffIsReadAsOffAndAnUnsetOneAsNoOverride() {
        // As DependencyProvider2 builds the store that FeatureFlagRepository reads.
        val store = FeatureFlagStore(2, RuntimeEnvironment.getApplication())
        val preferences = store.preferences.value as SharedPreferences

        assertNull(store.readFlag(FeatureFlag.Cart))

        preferences.edit().putBoolean(FeatureFlag.Cart.key, false).putBoolean(FeatureFlag.Credits.key, true).commit()
        assertEquals(false, store.readFlag(FeatureFlag.Cart))
        assertEquals(true, store.readFlag(FeatureFlag.Credits))
        assertNull(store.readFlag(FeatureFlag.Compare))
    }
}
