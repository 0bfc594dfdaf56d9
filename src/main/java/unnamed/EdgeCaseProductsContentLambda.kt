/*
 * Builds the edge-case products screen as a composable lambda over the activity's view model. The
 * view model's viewState flow is collected into Compose state, so the list redraws whenever it
 * emits. The filter text is kept in local remembered state, and each change is also passed to the
 * current state's onFilterText. The rows come from state.edgeCaseProductList, whatever that list
 * holds after filtering.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvizo.android.debugpanel.edgecaseproducts.ui.screen.EdgeCaseProductsActivity
import com.velvizo.mobile.android.R

/**
 * The debug panel's edge-case products screen (EdgeCaseProductsActivity's content, kind 1): the
 * filter field (the state's onFilterText) and the products the activity loaded; a tap opens the
 * product's debug deep link (ActionLambda3 kind 0).
 */
fun EdgeCaseProductsContentLambda(activity: EdgeCaseProductsActivity, kind: Int): @Composable () -> Unit = {
    val viewModel = activity.viewModel.value
    val state by viewModel.viewState.collectAsState()
    var filter by remember { mutableStateOf("") }
    Column(Modifier.fillMaxSize().safeDrawingPadding().padding(horizontal = 16.dp)) {
        // The title's back action finishes the activity.
        DebugScreenTitle(stringResource(R.string.edge_case_products)) { activity.finish() }
        // Each change sets the local text first and then passes the same string to the state's
        // onFilterText, so the field and the filter stay in step.
        OutlinedTextField(filter, { filter = it; state.onFilterText(it) }, Modifier.fillMaxWidth())
        // In the Column, fillMaxSize takes the height left below the field.
        LazyColumn(Modifier.fillMaxSize()) {
            // No key is given, so rows are matched by position as the filtered list changes.
            items(state.edgeCaseProductList) { product ->
                Column(
                    Modifier.fillMaxWidth()
                        .clickable { ActionLambda3(activity, 0).invoke(product.productDebugDeepLink) }
                        .padding(vertical = 8.dp)
                ) {
                    // A null title, subtitle or code shows as empty text, so every row keeps three
                    // lines.
                    Text(product.title.orEmpty())
                    Text(product.subtitle.orEmpty())
                    Text(product.productCode.orEmpty())
                }
            }
        }
    }
}
