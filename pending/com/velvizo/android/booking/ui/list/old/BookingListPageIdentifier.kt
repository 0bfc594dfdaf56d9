package com.velvizo.android.booking.ui.list.old

import bookinglist.BookingListType
import com.velvizo.android.uicomponents.util.viewpager.FragmentIdentifier
import kotlinx.parcelize.Parcelize

/**
 * Identifier used for booking pages
 */
@Parcelize
internal class BookingListPageIdentifier(val id: String, val listType: BookingListType) :
    FragmentIdentifier
