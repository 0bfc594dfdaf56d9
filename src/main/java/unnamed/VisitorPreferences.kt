/*
 * Opens the app's private SharedPreferences file and exposes the stored visitor reference as
 * state.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow

public class VisitorPreferences(context: Context) {

    public val preferences: SharedPreferences =
        context.getSharedPreferences("com.velvizo.mobile.android.travel.prefs", Context.MODE_PRIVATE)

    /**
     * Seeded once from visitor_reference, or null if unset; nothing in this class writes changes
     * back.
     */
    public val visitorReference: MutableStateFlow<String?> =
        MutableStateFlow(
            preferences.getString(
                "visitor_reference",
                null,
            ),
        )

}
