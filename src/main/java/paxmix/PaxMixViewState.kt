package paxmix

import com.velvizo.android.common.paxmix.AgeBandCount

/**
 * What the availability screen's traveller (pax mix) view shows, as PaxMixView.setViewState takes it:
 * loading, the counters to edit, or the chosen counts as a summary.
 */
sealed interface PaxMixViewState

/** The counts are being applied: the button shows its progress. */
object PaxMixLoadingState : PaxMixViewState

/** The counters, one a band; [totalCount] travellers in all; [isButtonEnabled] whether the counts may be applied. */
data class PaxMixLoadedState(
    val items: List<PaxMixItem>,
    val totalCount: Int,
    val isButtonEnabled: Boolean,
) : PaxMixViewState

/** The chosen counts, one row a band with travellers. */
data class PaxMixSummaryState(val ageBandCounts: List<AgeBandCount>) : PaxMixViewState

/** One band's counter. */
data class PaxMixItem(val ageBandCount: AgeBandCount)
