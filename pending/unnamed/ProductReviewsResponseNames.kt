package unnamed

// The names ProductReviewsResponseAdapter reads the product page data's (ProductReviewsData) product and awards with:
// the product is the Product12 that ProductResponseAdapter reads, and the awards object ({ description }) is the
// ExperienceAwards that DescriptionAdapter4 reads (PdpExperienceAwardsAdapter in the product page's parser).

typealias Product12Adapter = ProductResponseAdapter

typealias ExperienceAwardsAdapter = DescriptionAdapter4
