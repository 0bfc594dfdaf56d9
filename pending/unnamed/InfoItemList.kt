package unnamed

/**
 * Info list view data built from the given [infoListData] entries.
 */
class InfoItemList(
    vararg infoListData: InfoItemData
) : InfoListBase(null, infoListData.toList(), -1073741825) // last argument is the flag mask handed to the base constructor
