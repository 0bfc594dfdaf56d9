/*
 * Applies edits from the custom-header screen to its view model. Name and value edits replace one
 * field of the current CustomHeaderUiState through copy and leave the rest intact. Removal goes
 * through the header store: it rewrites the persisted override list in shared preferences, then
 * reloads the headers into the state, so the screen and storage show the same list.
 */
package unnamed

import android.content.Context
import com.velvizo.android.debugpanel.customHeader.CustomHeaderActivity

// kind 0 sets the header name, kind 1 the header value, any other kind removes a header override
class CustomHeaderLambda(val activity: CustomHeaderActivity, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val name = input as String
                val viewModel = activity.viewModelDelegate.value as CustomHeaderViewModel
                val state = viewModel.state
                state.value = (state.value as CustomHeaderUiState).copy(name = name)
                return Unit
            }
            1 -> {
                val value = input as String
                val viewModel = activity.viewModelDelegate.value as CustomHeaderViewModel
                val state = viewModel.state
                state.value = (state.value as CustomHeaderUiState).copy(value = value)
                return Unit
            }
            else -> {
                val pair = input as Pair<*, *>
                val viewModel = activity.viewModelDelegate.value as CustomHeaderViewModel
                val store = viewModel.headerStore
                // In RELEASE builds, removal does nothing at all.
                if ((store.config as AppConfig).buildVariant != BuildVariant.RELEASE) {
                    val headers = store.loadHeaders()
                    // A header matches only when both first and second are equal. List minus an
                    // element drops only its first occurrence, so duplicate entries need one call
                    // each.
                    val existing = headers.firstOrNull {
                        val header = it as Pair<*, *>
                        header.first == pair.first && header.second == pair.second
                    }
                    // With no match, neither preferences nor state are touched.
                    if (existing != null) {
                        val remaining = headers - existing
                        val json = JsonFormat.encodeToString(HeaderOverrides.serializer(), HeaderOverrides(remaining))
                        (store.context as Context).getSharedPreferences("com.velvizo.mobile.android.CUSTOM_HEADERS", 0).edit()
                            .putString("header-overrides", json).apply()
                        val state = viewModel.state
                        state.value = (state.value as CustomHeaderUiState).copy(headers = store.loadHeaders())
                    }
                }
                return Unit
            }
        }
    }
}
