package unnamed

import android.view.View

/**
 * bindSectionViews for the CTA list card's data (VtrCtaListCard hands it its CTA_LIST view): as
 * UiHelpers2's bindSectionViews (UiHelpers2Pending.kt) does for that key, the list view is rebuilt
 * from data's ctas, and with null data it keeps what it shows. Keys this card does not hand in are
 * left alone.
 */
fun bindSectionViews(data: CtaListCardData?, map: Map<SectionKey, View?>) {
    map.filterValues {
        it != null
    }.forEach { (tag: SectionKey, view: View?) ->
        if (tag == SectionKey.CTA_LIST) {
            (view as? CtaDataSetter)?.run {
                if (data != null) setCtaData(data.ctas)
            }
        }
    }
}
