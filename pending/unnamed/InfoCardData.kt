package unnamed

/** The booking info card's data and rows under the names BookingInfoCardModel uses: VtrBookingInfoCard.setData takes an InfoItemList of InfoItemData rows. */
typealias InfoCardData = InfoItemList
typealias InfoCardItem = InfoItemData
