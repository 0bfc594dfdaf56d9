package unnamed

import com.velvizo.android.ttd.ui.productlist.TtdFragment

// Keeps the decompiled call form: callers outside TtdFragment read its view-model properties through their
// JVM getter names, which Kotlin source cannot call on a Kotlin property. These read the properties.

/** [TtdFragment.debugViewModel]. */
fun TtdFragment.getDebugViewModel(): TtdViewModel = debugViewModel

/** [TtdFragment.productListViewModel]. */
fun TtdFragment.getProductListViewModel() = productListViewModel
