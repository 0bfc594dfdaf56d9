package unnamed

import androidx.annotation.StringRes
import com.velvizo.mobile.android.R

/** What a product's price is charged per; [textRes] is the suffix shown after a "from" price (0: none). */
enum class PricingUnit(@StringRes val textRes: Int) {
    PER_PERSON(R.string.velvizo_shelves_price_person_v2),
    PER_GROUP(R.string.velvizo_shelves_price_group_v2),
    UNKNOWN(0),
}

typealias PriceUnit = PricingUnit
