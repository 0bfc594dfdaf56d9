package unnamed

import android.view.View

/**
 * Three child views a card looks up once at inflation and binds on each setData (VtrBookingStatusCard:
 * icon, description, title; VtrCtaListCard's header: thumbnail, title, header layout), in that order.
 */
class TripleViewHolder(val firstView: View, val secondView: View, val thirdView: View)
