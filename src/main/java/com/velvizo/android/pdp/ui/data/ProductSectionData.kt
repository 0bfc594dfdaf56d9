package com.velvizo.android.pdp.ui.data

/** The product page's data as ComposeLambda3's shelf item (kind 10, which PdpLazyColumnContent builds) names it. */
typealias ProductSectionData = PdpViewData
