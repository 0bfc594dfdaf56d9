package unnamed

import com.velvizo.android.viatorql.dtos.articles.Article
import com.velvizo.android.viatorql.dtos.articles.ArticleAuthor
import com.velvizo.android.viatorql.dtos.articles.ArticlePhoto
import com.velvizo.android.viatorql.dtos.articles.ArticleResponse
import com.velvizo.android.viatorql.dtos.articles.ArticleSection
import com.velvizo.android.viatorql.dtos.shared.Product
import kotlinx.coroutines.flow.FlowCollector

// ResponseMapper's kinds that nothing constructs and whose data the tree lacks in that shape, moved here
// unchanged so that ResponseMapper and its callers compile (ResponseMapper throws for them):
// (kind 10, the article, is back in ResponseMapper);
// kind 16 needs Outcome/Outcomes.transform and CreditsErrorMapper; kind 25 needs AvailabilitySummaryData,
// AvailabilitySummary and AvailabilityItemMapper (declared nowhere).
class ResponseMapperPending(
    val downstream: FlowCollector<Any?>,
    val kind: Int,
) {
    suspend fun emit(value: Any?) {
        when (kind) {
            16 -> {
                // Kind 16 passes the Outcome through CreditsErrorMapper rather than the plain
                // unwrap used by kinds 3, 4, 13 and 17.
                downstream.emit(Outcomes.transform(value as Outcome<*>, CreditsErrorMapper.instance))
            }

            25 -> downstream.mapAvailabilitySummary(value)
        }
    }

    /**
     * A missing summary or page gives empty lists, and a missing total or offset count gives 0.
     */
    private suspend fun FlowCollector<Any?>.mapAvailabilitySummary(value: Any?) {
        val availabilityStatus = ((value as QueryResponse<*>).requireData() as AvailabilitySummaryData).summary
        emit(
            AvailabilitySummary(
                availabilityStatus?.page?.items?.map { AvailabilityItemMapper.map(it) } ?: emptyList(),
                availabilityStatus?.page?.items?.map { AvailabilityItemMapper.map(it) } ?: emptyList(),
                availabilityStatus?.page?.items?.map { AvailabilityItemMapper.map(it) } ?: emptyList(),
                availabilityStatus?.total?.count ?: 0,
                availabilityStatus?.offset?.count ?: 0,
            )
        )
    }
}
