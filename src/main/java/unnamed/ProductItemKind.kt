package unnamed

/** A product's category icon, picked from its primary tag ([ProductUtils] toCategoryIcon) and drawn on its map pin. */
enum class ProductItemKind {
    ADVENTURE_CAR, BACKPACK, BIRD, BUS, CAR, CANOE_PADDLES, CHEF_HAT, CLOCK, CUTLERY, DIAMOND, FERRIS_WHEEL,
    HELICOPTER, HIKING_FLAG, HIKING, HOT_AIR_BALLOON, THEATRE_MASK, MUSEUM, MOUNTAIN, SNORKEL, SHIP, SAIL_SHIP,
    SUN, TREE, WINE, OTHER,
}

typealias MapPinIconType = ProductItemKind

/** A product item's charge unit is the [PricingUnit] its price is shown per. */
typealias ProductItemCategory = PricingUnit

/** The cart's and the product cards' name for the same [PricingUnit]. */
typealias ChargeUnit = PricingUnit
