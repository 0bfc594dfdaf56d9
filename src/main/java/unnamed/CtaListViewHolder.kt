package unnamed

import android.view.View

/** VtrCtaListCard's views: the CTA list container and its header's views. */
class CtaListViewHolder(val container: View, val header: TripleViewHolder)
