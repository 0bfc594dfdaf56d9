/*
 * Holds a list of content cards with an id and a card position.
 */
package unnamed

import java.util.ArrayList

data class CrmContentCardData(
    val id: String,
    val cards: ArrayList<CrmContentBaseCardData>,
    val position: CardPosition
) : CardDataBase(id)
