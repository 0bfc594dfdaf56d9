package unnamed

import com.velvizo.android.uicomponentscompose.pickers.TravellerItem

/** One traveller band as the availability screen's traveller sheet shows it: the picker's TravellerItem. */
typealias TravellerUIData = TravellerItem
