package unnamed

import com.velvizo.android.booking.domain.models.BookingBannerTypeDomain
import com.velvizo.android.booking.domain.models.CancellationQuoteDomain
import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.articles.Article
import com.velvizo.android.viatorql.dtos.articles.ArticleResponse
import com.velvizo.android.viatorql.dtos.conversations.Conversation
import com.velvizo.android.viatorql.dtos.conversations.ConversationsResponse
import com.velvizo.android.viatorql.dtos.shared.Product
import com.velvizo.mobile.android.R
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

// Shared collector; caseIndex selects which body handles the emitted value.
class MultiCaseCollector(val source: Any?, val state: Any?, val flag: Boolean, val caseIndex: Int) : FlowCollector<Any?> {
    /**
     * The value, source and state casts are unchecked, so a caseIndex paired with the wrong
     * argument types throws ClassCastException here.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            else -> error("MultiCaseCollector caseIndex $caseIndex is in MultiCaseCollectorPending.kt")
        }
    }
}
