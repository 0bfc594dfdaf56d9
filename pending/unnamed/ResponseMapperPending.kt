package unnamed

import com.velvizo.android.viatorql.dtos.articles.Article
import com.velvizo.android.viatorql.dtos.articles.ArticleAuthor
import com.velvizo.android.viatorql.dtos.articles.ArticlePhoto
import com.velvizo.android.viatorql.dtos.articles.ArticleResponse
import com.velvizo.android.viatorql.dtos.articles.ArticleSection
import com.velvizo.android.viatorql.dtos.shared.Product
import kotlinx.coroutines.flow.FlowCollector

// ResponseMapper's kinds that nothing constructs and whose data the tree lacks in that shape, moved here
// unchanged so that ResponseMapper and its callers compile (ResponseMapper throws for them):
// kind 10 reads an article shelf product with non-null photo, cancellation policy and itinerary and the
// photo's variants (the built ArticleQuery's shelf item holds ExploreProductAttributes, nullable, no variants);
// kind 16 needs Outcome/Outcomes.transform and CreditsErrorMapper; kind 25 needs AvailabilitySummaryData,
// AvailabilitySummary and AvailabilityItemMapper (declared nowhere).
class ResponseMapperPending(
    val downstream: FlowCollector<Any?>,
    val kind: Int,
) {
    suspend fun emit(value: Any?) {
        when (kind) {
            10 -> {
                val result = ((value as QueryResponse<*>).requireData() as ArticleQueryData).article
                downstream.emit(
                    ArticleResponse(
                        result?.let {
                            val articleFragment = it.cmsArticleAttributes
                            Article(
                                ArticleImageMapper.map(articleFragment.heroImage.cmsImageAttributes),
                                articleFragment.headline,
                                articleFragment.subhead,
                                articleFragment.author?.let { author ->
                                    ArticleAuthor(
                                        author.name,
                                        ArticleImageMapper.map(author.profilePhoto.cmsImageAttributes),
                                    )
                                },
                                articleFragment.date,
                                articleFragment.readingTime,
                                articleFragment.introduction.toString(),
                                articleFragment.sections.orEmpty().map { section ->
                                    val sectionData = section.cmsArticleSectionAttributes
                                    // Null sections become an empty list. Within a section, null
                                    // products are skipped and a missing product list becomes
                                    // empty.
                                    ArticleSection(
                                        sectionData.header,
                                        sectionData.image?.let { image ->
                                            ArticlePhoto(
                                                image.photo?.let { ArticleImageMapper.map(it.cmsImageAttributes) },
                                                image.photoCredit,
                                            )
                                        },
                                        sectionData.subhead,
                                        sectionData.text?.toString(),
                                        sectionData.shelf?.onCmsProductShelf?.items?.mapNotNull { product ->
                                            if (product != null) {
                                                // A product with no title text gets an empty title,
                                                // and missing image variants give an empty list.
                                                val productData = product.productAttributes
                                                val photoData = productData.defaultPhoto.photoAttributes
                                                Product(
                                                    productData.title?.text ?: "",
                                                    productData.productCode,
                                                    productData.likelyToSellOut,
                                                    productData.cancellationPolicy.freeCancellation,
                                                    productData.primaryLocation?.let { location ->
                                                        BookingMappers.toProductLocation(location.productLocationAttributes)
                                                    },
                                                    productData.pricingInfo?.let { pricing ->
                                                        PricingInfoMapper.map(pricing.pricingInfoAttributes)
                                                    },
                                                    PhotoMapper.toPhoto(photoData),
                                                    photoData.variants?.map { variant ->
                                                        PhotoMapper.toPhoto(variant.fragment)
                                                    } ?: emptyList(),
                                                    productData.reviewSummary?.let { reviewSummary ->
                                                        reviewSummary.reviewSummaryAttributes.toReviewSummary()
                                                    },
                                                    ItineraryDurationMapper.toItineraryDuration(productData.itinerary.itineraryDurationAttributes),
                                                )
                                            } else {
                                                null
                                            }
                                        }.orEmpty(),
                                    )
                                },
                            )
                        }
                    )
                )
            }

            16 -> {
                // Kind 16 passes the Outcome through CreditsErrorMapper rather than the plain
                // unwrap used by kinds 3, 4, 13 and 17.
                downstream.emit(Outcomes.transform(value as Outcome<*>, CreditsErrorMapper.instance))
            }

            25 -> downstream.mapAvailabilitySummary(value)
        }
    }

    /**
     * A missing summary or page gives empty lists, and a missing total or offset count gives 0.
     */
    private suspend fun FlowCollector<Any?>.mapAvailabilitySummary(value: Any?) {
        val availabilityStatus = ((value as QueryResponse<*>).requireData() as AvailabilitySummaryData).summary
        emit(
            AvailabilitySummary(
                availabilityStatus?.page?.items?.map { AvailabilityItemMapper.map(it) } ?: emptyList(),
                availabilityStatus?.page?.items?.map { AvailabilityItemMapper.map(it) } ?: emptyList(),
                availabilityStatus?.page?.items?.map { AvailabilityItemMapper.map(it) } ?: emptyList(),
                availabilityStatus?.total?.count ?: 0,
                availabilityStatus?.offset?.count ?: 0,
            )
        )
    }
}
