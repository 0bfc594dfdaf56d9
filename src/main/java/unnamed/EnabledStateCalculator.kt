/*
 * Computes a SaveState for an edit form and returns it wrapped in a new Compose mutable state on
 * each call. The checks run in a fixed order: the lastName flag forces ENABLED, then loading gives
 * LOADING. After that, a value that is non-null and differs from the initial data gives ENABLED,
 * and anything else gives DISABLED.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.shared.GeoLocation

import kotlin.jvm.functions.Function0
import androidx.compose.runtime.mutableStateOf

class EnabledStateCalculator(
    private val lastName: Boolean,
    private val id: UpdatePersonalInfoViewState,
    private val email: StateValue,
    private val name: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        // When name is 0, initialData must be a DateOfBirth; for any other value it must be a
        // Hometown2, or the cast throws. For example, a null email.value with the flag false and
        // no loading gives DISABLED.
        val d = when (name) {
            0 -> {
                if (lastName) {
                    SaveState.ENABLED
                } else if (id.isLoading) {
                    SaveState.LOADING
                } else if (email.value != null && email.value != (id.initialData as DateOfBirth).value) {
                    SaveState.ENABLED
                } else {
                    SaveState.DISABLED
                }

            }

            else -> {
                if (lastName) {
                    SaveState.ENABLED
                } else if (id.isLoading) {
                    SaveState.LOADING
                } else if (
                    email.value != null &&
                    (email.value as GeoLocation?)?.displayName != (id.initialData as Hometown2).value
                ) {
                    SaveState.ENABLED
                } else {
                    SaveState.DISABLED
                }
            }
        }
        return mutableStateOf(d)
    }
}
