package unnamed

import com.velvizo.android.viatorql.dtos.shared.BaseProduct

/** The product page's base product data (its code, title, pricing and photos) is the shared BaseProduct. */
typealias BaseProductData = BaseProduct
