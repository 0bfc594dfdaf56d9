package com.app.android.common.views

import android.widget.ProgressBar
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector
import com.velvizo.mobile.android.R

/** A list's loading row: a progress spinner across the whole row. */
class LoadingRowModel : EpoxyModel<ProgressBar>() {
    override fun getDefaultLayout(): Int = R.layout.view_loading_row

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount
}

/** Adds a [LoadingRowModel] set up by [init] to the models being built. */
inline fun ModelCollector.loadingRow(init: LoadingRowModel.() -> Unit) {
    add(LoadingRowModel().apply(init))
}
