// Library copy of Apollo Kotlin's NetworkInterceptor with HttpNetworkTransport's DefaultHttpRequestComposer inlined for one operation (headers, GET query-string or POST JSON/multipart body, the HTTP call on the dispatcher); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

/**
 * Builds one HTTP request for the pdpProduct operation on each call to intercept and hands it,
 * with networkTransport, to GraphQlHttpCoroutine. The base URL comes from networkTransport.client.
 * The stored dispatcher is used only at the end, when the resulting flow is passed to
 * FlowHelpers.flowOn. Headers and body are built fresh inside intercept, so this method keeps no
 * state between calls.
 */
class ApolloHttpInterceptor
(private val networkTransport: HttpInterceptor,
 subscriptionNetworkTransport: SubscriptionNetworkTransport,
 private val dispatcher: CoroutineDispatcher3
) : ApolloInterceptor {

    // Works in three steps: collect headers, build either a GET URL with query parameters or a
    // POST JSON body (chosen by httpMethod), then wrap the composed request in a flow that becomes
    // the returned SuspendExecutor.
    override fun intercept(
        request: OperationRequest,
        chain: InterceptorChain3
    ): SuspendExecutor {
          val operation = request.operation
        // Read with no fallback, so this may be null; it is the value later given to
        // GraphQlHttpCoroutine, while variable serialization below uses the defaulted copy in
        // adapters.
        val customScalarAdapters = request.executionContext.get(CustomScalarAdapters.KEY) as CustomScalarAdapters?
        val baseUrl = networkTransport.client.baseUrl
        val operation2 = request.operation
        // httpMethod alone selects between the two branches below; with Post the variables travel
        // in the body and the URL stays as baseUrl.
        val httpMethod = HttpMethod.Post
        // When the execution context holds no CustomScalarAdapters, this falls back to
        // CustomScalarAdapters.DEFAULT, so serializeVariables always gets a non-null adapter set.
        var adapters = request.executionContext.get(CustomScalarAdapters.KEY) as CustomScalarAdapters?
         if (adapters == null) {
            adapters = CustomScalarAdapters.DEFAULT
        }
        // The three fixed headers are added first and request attributes after them; a plain list
        // does not merge entries, so a name repeated in attributes becomes a second header rather
        // than replacing the fixed one.
        val httpHeaders = mutableListOf<HttpHeader>()
        // The operation identifier and name are constants for pdpProduct and go out with every
        // request built here, whichever branch runs.
        httpHeaders.add(HttpHeader("X-APOLLO-OPERATION-ID", "02bb806a013580f6f98e42a36f93ebcbc112e5c2c06829bf65679fcbf28fc4ff"))
        httpHeaders.add(HttpHeader("X-APOLLO-OPERATION-NAME", "pdpProduct"))
        // Advertises both a multipart/mixed response and plain application/json, so the server may
        // answer in either form.
        httpHeaders.add(HttpHeader("Accept", "multipart/mixed; deferSpec=20220824, application/json"))
        // When request.attributes is null, only the three fixed headers are sent.
        val headers = request.attributes
        if (headers != null) {
            httpHeaders += headers
        }
        // Each branch copies httpHeaders into its own new list before building HttpRequest, so the
        // request holds a list that later changes to httpHeaders do not reach.
        val httpsRequest: HttpRequest = if (httpMethod == HttpMethod.Get) {
            // LinkedHashMap keeps insertion order, so the query string lists operationName,
            // variables and query in exactly that order.
            val parameters = LinkedHashMap<String, String>()
            parameters["operationName"] = "pdpProduct"
            // For GET, the variables are serialized alone, as one JSON object in their own buffer,
            // and later become the text of the variables parameter.
            val variablesBuffer = DataBuffer()
            val variablesWriter = UploadAwareJsonWriter(BufferJsonWriter(variablesBuffer))
            variablesWriter.beginObject()
            operation2.serializeVariables(variablesWriter, adapters)
            variablesWriter.endObject()
            // A GET request has no body to carry file parts. Any upload that UploadAwareJsonWriter
            // collected while serializing variables therefore makes this branch throw
            // IllegalStateException instead of returning a request.
            if (!variablesWriter.uploads.isEmpty()) {
                throw IllegalStateException("FileUpload and Http GET are not supported at the same time")
            }
            // The buffer is read back as UTF-8 text. For example, variables serialized as
            // {"productCode":"X"} become that exact string before being encoded into the URL.
            parameters["variables"] = variablesBuffer.readUtf8()
            // The query parameter carries the whole operation document, the same text the POST
            // branch writes under "query". Any change to the operation has to be made in both
            // copies.
            parameters["query"] = "query pdpProduct(\$productCode: ID!, \$reviewsLimit: Int!, \$userPhotosLimit: Int!, \$supplierPhotosLimit: Int!) { product(productCode: \$productCode) { productCode pricingInfo { __typename ...PricingInfoFragment } defaultPhoto { __typename ...PhotoFragment } title { text } reviewSummary: reviewSummary(provider: ALL) { __typename ...ReviewSummaryFragment } primaryLocation { __typename ...ProductLocationFragment } cancellationPolicy { __typename ...CancellationPolicyFragment } itinerary { __typename ... on ProductMultiDayTourItinerary { __typename ...ProductMultiDayTourItineraryFragment } ... on ProductSingleDayTourItinerary { __typename ...ProductSingleDayTourItineraryFragment } } meetingPointInfo { logisticsPoints { __typename ...ProductLogisticsPointFragment } pickupAvailable pickupPointCount startPointCount endPointCount } primaryDestination { id } voucherRedemptionLocations { displayName latitude longitude readableFormat } supplierPhotos: photos(source: SUPPLIER_PROVIDED, limit: \$supplierPhotosLimit) { __typename ...PhotoSetFragment } description { text } inclusions { text { title description } } exclusions { text { title description } } offeredLanguages { code localizedName } tourGuideLanguageInfo { description languages } faq { published question { text } answer { text } } userPhotos: photos(source: USER, limit: \$userPhotosLimit) { __typename ...PhotoSetFragment } primaryBadge productFeatures { __typename ...ProductFeatureFragment } shortDescription { __typename ... on ProductDescription { description } ... on ProductHighlights { highlights } } fullDescription { highlights { highlights } longDescription { description } insiderTips } velvizoExperienceAwards { description year } additionalInformation { shortDescription items { type localisedText { text } } } shelves { __typename id ... on ExploreProductShelf { title products { __typename ...ExploreProductFragment } showMore { count appliedFilters { tag { id } destination { id name } } } } ... on ExploreDisclaimerShelf { disclaimerTarget } } status likelyToSellOut isEligibleForCart travelerPickup { type } supplier { __typename ...SupplierFragment } } reviews: reviews(productCode: \$productCode, provider: ALL, pagination: { offset: 0 limit: \$reviewsLimit } ) { reviewer { userIdentifierValue username } reviewBody { text originalLocale } machineTranslated machineTranslationProvider title { text } published provider rating id } velvizoExperienceAwards { description } }  fragment MoneyFragment on Money { amount currency }  fragment PricingInfoFragment on PricingInfo { fromPrice { __typename ...MoneyFragment } comparisonPrice { __typename ...MoneyFragment } amountSaved { __typename ...MoneyFragment } hasSpecialOffer specialsDescription { text } maxTravelersPerUnit fromPriceWithExtraCharges { amount { __typename ...MoneyFragment } extraCharges { __typename ...MoneyFragment } amountPlusExtraCharges { __typename ...MoneyFragment } visible inDestinationFeesText } comparisonPricePlusExtraCharges { __typename ...MoneyFragment } pricingType priceVariesByGroupSize }  fragment ImageSizeFragment on ImageSize { width height url }  fragment PhotoFragment on Photo { sizes { __typename ...ImageSizeFragment } }  fragment ReviewSummaryFragment on ReviewSummary { exactRating count ratingBreakdown { rating count percentage } }  fragment ProductLocationFragment on ProductLocation { city country }  fragment CancellationPolicyFragment on CancellationPolicy { localizedConditions policyCategory policyDescription }  fragment DurationFragment on Duration { __typename ... on FixedDuration { duration unit } ... on FlexibleDuration { from to unit } }  fragment ProductPointsOfInterestFragment on ProductPointsOfInterest { __typename ... on ProductPointsOfInterestPassBy { title description } ... on ProductPointsOfInterestStop { title description duration { __typename ...DurationFragment } admission } }  fragment ProductMultiDayTourItineraryFragment on ProductMultiDayTourItinerary { duration { __typename ...DurationFragment } days { title localisedFoodIncluded pointsOfInterest { __typename ...ProductPointsOfInterestFragment } accommodation { text } } numberOfDays startPoint { meetingPointName variation } endPoint { text } }  fragment ProductSingleDayTourItineraryFragment on ProductSingleDayTourItinerary { duration { __typename ...DurationFragment } startPoint { variation meetingPointName } pointsOfInterest { __typename ...ProductPointsOfInterestFragment } endPoint { text } }  fragment ProductLocationCoordinateFragment on ProductLocationCoordinate { latitude longitude }  fragment ProductLogisticsPointFragment on ProductLogisticsPoint { __typename ... on ProductStartPoint { address { readableFormat } locationCoordinate { __typename ...ProductLocationCoordinateFragment } locationInstructions } ... on ProductEndPoint { address { readableFormat } locationCoordinate { __typename ...ProductLocationCoordinateFragment } locationInstructions } ... on ProductStartEndPoint { address { readableFormat } locationCoordinate { __typename ...ProductLocationCoordinateFragment } locationInstructions } }  fragment PhotoSetFragment on PhotoSet { count photos { __typename ...PhotoFragment } }  fragment ProductFeatureFragment on ProductFeature { featureType featureText secondaryText }  fragment ExploreProductFragment on Product { productCode pricingInfo { __typename ...PricingInfoFragment } defaultPhoto { __typename ...PhotoFragment } title { text } reviewSummary: reviewSummary(provider: ALL) { __typename ...ReviewSummaryFragment } primaryLocation { __typename ...ProductLocationFragment } likelyToSellOut cancellationPolicy { freeCancellation } }  fragment SupplierFragment on Supplier { business code contactAddress { formatted } contactEmail dsaApproved dsaLegalNotice name phoneNumber { e164Formatted } tradeRegistration { registrationNumber tradeRegisterName } }"

            val urlBuilder = StringBuilder()
            urlBuilder.append(baseUrl)
            // isFirstParam starts true when baseUrl already contains '?', and then every parameter
            // is joined with '&'. Otherwise the first parameter opens the query string with '?'
            // and the flag turns true for the rest. For example, a base URL without '?' yields
            // base?operationName=pdpProduct&variables=...&query=...
            var isFirstParam = baseUrl.contains("?")

            val httpHeaders2 = mutableListOf<HttpHeader>()
            httpHeaders2.addAll(httpHeaders)
            val urlParameters = parameters
            // Runs once per parameter in map order, appending key=value pairs, so three entries
            // produce one '?' or '&' separator each.
            for ((key2, value) in urlParameters.entries) {
                if (isFirstParam) {
                    urlBuilder.append('&')
                } else {
                    urlBuilder.append('?')
                    isFirstParam = true
                }

                // Key and value are each passed through ComposeHelpers2.percentEncode before being
                // joined with '=', because the variables JSON and the query text contain braces,
                // quotes and spaces.
                val urlKey = ComposeHelpers2.percentEncode(key2)
                val urlValue = ComposeHelpers2.percentEncode(value)
                urlBuilder.append(urlKey).append('=').append(urlValue)
            }

            // Everything travels in the URL for GET, so the body argument is null.
            HttpRequest(HttpMethod.Get, urlBuilder.toString(), httpHeaders2, null)
        } else {
            val httpHeaders3 = mutableListOf<HttpHeader>()
            httpHeaders3.addAll(httpHeaders)
            val extensionsWriter = ExtensionsWriter(false)
            val buffer = DataBuffer()
            val writer = BufferJsonWriter(buffer)
            // The body is a single JSON object whose members are written by one writer into
            // buffer, in the order operationName, variables, query, then whatever the extensions
            // writer adds.
            writer.beginObject()
            writer.name("operationName")
            writer.value("pdpProduct")
            writer.name("variables")
            // UploadAwareJsonWriter wraps the same writer, so the variables object is written
            // inline into the body, while any uploads it meets are collected for the body choice
            // below.
            val variablesWriter = UploadAwareJsonWriter(writer)
            variablesWriter.beginObject()
            operation2.serializeVariables(variablesWriter, adapters)
            variablesWriter.endObject()
            writer.name("query")
            // Same document text as the GET query parameter; the two must stay identical.
            writer.value("query pdpProduct(\$productCode: ID!, \$reviewsLimit: Int!, \$userPhotosLimit: Int!, \$supplierPhotosLimit: Int!) { product(productCode: \$productCode) { productCode pricingInfo { __typename ...PricingInfoFragment } defaultPhoto { __typename ...PhotoFragment } title { text } reviewSummary: reviewSummary(provider: ALL) { __typename ...ReviewSummaryFragment } primaryLocation { __typename ...ProductLocationFragment } cancellationPolicy { __typename ...CancellationPolicyFragment } itinerary { __typename ... on ProductMultiDayTourItinerary { __typename ...ProductMultiDayTourItineraryFragment } ... on ProductSingleDayTourItinerary { __typename ...ProductSingleDayTourItineraryFragment } } meetingPointInfo { logisticsPoints { __typename ...ProductLogisticsPointFragment } pickupAvailable pickupPointCount startPointCount endPointCount } primaryDestination { id } voucherRedemptionLocations { displayName latitude longitude readableFormat } supplierPhotos: photos(source: SUPPLIER_PROVIDED, limit: \$supplierPhotosLimit) { __typename ...PhotoSetFragment } description { text } inclusions { text { title description } } exclusions { text { title description } } offeredLanguages { code localizedName } tourGuideLanguageInfo { description languages } faq { published question { text } answer { text } } userPhotos: photos(source: USER, limit: \$userPhotosLimit) { __typename ...PhotoSetFragment } primaryBadge productFeatures { __typename ...ProductFeatureFragment } shortDescription { __typename ... on ProductDescription { description } ... on ProductHighlights { highlights } } fullDescription { highlights { highlights } longDescription { description } insiderTips } velvizoExperienceAwards { description year } additionalInformation { shortDescription items { type localisedText { text } } } shelves { __typename id ... on ExploreProductShelf { title products { __typename ...ExploreProductFragment } showMore { count appliedFilters { tag { id } destination { id name } } } } ... on ExploreDisclaimerShelf { disclaimerTarget } } status likelyToSellOut isEligibleForCart travelerPickup { type } supplier { __typename ...SupplierFragment } } reviews: reviews(productCode: \$productCode, provider: ALL, pagination: { offset: 0 limit: \$reviewsLimit } ) { reviewer { userIdentifierValue username } reviewBody { text originalLocale } machineTranslated machineTranslationProvider title { text } published provider rating id } velvizoExperienceAwards { description } }  fragment MoneyFragment on Money { amount currency }  fragment PricingInfoFragment on PricingInfo { fromPrice { __typename ...MoneyFragment } comparisonPrice { __typename ...MoneyFragment } amountSaved { __typename ...MoneyFragment } hasSpecialOffer specialsDescription { text } maxTravelersPerUnit fromPriceWithExtraCharges { amount { __typename ...MoneyFragment } extraCharges { __typename ...MoneyFragment } amountPlusExtraCharges { __typename ...MoneyFragment } visible inDestinationFeesText } comparisonPricePlusExtraCharges { __typename ...MoneyFragment } pricingType priceVariesByGroupSize }  fragment ImageSizeFragment on ImageSize { width height url }  fragment PhotoFragment on Photo { sizes { __typename ...ImageSizeFragment } }  fragment ReviewSummaryFragment on ReviewSummary { exactRating count ratingBreakdown { rating count percentage } }  fragment ProductLocationFragment on ProductLocation { city country }  fragment CancellationPolicyFragment on CancellationPolicy { localizedConditions policyCategory policyDescription }  fragment DurationFragment on Duration { __typename ... on FixedDuration { duration unit } ... on FlexibleDuration { from to unit } }  fragment ProductPointsOfInterestFragment on ProductPointsOfInterest { __typename ... on ProductPointsOfInterestPassBy { title description } ... on ProductPointsOfInterestStop { title description duration { __typename ...DurationFragment } admission } }  fragment ProductMultiDayTourItineraryFragment on ProductMultiDayTourItinerary { duration { __typename ...DurationFragment } days { title localisedFoodIncluded pointsOfInterest { __typename ...ProductPointsOfInterestFragment } accommodation { text } } numberOfDays startPoint { meetingPointName variation } endPoint { text } }  fragment ProductSingleDayTourItineraryFragment on ProductSingleDayTourItinerary { duration { __typename ...DurationFragment } startPoint { variation meetingPointName } pointsOfInterest { __typename ...ProductPointsOfInterestFragment } endPoint { text } }  fragment ProductLocationCoordinateFragment on ProductLocationCoordinate { latitude longitude }  fragment ProductLogisticsPointFragment on ProductLogisticsPoint { __typename ... on ProductStartPoint { address { readableFormat } locationCoordinate { __typename ...ProductLocationCoordinateFragment } locationInstructions } ... on ProductEndPoint { address { readableFormat } locationCoordinate { __typename ...ProductLocationCoordinateFragment } locationInstructions } ... on ProductStartEndPoint { address { readableFormat } locationCoordinate { __typename ...ProductLocationCoordinateFragment } locationInstructions } }  fragment PhotoSetFragment on PhotoSet { count photos { __typename ...PhotoFragment } }  fragment ProductFeatureFragment on ProductFeature { featureType featureText secondaryText }  fragment ExploreProductFragment on Product { productCode pricingInfo { __typename ...PricingInfoFragment } defaultPhoto { __typename ...PhotoFragment } title { text } reviewSummary: reviewSummary(provider: ALL) { __typename ...ReviewSummaryFragment } primaryLocation { __typename ...ProductLocationFragment } likelyToSellOut cancellationPolicy { freeCancellation } }  fragment SupplierFragment on Supplier { business code contactAddress { formatted } contactEmail dsaApproved dsaLegalNotice name phoneNumber { e164Formatted } tradeRegistration { registrationNumber tradeRegisterName } }")
            // Runs after the query member and before endObject, so anything ExtensionsWriter
            // writes lands inside the same top-level object.
            extensionsWriter.invoke(writer)
            writer.endObject()
            // Reads the whole buffer, its full size, as bytes. This JSON is either the entire body
            // or the part passed to UploadsHttpBody along with the files.
            val byteString = buffer.readByteString(buffer.size)
            val uploads = variablesWriter.uploads
            // multipart body only when the variables contain file uploads
            val body: HttpBody = if (uploads.isEmpty()) {
                ByteStringHttpBody(byteString, 0)
            } else {
                // Receives both the collected uploads and the serialized JSON bytes, so the
                // multipart body is built from the two together.
                UploadsHttpBody(uploads, byteString)
            }
            // For POST, the URL is baseUrl as given, with no query string appended.
            HttpRequest(httpMethod, baseUrl, httpHeaders3, body)
        }


        // Receives the composed HttpRequest, the original OperationRequest and the possibly null
        // customScalarAdapters read at the top, not the defaulted adapters used for serialization.
        val interceptor = GraphQlHttpCoroutine(networkTransport, httpsRequest, request, customScalarAdapters, null, 1)
        val flow = ConnectionFactory(interceptor)

        // The flow wrapping GraphQlHttpCoroutine goes, with the stored dispatcher, to
        // FlowHelpers.flowOn, and its result is what intercept returns.
        return FlowHelpers.flowOn(flow, dispatcher)
    }
}
