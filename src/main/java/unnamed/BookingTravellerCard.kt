/*
 * Shows a full-width LazyColumn whose list state survives recomposition. Its content lambda is
 * remembered with infoMessage and viewData as keys, so a new lambda is built only when one of them
 * changes. SAMPLE is a fixed adult traveller with id "1" and an empty last list.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.velvizo.android.viatorql.dtos.booking.BookingTraveller
import com.velvizo.android.viatorql.dtos.shared.AgeGroup

@Composable
fun renderCard(
    modifier: Modifier,
    viewData: MmbConfirmChangeViewData,
    infoMessage: BookingInfoMessage
) {
    val listState = rememberLazyListState()
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        state = listState,
        content = remember<LazyListScope.() -> Unit>(infoMessage, viewData) {
            {  }
        },
    )
}

private val SAMPLE = BookingTraveller(
    "1",
    "First Name",
    "Last Name",
    AgeGroup.ADULT,
    false,
    emptyList()
)
