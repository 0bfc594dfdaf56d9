package unnamed

/** One item of a package product summary list (ProductListResult.list); nothing calls a member of it. */
interface PackageProductSummaryListItem
