/*
 * Keeps only the search text itself; it filters uiState's currency items by that text on each
 * recomposition and lists the result. The view model is told that the query changed, but not what
 * it is. Picking and closing go out through onSelectCurrency and onCloseClick, so the caller
 * decides what follows.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvizo.mobile.android.R
import currency.CurrencyItem
import java.util.Currency

/**
 * The currency picker (SetCurrencyFragment): a title with a close button, a search field, and the
 * offered currencies of [uiState] (CurrencyPickerViewModel's rows), the selected one checked. The
 * query filters the rows here by code or name; a tap on a row picks its currency.
 */
@Composable
fun CurrencyPickerContent(
    uiState: ShowingPreferred,
    onSelectCurrency: (Currency) -> Unit,
    onSearchQueryChanged: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Saved across recomposition and recreation of the screen, so the typed filter comes back with
    // it.
    var query by rememberSaveable { mutableStateOf("") }
    // Entries that are not CurrencyItem are dropped. A blank query keeps every item; otherwise the
    // trimmed query must appear in the code or the display name, ignoring case, so " eu " matches
    // EUR by its code.
    val rows = uiState.updatedCurrencyList.filterIsInstance<CurrencyItem>().filter {
        query.isBlank() || it.currency.currencyCode.contains(query.trim(), ignoreCase = true) ||
            it.currency.displayName.contains(query.trim(), ignoreCase = true)
    }
    Column(modifier) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.orion_userAccount_account_currency), Modifier.weight(1f))
            TextButton(onClick = onCloseClick) { Text(stringResource(R.string.velvizo_common_accessibility_close)) }
        }
        // The field shows query and writes each edit back to it before calling
        // onSearchQueryChanged, which gets no text.
        OutlinedTextField(
            value = query,
            onValueChange = { query = it; onSearchQueryChanged() },
            label = { Text(stringResource(R.string.search_label)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        )
        LazyColumn(Modifier.fillMaxWidth()) {
            // Keys are the currency codes, which LazyColumn needs to be unique, so each code may
            // appear only once among the rows.
            items(rows, key = { it.currency.currencyCode }) { item ->
                Row(
                    Modifier.fillMaxWidth().clickable { onSelectCurrency(item.currency) }.padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(item.currency.currencyCode + "  " + item.currency.displayName, Modifier.weight(1f))
                    // The radio button calls the same callback as the row, so either tap picks the
                    // currency.
                    RadioButton(selected = item.isSelected, onClick = { onSelectCurrency(item.currency) })
                }
            }
        }
    }
}
