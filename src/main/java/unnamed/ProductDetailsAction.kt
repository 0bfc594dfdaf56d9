package unnamed

/**
 * An action that leads to a product's details; OpenProductDetails carries the product code.
 */
sealed class ProductDetailsAction
