/*
 * Serializes and parses product-card attributes of a GraphQL response through static companion
 * methods. toJson writes all eleven fields in the fixed order of FIELD_NAMES and hands nested
 * objects to their own adapters. fromJson accepts fields in any order by matching each name's
 * index in FIELD_NAMES, and checks the required fields once the reader yields no further known
 * name. Because both methods rely on these indices, the when branches and FIELD_NAMES must stay in
 * step.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

abstract class ProductFieldsAdapter2 : Adapter<ThingsToDoProductCardAttributes> {
    companion object {
        /**
         * Position matters: fromJson's when branches use these indices, so inserting or reordering
         * a name changes which adapter reads which field.
         */
        @JvmField
        val FIELD_NAMES = listOf(
            "productCode",
            "primaryTag",
            "pricingInfo",
            "defaultPhoto",
            "supplierPhotos",
            "title",
            "reviewSummary",
            "primaryLocation",
            "likelyToSellOut",
            "cancellationPolicy",
            "itinerary",
        )

        @JvmStatic
        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ThingsToDoProductCardAttributes,
        ) {
            writer.name("productCode")
            val productCode = value.productCode
            // No writer.name("primaryTag") call comes before the next line. On this path, the
            // "primaryTag" argument to writeThenName is the only place that name is passed.
            StringValueWriter.writeThenName(productCode, "value", writer, productCode, "primaryTag")
            // primaryTag may be null; the nullable() wrapper deals with a null value before the
            // object adapter sees it.
            IdFieldAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.primaryTag)
            writer.name("pricingInfo")
            WsiAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.pricingInfo)
            writer.name("defaultPhoto")
            TypenameDataAdapter.obj(true).toJson(writer, customScalarAdapters, value.defaultPhoto)
            writer.name("supplierPhotos")
            TypenameHolderAdapter.obj(true).toJson(writer, customScalarAdapters, value.supplierPhotos)
            writer.name("title")
            TextValueAdapter2.obj(false).toJson(writer, customScalarAdapters, value.title)
            writer.name("reviewSummary")
            RatingAdapter.obj(false).toJson(writer, customScalarAdapters, value.reviewSummary)
            writer.name("primaryLocation")
            PrimaryLocation8Adapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.primaryLocation)
            writer.name("likelyToSellOut")
            // As with primaryTag, the "cancellationPolicy" name is passed only to
            // BooleanFieldWriter.setupStream, which also receives BooleanAdapter and the
            // likelyToSellOut value.
            BooleanFieldWriter.setupStream(value.likelyToSellOut, BooleanAdapter, writer, customScalarAdapters, "cancellationPolicy")
            FreeCancellationAdapter.obj(false).toJson(writer, customScalarAdapters, value.cancellationPolicy)
            writer.name("itinerary")
            ObjectTypeAdapter2.obj(true).toJson(writer, customScalarAdapters, value.itinerary)
        }

        @JvmStatic
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThingsToDoProductCardAttributes {
            // Every local starts as null, so the checks in the else branch can tell a field that
            // never arrived from one that did.
            var productCode: String? = null
            var primaryTag: IdField? = null
            var pricingInfo: WsiDestinationInfo? = null
            var defaultPhoto: TypenameData? = null
            var supplierPhotos: TypenameHolder? = null
            var title: Title? = null
            var reviewSummary: Rating3? = null
            var likelyToSellOut: Boolean? = null
            var primaryLocation: PrimaryLocation8? = null
            var cancellationPolicy: FreeCancellation2? = null
            var itinerary: ObjectType2? = null
            // The loop ends only through the return in the else branch, reached when selectName
            // yields an index outside 0 to 10.
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // The elvis turns a null result into an empty string, so once this branch
                    // runs, productCode is never null.
                    0 -> productCode = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
                    1 -> primaryTag = IdFieldAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    2 -> pricingInfo = WsiAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    3 -> defaultPhoto = TypenameDataAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    4 -> supplierPhotos = TypenameHolderAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    5 -> title = TextValueAdapter2.obj(false).fromJson(reader, customScalarAdapters)
                    6 -> reviewSummary = RatingAdapter.obj(false).fromJson(reader, customScalarAdapters)
                    7 -> primaryLocation = PrimaryLocation8Adapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    8 -> likelyToSellOut = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    9 -> cancellationPolicy = FreeCancellationAdapter.obj(false).fromJson(reader, customScalarAdapters)
                    10 -> itinerary = ObjectTypeAdapter2.obj(true).fromJson(reader, customScalarAdapters)
                    else -> {
                        // Required fields are checked in this order. missingField throws, so only
                        // the first absent one is reported. primaryTag, pricingInfo and
                        // primaryLocation are not checked and may stay null.
                        if (productCode == null) {
                            missingField(reader, "productCode")
                        }
                        if (defaultPhoto == null) {
                            missingField(reader, "defaultPhoto")
                        }
                        if (supplierPhotos == null) {
                            missingField(reader, "supplierPhotos")
                        }
                        if (title == null) {
                            missingField(reader, "title")
                        }
                        if (reviewSummary == null) {
                            missingField(reader, "reviewSummary")
                        }
                        if (likelyToSellOut == null) {
                            missingField(reader, "likelyToSellOut")
                        }
                        // cancellationPolicy and itinerary are checked inline as arguments, after
                        // the six checks above. The other required locals are smart-cast to
                        // non-null because each check ends in missingField, which never returns.
                        return ThingsToDoProductCardAttributes(
                            productCode,
                            primaryTag,
                            pricingInfo,
                            defaultPhoto,
                            supplierPhotos,
                            title,
                            reviewSummary,
                            primaryLocation,
                            likelyToSellOut,
                            cancellationPolicy ?: missingField(reader, "cancellationPolicy"),
                            itinerary ?: missingField(reader, "itinerary"),
                        )
                    }
                }
            }
        }
    }
}
