/*
 * A Function0 whose variant picks what each invoke returns. Variants 0 to 23 and 26 to 28 return
 * serializer or adapter values, a Json instance or a new UuidHolder. Variants 24, 25 and any other
 * value return a new MutableState holding a wishlist UI state or false. Each call builds new list
 * serializers, class serializers and states. Where a shared INSTANCE, companion serializer,
 * DEFAULT_ADAPTER or Json.Default is returned, every call gets that same object.
 */
package unnamed;

import com.velvizo.android.common.PhotoSizeSerializer;
import com.velvizo.android.common.config.DisclaimerTarget;
import com.velvizo.android.common.search.AppliedFilters;
import com.velvizo.android.config.data.dtos.AppConfigResponse;
import com.velvizo.android.config.data.dtos.DisclaimerCompanion;
import com.velvizo.android.config.data.dtos.DisclaimerSerializer;
import com.velvizo.android.config.data.dtos.PointOfSaleCompanion;
import com.velvizo.android.viatorql.dtos.articles.Article;
import com.velvizo.android.viatorql.dtos.articles.ArticleImage;
import com.velvizo.android.viatorql.dtos.articles.ArticleSection;
import com.velvizo.android.viatorql.dtos.booking.AmendBookingTravellersErrorType;
import com.velvizo.android.viatorql.dtos.booking.AmendBookingTravellersQuotationRequest;
import com.velvizo.android.viatorql.dtos.booking.AmendBookingTravellersQuotationResponse;
import com.velvizo.android.viatorql.dtos.booking.AmendBookingTravellersRequest;
import com.velvizo.android.viatorql.dtos.booking.AmendBookingTravellersResponse;
import com.velvizo.android.viatorql.dtos.shared.Attraction;
import com.velvizo.android.wishlist.ui.selectwishlist.ShowCreateWishlistDialogState;
import com.velvizo.android.wishlist.ui.selectwishlist.ShowSelectWishlistBottomSheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.time.Instant;

import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.KSerializer;
import androidx.compose.runtime.MutableState;
import kotlinx.serialization.json.Json;

public final class SerializerProviderFactory implements Function0 {
	
	/**
	 * Fixed at construction and never range-checked: a value such as 29 or -1 falls to the default
	 * branch and yields a MutableState holding false.
	 */
	public final int variant;
	
	public SerializerProviderFactory(int i) {
		this.variant = i;
	}
	
	@Override
	public final Object invoke() {
		// Set only by the state branches (24, 25 and default), which break to the shared return;
		// every other branch returns directly.
		MutableState mutableStateOf;
		switch (this.variant) {
			case 0: {
				// Variants 0, 2, 3 and 4 each return a new list serializer over
				// SearchAdapter.reportAdapter; they differ only in which companion they read
				// first.
				AmendQuotationRequestCompanion companion = AmendBookingTravellersQuotationRequest.Companion;
				return new ArrayListSerializer(SearchAdapter.reportAdapter);
			}
			case 1: {
				AmendQuotationResponseCompanion companion = AmendBookingTravellersQuotationResponse.Companion;
				// Variants 1 and 5 both return the amend error type enum's companion serializer.
				return AmendBookingTravellersErrorType.Companion.serializer();
			}
			case 2: {
				AmendTravellersRequestCompanion companion = AmendBookingTravellersRequest.Companion;
				return new ArrayListSerializer(SearchAdapter.reportAdapter);
			}
			case 3: {
				AmendTravellersRequestCompanion companion = AmendBookingTravellersRequest.Companion;
				return new ArrayListSerializer(SearchAdapter.reportAdapter);
			}
			case 4: {
				AmendTravellersRequestCompanion companion = AmendBookingTravellersRequest.Companion;
				return new ArrayListSerializer(SearchAdapter.reportAdapter);
			}
			case 5: {
				AmendTravellersResponseCompanion companion = AmendBookingTravellersResponse.Companion;
				return AmendBookingTravellersErrorType.Companion.serializer();
			}
			case 6:
				return new UuidHolder();
			case 7: {
				// Variant 7 builds a class serializer for kotlin.time.Instant with an empty array
				// of type-argument serializers.
				KClass instantClass = Reflection.getOrCreateKotlinClass(Instant.class);
				InstantSerializer instantSerializer = InstantSerializer.INSTANCE;
				KSerializer[] kSerializerArr = new KSerializer[0];
				return new ClassSerializer(instantClass, kSerializerArr);
			}
			case 8: {
				// Variants 8 and 9 return adapter singletons.
				ScalarAdapter baseAdapter = AdapterDefaults.BASE;
				return OptionalAdapters.INSTANCE;
			}
			case 9: {
				ScalarAdapter baseAdapter = AdapterDefaults.BASE;
				return GraphqlAdapters.DEFAULT_ADAPTER;
			}
			case 10: {
				AppConfigResponseCompanion companion = AppConfigResponse.Companion;
				// Variant 10 returns a new list serializer of disclaimers, and variant 11 returns
				// the disclaimer target's companion serializer.
				return new ArrayListSerializer(DisclaimerSerializer.INSTANCE);
			}
			case 11: {
				DisclaimerCompanion companion = AppConfigResponse.Disclaimer.Companion;
				return DisclaimerTarget.Companion.serializer();
			}
			case 12: {
				PointOfSaleCompanion companion = AppConfigResponse.PointOfSale.Companion;
				// Variants 12 and 13 return the same kind of new list serializer over
				// point-of-sale items.
				return new ArrayListSerializer(PointOfSaleItemSerializer.INSTANCE);
			}
			case 13: {
				PointOfSaleCompanion companion = AppConfigResponse.PointOfSale.Companion;
				return new ArrayListSerializer(PointOfSaleItemSerializer.INSTANCE);
			}
			case 14:
				// Variant 14 builds an enum serializer with the given serial name over AppOsDto's
				// constants, taken in declaration order.
				return kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer("com.velvizo.kmm.experiments.dtos.AppOsDto", AppOsDto.values());
			case 15:
				// Variants 15 to 20 each delegate to one AppliedFilters serializer method.
				return AppliedFilters.durationListSerializer();
			case 16:
				return AppliedFilters.languageListSerializer();
			case 17:
				return AppliedFilters.timeOfDayListSerializer();
			case 18:
				return AppliedFilters.tagIdsSerializer();
			case 19:
				return AppliedFilters.tagNamesSerializer();
			case 20:
				return AppliedFilters.specialFiltersSerializer();
			case 21:
				// Variants 21 to 23 return the serializer values for the article types.
				return Article.childSerializers();
			case 22:
				return ArticleImage.sizesSerializer();
			case 23:
				return ArticleSection.shelfProductsSerializer();
			case 24:
				// Variants 24 and 25 create a fresh state on every invoke, so anyone sharing it
				// must keep the returned object rather than call again.
				mutableStateOf = SnapshotStateKt.mutableStateOf(new ShowSelectWishlistBottomSheetState(7));
				break;
			case 25:
				mutableStateOf = SnapshotStateKt.mutableStateOf(new ShowCreateWishlistDialogState());
				break;
			case 26:
				return Json.Default;
			case 27:
				// Variants 27 and 28 return new list serializers over the item and photo size
				// serializers.
				return new ArrayListSerializer(ItemSerializer.INSTANCE);
			case 28: {
				AttractionCompanion companion = Attraction.Companion;
				return new ArrayListSerializer(PhotoSizeSerializer.INSTANCE);
			}
			default:
				mutableStateOf = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
				break;
		}
		return mutableStateOf;
	}
}
