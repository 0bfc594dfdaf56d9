package unnamed

import android.view.View

/** What RedemptionLocationPointModel builds its holder with: the row's binding function. */
object RedemptionLocationPointDefaults {
    val bindingFactory: (View) -> ItemRedemptionLocationPointBinding = ItemRedemptionLocationPointBinding::bind
}
