/*
 * Compares pairs of list items in one of three ways, chosen by orientation: 0 treats both items as
 * EpoxyModelBuilder, 1 as g and any other value as j. Each method casts both arguments to the
 * chosen type, so an item of another type throws ClassCastException.
 */
package unnamed

import com.lansano.otpublishers.headless.UI.DataModels.g
import com.lansano.otpublishers.headless.UI.DataModels.j

class ItemDiffCallback(val orientation: Int) : UiHelpers2() {

    /**
     * Orientation 0 relies on the models' own equals, while the other values check two fields
     * each; for example, two g items with equal b and d match here even when their a differs.
     */
    override fun matchesPair(oldItem: Any, newItem: Any): Boolean {
        return when (orientation) {
            0 -> {
                val headerModel: EpoxyModelBuilder = oldItem as EpoxyModelBuilder
                val footerModel: EpoxyModelBuilder = newItem as EpoxyModelBuilder
                headerModel == footerModel
            }
            1 -> {
                val headerData: g = oldItem as g
                val footerData: g = newItem as g
                headerData.b == footerData.b && headerData.d == footerData.d
            }
            else -> {
                val headerState: j = oldItem as j
                val footerState: j = newItem as j
                headerState.b == footerState.b && headerState.c == footerState.c
            }
        }
    }

    /**
     * Checks only the id (orientation 0) or field a. For example, two j items with the same a but
     * different c give true here and false from matchesPair.
     */
    override fun comparePair(oldItem: Any?, newItem: Any?): Boolean {
        return when (orientation) {
            0 -> {
                val headerModel: EpoxyModelBuilder = oldItem as EpoxyModelBuilder
                val footerModel: EpoxyModelBuilder = newItem as EpoxyModelBuilder
                headerModel.id == footerModel.id
            }
            1 -> {
                val headerModel: g = oldItem as g
                val footerModel: g = newItem as g
                headerModel.a == footerModel.a
            }
            else -> {
                val headerModel: j = oldItem as j
                val footerModel: j = newItem as j
                headerModel.a == footerModel.a
            }
        }
    }

    /**
     * Only orientation 0 builds a ChangePayload, and it uses the first model; every other value
     * returns what UiHelpers2's defaultPair returns.
     */
    override fun defaultPair(firstObject: Any?, secondObject: Any?): Any? {
        return when (orientation) {
            0 -> {
                val headerModel: EpoxyModelBuilder = firstObject as EpoxyModelBuilder
                val footerModel: EpoxyModelBuilder = secondObject as EpoxyModelBuilder
                ChangePayload(headerModel)
            }
            else -> super.defaultPair(firstObject, secondObject)
        }
    }
}
