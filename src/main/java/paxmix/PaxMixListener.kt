package paxmix

import com.velvizo.android.common.paxmix.AgeBandCount

/** What the pax mix view hands on: a changed count, the counts to apply, and a tap to edit them again. */
interface PaxMixListener {
    fun onPaxCountChanged(ageBandCount: AgeBandCount)

    fun onPaxMixApplied(ageBandCounts: List<AgeBandCount>)

    fun onPaxMixEditClicked()
}
