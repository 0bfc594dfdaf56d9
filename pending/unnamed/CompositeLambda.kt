/*
 * Packs several unrelated callbacks into one function object. Each instance holds three captured
 * values and a kind code, and invoke casts them and its single argument to the types that kind's
 * branch expects, then runs that branch. A value of the wrong type for its kind fails with a
 * ClassCastException only when invoked.
 */
package unnamed

import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import coil3.request.NullRequestDataException
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.android.uicomponentscompose.controls.CheckboxData
import com.velvizo.android.viatorql.dtos.shared.GeoLocation
import com.velvizo.mobile.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import coil3.compose.ImagePainter

/**
 * Nothing is checked at construction, so a mismatch between kind and the captured values first
 * shows up on the first call.
 */
class CompositeLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * Any kind other than 0, 1, 2, 5, 6 and 7 takes the snackbar branch.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val onAction = first as (TravellerOptionSelected) -> Unit
            val columnData = second as TravellerColumnData
            val items = third as ArrayList<TravellerColumnItem>
            val index = input as Int
            // input is a position in items, which may differ from options, so the item is looked
            // up again in options. For example, items [B, C] with options [A, B, C] and input 1
            // yield C and index 2; an item missing from options gives -1.
            onAction(TravellerOptionSelected(columnData.options.indexOf(items[index])))
            Unit
        }
        1 -> {
            val scope = first as CoroutineScope
            val primaryState = second as ListState
            val secondaryState = third as ListState
            // Each effect starts its own coroutine in scope, so invoke returns before the
            // list-state call finishes. PersistEffect is the only one that uses both states.
            when (input as UiEffect) {
                CloseEffect -> {
                    scope.launch {
                        primaryState.close()
                    }
                }
                ShowEffect -> {
                    scope.launch {
                        primaryState.show()
                    }
                }
                RefreshEffect -> {
                    scope.launch {
                        primaryState.refresh()
                    }
                }
                PersistEffect -> {
                    scope.launch {
                        primaryState.persist(secondaryState)
                    }
                }
                ReloadEffect -> {
                    scope.launch {
                        secondaryState.reload()
                    }
                }
            }
            Unit
        }
        2 -> {
            val uiState = first as LoadableState.Loaded<List<GeoLocation>>
            val actionHandler = second as HometownActionHandler
            val selectedHometown = third as MutableState<GeoLocation?>
            val scope = input as LazyListScope
            // Locations without a displayName are dropped, which lets the key lambda use !!. The
            // displayName is both the lazy-list key, which must be unique, and the selection test.
            // Checking a row sends it as the new selection; unchecking sends null.
            scope.items(
                uiState.data.filter { it.displayName != null },
                key = { it.displayName!! },
            ) { hometown ->
                TouchIndicationCheckbox(
                    checked = selectedHometown.value?.displayName == hometown.displayName,
                    onCheckedChange = {
                        actionHandler.onAction(
                            UpdateHometownScreenActions.UpdateFloatingState(
                                selectedHometown = if (it) hometown else null,
                            )
                        )
                    },
                    checkboxModifier = Modifier.padding(top = 10.dp).padding(end = 10.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    Column {
                        AutoSizeText(
                            text = hometown.displayName ?: "",
                            modifier = Modifier.fillMaxWidth().padding(end = 10.dp, bottom = 10.dp),
                            style = VbcsTheme.typography.callout,
                            color = VbcsTheme.colors.primaryDefaultText,
                            maxLines = 2,
                            minTextSize = VbcsTheme.typography.callout.fontSize,
                            lineBreak = LineBreak.Simple,
                        )
                        HorizontalDivider(
                            modifier = Modifier.fillMaxWidth().padding(start = 30.dp),
                            color = VbcsTheme.colors.outline3,
                        )
                    }
                }
            }
            Unit
        }
        5 -> {
            val imageView = first as AppCompatImageView
            val resId = second as VtrDrawable?
            val options = third as ImageRequestOptions
            // A null drawable gives a null tag, which clears any earlier one. Otherwise resId 42
            // gives "ResourceBased(resId=42)".
            val tag = resId?.let { "ResourceBased(resId=${it.resId})" }
            imageView.setTag(R.id.image_tag_id, tag)
            Unit
        }
        6 -> {
            val onCheckedChange = first as (Int, Boolean) -> Unit
            val data = second as List<CheckboxData>
            val previousData = third as CheckboxData
            val checked = input as Boolean
            // indexOf matches by equals and returns the first match, so equal entries share an
            // index, and an entry no longer in data gives -1.
            onCheckedChange(data.indexOf(previousData), checked)
            Unit
        }
        7 -> {
            val onLoading = first as MutableState<Boolean>
            val isLoading = second as MutableState<Boolean>
            val event = third as LoadingEvent
            val owner = input as LifecycleResumePauseEffectScope
            isLoading.value = onLoading.value
            owner.onPauseOrDispose {
                // isLoading is read when the pause or disposal happens, so any write after resume
                // is what gets reported.
                event.onPause(isLoading.value)
            }
        }
        else -> {
            val snackbarData = first as MutableState<SnackbarData?>
            val controller = second as SnackbarController
            val anchor = third as SnackbarAnchor
            val data = input as SnackbarData
            snackbarData.value = data
            controller.showSnackbar(anchor)
            Unit
        }
    }
}
