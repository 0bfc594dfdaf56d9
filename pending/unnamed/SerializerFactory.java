/*
 * Supplies serializers for explore, availability, booking and filter data on demand. Each instance
 * carries an id fixed at construction, and invoke returns the object for that id. Most ids build a
 * new object on every call: list serializers, enum serializers, and sealed-class serializers that
 * pair each Filter subclass with its own serializer. A few ids return shared instances. Because
 * the result is typed Object, a caller must know which id it holds in order to cast it. Every id
 * outside 0 to 28 reaches the default branch.
 */
package unnamed;

import com.velvizo.android.explore.data.dtos.explore.ExploreSection;
import com.velvizo.android.explore.data.dtos.explore.ExploreType;
import com.velvizo.android.explore.data.dtos.explore.ExploreUpcomingBooking;
import com.velvizo.android.explore.data.dtos.explore.ProductsForTagShelfCompanion;
import com.velvizo.android.explore.data.dtos.explore.ProductsWithDistanceShelfCompanion;
import com.velvizo.android.explore.data.dtos.explore.TagShelfCompanion;
import com.velvizo.android.viatorql.dtos.availability.ExtraChargesSummary;
import com.velvizo.android.viatorql.dtos.availability.FetchAvailableDatesResponse;
import com.velvizo.android.viatorql.dtos.booking.BookingStatus;
import com.velvizo.android.viatorql.dtos.explore.ExploreSectionId;
import com.velvizo.android.viatorql.dtos.ttd.Filter;
import com.velvizo.android.viatorql.dtos.ttd.ValueTags;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class SerializerFactory implements Function0 {
    /**
     * Chooses the branch in invoke and stays fixed for the object's lifetime.
     */
    public final int $$id;

    public SerializerFactory(int i) {
        this.$$id = i;
    }

    @Override
    public final Object invoke() {
        // Each branch reads its companion field before building, which makes sure the owning class
        // is initialised first.
        switch ($$id) {
            // Gives the serializer that ExploreType's companion provides, the same result as id 4.
            case 0:
                ProductsForTagShelfCompanion productsForTagShelfCompanion = ExploreSection.ProductsForTagShelf.Companion;
                return ExploreType.Companion.serializer();
            // Gives a list serializer whose elements go through ProductSerializer2.
            case 1:
                ProductsForTagShelfCompanion productsForTagShelfCompanion2 = ExploreSection.ProductsForTagShelf.Companion;
                return new ArrayListSerializer(ProductSerializer2.INSTANCE);
            // Ids 2, 3, 6 and 7 all build a simple enum serializer over every ExploreSectionId
            // value under the same serial name, each call making a new one.
            case 2:
                ProductsWithDistanceShelfCompanion productsWithDistanceShelfCompanion = ExploreSection.ProductsWithDistanceShelf.Companion;
                return EnumsKt.createSimpleEnumSerializer("com.velvizo.android.viatorql.dtos.explore.ExploreSectionId", ExploreSectionId.values());
            case 3:
                ProductsWithDistanceShelfCompanion productsWithDistanceShelfCompanion2 = ExploreSection.ProductsWithDistanceShelf.Companion;
                return EnumsKt.createSimpleEnumSerializer("com.velvizo.android.viatorql.dtos.explore.ExploreSectionId", ExploreSectionId.values());
            case 4:
                ProductsWithDistanceShelfCompanion productsWithDistanceShelfCompanion3 = ExploreSection.ProductsWithDistanceShelf.Companion;
                return ExploreType.Companion.serializer();
            case 5:
                ProductsWithDistanceShelfCompanion productsWithDistanceShelfCompanion4 = ExploreSection.ProductsWithDistanceShelf.Companion;
                // A list serializer for shelf items that carry a distance.
                return new ArrayListSerializer(ProductsWithDistanceSerializer.INSTANCE);
            case 6:
                TagShelfCompanion tagShelfCompanion = ExploreSection.TagShelf.Companion;
                return EnumsKt.createSimpleEnumSerializer("com.velvizo.android.viatorql.dtos.explore.ExploreSectionId", ExploreSectionId.values());
            case 7:
                TagShelfCompanion tagShelfCompanion2 = ExploreSection.TagShelf.Companion;
                return EnumsKt.createSimpleEnumSerializer("com.velvizo.android.viatorql.dtos.explore.ExploreSectionId", ExploreSectionId.values());
            case 8:
                TagShelfCompanion tagShelfCompanion3 = ExploreSection.TagShelf.Companion;
                // A list serializer whose elements go through TagSerializer.
                return new ArrayListSerializer(TagSerializer.INSTANCE);
            case 9:
                // Builds the ExploreType enum serializer directly from its constants, unlike ids 0
                // and 4, which ask the companion.
                return EnumsKt.createSimpleEnumSerializer("com.velvizo.android.explore.data.dtos.explore.ExploreType", ExploreType.values());
            case 10:
                ExploreUpcomingBookingCompanion exploreUpcomingBookingCompanion = ExploreUpcomingBooking.Companion;
                // Delegates to BookingStatus's companion for its serializer.
                return BookingStatus.Companion.serializer();
            case 11:
                ExploreUpcomingBookingCompanion exploreUpcomingBookingCompanion2 = ExploreUpcomingBooking.Companion;
                // A list serializer whose elements go through the shared PhotoSizeSerializer.
                return new ArrayListSerializer(com.velvizo.android.common.PhotoSizeSerializer.INSTANCE);
            case 12:
                ExtraChargesSummaryCompanion extraChargesSummaryCompanion = ExtraChargesSummary.Companion;
                // Ids 12 to 14 give the list serializers used with ExtraChargesSummary, for charge
                // items, currency exchange rates and plain strings.
                return new ArrayListSerializer(ExtraChargesItemSerializer.INSTANCE);
            case 13:
                ExtraChargesSummaryCompanion extraChargesSummaryCompanion2 = ExtraChargesSummary.Companion;
                return new ArrayListSerializer(ExtraChargesCurrencyExchangeRateSerializer.INSTANCE);
            case 14:
                ExtraChargesSummaryCompanion extraChargesSummaryCompanion3 = ExtraChargesSummary.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 15:
                // Gives a new ListSerializerFactory instead of a serializer, so the caller must
                // treat this result differently from the others.
                return new ListSerializerFactory();
            case 16:
                // Ids 16 and 17 share one external call and return whatever it gives.
                return com.facebook.login.l.e.a();
            case 17:
                return com.facebook.login.l.e.a();
            case 18:
                // Id 18 returns the shared Json.Default rather than a serializer, so
                // callers cast the result according to the id.
                return kotlinx.serialization.json.Json.Default;
            case 19:
                // Passes on what FetchAvailableDatesResponse.childSerializers() returns.
                return FetchAvailableDatesResponse.childSerializers();
            case 20:
                TtdFilterSerializer filterSerializer = Filter.Companion;
                // The sealed base class; the serial name passed below must match the one used when
                // this type is encoded.
                KClass filterClass = Reflection.getOrCreateKotlinClass(Filter.class);
                // Listed in the same order as the serializers below; entry i of each array belongs
                // together, so both lists must change together.
                KClass[] subclasses = {
                        Reflection.getOrCreateKotlinClass(Filter.Category.class),
                        Reflection.getOrCreateKotlinClass(Filter.Duration.class),
                        Reflection.getOrCreateKotlinClass(Filter.Language.class),
                        Reflection.getOrCreateKotlinClass(Filter.Price.class),
                        Reflection.getOrCreateKotlinClass(Filter.Rating.class),
                        Reflection.getOrCreateKotlinClass(Filter.Special.class),
                        Reflection.getOrCreateKotlinClass(Filter.TimeOfDay.class),
                };
                // One serializer per subclass above; for example, the fourth class, Price, pairs
                // with FilterPriceSerializer.
                KSerializer[] subclassSerializers = {
                        com.velvizo.android.viatorql.dtos.ttd.FilterCategorySerializer.INSTANCE,
                        com.velvizo.android.viatorql.dtos.ttd.FilterDurationSerializer.INSTANCE,
                        com.velvizo.android.viatorql.dtos.ttd.FilterLanguageSerializer.INSTANCE,
                        com.velvizo.android.viatorql.dtos.ttd.FilterPriceSerializer.INSTANCE,
                        com.velvizo.android.viatorql.dtos.ttd.FilterRatingSerializer.INSTANCE,
                        com.velvizo.android.viatorql.dtos.ttd.FilterSpecialSerializer.INSTANCE,
                        com.velvizo.android.viatorql.dtos.ttd.FilterTimeOfDaySerializer.INSTANCE
                };
                // No annotations are attached to the sealed descriptor.
                Annotation[] classAnnotations = new Annotation[0];
                return new SealedSerializer("com.velvizo.android.viatorql.dtos.ttd.Filter", filterClass, subclasses, subclassSerializers, classAnnotations);

            // Same pattern for the second Filter hierarchy, with ten subclasses against the seven
            // above.
            case 21:
                FilterSerializer filterSerializer2 = com.velvizo.android.viatorql.dtos.filter.Filter.Companion;
                KClass mFilterClass = Reflection.getOrCreateKotlinClass(com.velvizo.android.viatorql.dtos.filter.Filter.class);
                // Order matches the serializer array below, so Attraction pairs with
                // AttractionSerializer, and so on down to TimeOfDay.
                KClass[] mSubclasses = {
                        Reflection.getOrCreateKotlinClass(com.velvizo.android.viatorql.dtos.filter.Filter.Attraction.class),
                        Reflection.getOrCreateKotlinClass(com.velvizo.android.viatorql.dtos.filter.Filter.Category.class),
                        Reflection.getOrCreateKotlinClass(com.velvizo.android.viatorql.dtos.filter.Filter.Duration.class),
                        Reflection.getOrCreateKotlinClass(com.velvizo.android.viatorql.dtos.filter.Filter.Languages.class),
                        Reflection.getOrCreateKotlinClass(com.velvizo.android.viatorql.dtos.filter.Filter.Nearby.class),
                        Reflection.getOrCreateKotlinClass(com.velvizo.android.viatorql.dtos.filter.Filter.Price.class),
                        Reflection.getOrCreateKotlinClass(com.velvizo.android.viatorql.dtos.filter.Filter.Ratings.class),
                        Reflection.getOrCreateKotlinClass(com.velvizo.android.viatorql.dtos.filter.Filter.Special.class),
                        Reflection.getOrCreateKotlinClass(com.velvizo.android.viatorql.dtos.filter.Filter.SpecialPrice.class),
                        Reflection.getOrCreateKotlinClass(com.velvizo.android.viatorql.dtos.filter.Filter.TimeOfDay.class),
                };
                KSerializer[] mSubclassSerializers = {
                        com.velvizo.android.viatorql.dtos.filter.AttractionSerializer.INSTANCE,
                        com.velvizo.android.viatorql.dtos.filter.CategorySerializer.INSTANCE,
                        com.velvizo.android.viatorql.dtos.filter.DurationSerializer.INSTANCE,
                        com.velvizo.android.viatorql.dtos.filter.LanguagesSerializer.INSTANCE,
                        com.velvizo.android.viatorql.dtos.filter.NearbySerializer.INSTANCE,
                        com.velvizo.android.viatorql.dtos.filter.PriceSerializer.INSTANCE,
                        com.velvizo.android.viatorql.dtos.filter.RatingsSerializer.INSTANCE,
                        com.velvizo.android.viatorql.dtos.filter.SpecialSerializer.INSTANCE,
                        com.velvizo.android.viatorql.dtos.filter.SpecialPriceSerializer.INSTANCE,
                        com.velvizo.android.viatorql.dtos.filter.TimeOfDaySerializer.INSTANCE
                };
                Annotation[] mClassAnnotations = new Annotation[0];
                return new SealedSerializer("com.velvizo.android.viatorql.dtos.filter.Filter", mFilterClass, mSubclasses, mSubclassSerializers, mClassAnnotations);

            // The ttd ValueTags uses a nullable duration tag, so null tag values can be encoded
            // and decoded.
            case 22:
                com.velvizo.android.viatorql.dtos.ttd.DurationCompanion durationCompanion = Filter.Duration.Companion;
                return ValueTags.Companion.serializer(BuiltinSerializersKt.getNullable(DurationTagSerializer.INSTANCE));

            // The filter-package ValueTags takes a non-nullable duration tag, unlike id 22.
            case 23:
                com.velvizo.android.viatorql.dtos.filter.DurationCompanion durationCompanion2 = com.velvizo.android.viatorql.dtos.filter.Filter.Duration.Companion;
                return com.velvizo.android.viatorql.dtos.filter.ValueTags.Companion.serializer(DurationTagSerializer2.INSTANCE);

            // The ttd language variant again wraps its tag serializer as nullable.
            case 24:
                com.velvizo.android.viatorql.dtos.ttd.LanguageCompanion languageCompanion = Filter.Language.Companion;
                return ValueTags.Companion.serializer(BuiltinSerializersKt.getNullable(LanguageTagSerializer.INSTANCE));

            // The filter-package language variant keeps tags non-nullable.
            case 25:
                com.velvizo.android.viatorql.dtos.filter.LanguagesCompanion languagesCompanion = com.velvizo.android.viatorql.dtos.filter.Filter.Languages.Companion;
                return com.velvizo.android.viatorql.dtos.filter.ValueTags.Companion.serializer(LanguageTagSerializer2.INSTANCE);

            // Price tags in the ttd package are the one ttd variant here that is not made
            // nullable.
            case 26:
                com.velvizo.android.viatorql.dtos.ttd.PriceCompanion priceCompanion = Filter.Price.Companion;
                return ValueTags.Companion.serializer(PriceTagSerializer.INSTANCE);
            // Rating tags in the ttd package are nullable.
            case 27:
                com.velvizo.android.viatorql.dtos.ttd.RatingCompanion ratingCompanion = Filter.Rating.Companion;
                return ValueTags.Companion.serializer(BuiltinSerializersKt.getNullable(RatingTagSerializer.INSTANCE));
            // Rating tags in the filter package are non-nullable, which mirrors the duration and
            // language pairs.
            case 28:
                com.velvizo.android.viatorql.dtos.filter.RatingsCompanion ratingsCompanion = com.velvizo.android.viatorql.dtos.filter.Filter.Ratings.Companion;
                return com.velvizo.android.viatorql.dtos.filter.ValueTags.Companion.serializer(RatingTagSerializer2.INSTANCE);
            // Reached by id 29 and by any other id, including negatives. It gives a ValueTags
            // serializer over a nullable enum serializer named FilterOption and built from every
            // SpecialFilter constant.
            default:
                com.velvizo.android.viatorql.dtos.ttd.SpecialCompanion specialCompanion = Filter.Special.Companion;
                return ValueTags.Companion.serializer(BuiltinSerializersKt.getNullable(EnumsKt.createSimpleEnumSerializer("com.velvizo.android.viatorql.dtos.ttd.FilterOption", SpecialFilter.values())));
        }
    }
}
