package unnamed

/** The product location fragment under the name its location wrappers and adapter use. */
typealias LocationAttributes = ProductLocationAttributes
