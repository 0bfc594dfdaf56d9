/*
 * Turns a list of currency items into Epoxy models, one per item in list order, each given the
 * shared click listener and keyed by its currency code for diffing.
 */
package com.velvizo.android.profile.ui.setcurrency

import com.airbnb.epoxy.TypedEpoxyController
import currency.CurrencyItem
import currency.CurrencyItemClickListener
import currency.CurrencyItemModel

class SetCurrencyFragmentEpoxyController(private val currencyItemClickListener: CurrencyItemClickListener) : TypedEpoxyController<List<CurrencyItem>>() {

    override fun buildModels(data: List<CurrencyItem>) {
        data.forEach {
            add(
                CurrencyItemModel().currency(it)
                    .clickListener(currencyItemClickListener).id(it.currency.currencyCode)
            )
        }
    }
}
