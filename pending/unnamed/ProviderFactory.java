/*
 * Zero-argument factory that builds one value per invoke(), with kind selecting the value:
 * kotlinx.serialization list, sealed or enum serializers, Compose MutableStates with their
 * starting values, or constants. kind is the only state, so a single factory can be invoked any
 * number of times. Branches that call new or mutableStateOf build a fresh object on each call, and
 * branches that return a companion's serializer() take whatever object that call returns. Kind 28
 * and every value with no case of its own share one branch.
 */
package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;
import com.velvizo.android.availability.domain.models.TravellerStoredData;
import com.velvizo.android.availability.ui.travellerSelection.TravellerData;
import com.velvizo.android.ttd.ui.filter.viewdata.ShowMultiChoiceBottomSheetState;
import com.velvizo.android.ttd.ui.filter.viewdata.ShowSingleChoiceBottomSheetState;
import com.velvizo.android.ttd.ui.productlist.views.viewdata.ShowDisclaimerBottomSheetState;
import com.velvizo.android.ttd.ui.productlist.views.viewdata.ShowReadMoreDescriptionBottomSheetState;
import com.velvizo.android.uicomponentscompose.pickers.TravellerItem;
import com.velvizo.android.uicomponentscompose.util.UiText;
import com.velvizo.android.viatorql.dtos.profile.UpdateUserResponse;
import com.velvizo.android.viatorql.dtos.ttd.Filter;
import com.velvizo.android.viatorql.dtos.typeahead.AttractionItemSerializer;
import com.velvizo.android.viatorql.dtos.typeahead.DestinationItemSerializer;
import com.velvizo.android.viatorql.dtos.typeahead.GeoLocationItemSerializer;
import com.velvizo.android.viatorql.dtos.typeahead.ProductItemSerializer;
import com.velvizo.android.viatorql.dtos.typeahead.TagItemSerializer;
import com.velvizo.android.viatorql.dtos.typeahead.TypeaheadResponse;
import com.velvizo.android.viatorql.dtos.typeahead.TypeaheadResultCompanion;
import com.velvizo.android.wishlist.ui.selectwishlist.ShowCreateWishlistDialogState;
import com.velvizo.android.wishlist.ui.selectwishlist.ShowSelectWishlistBottomSheetState;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.KSerializer;
import androidx.compose.runtime.SnapshotStateKt;

public final class ProviderFactory implements Function0 {
    // selects which value invoke() creates
    public final int kind;

    public ProviderFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            // Kind 0 gives a list serializer whose elements use TravellerItemSerializer.
            case 0:
                TravellerDataCompanion travellerDataCompanion = TravellerData.Companion;
                return new ArrayListSerializer(TravellerItemSerializer.INSTANCE);
            // Kinds 1 and 2 return Unit, kind 6 returns Boolean.TRUE and kind 15 returns the Float
            // 100.0, so callers of these kinds get a fixed value.
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            // Kinds 3 and 4 return the same thing, UiText's companion serializer.
            case 3:
                TravellerItemCompanion travellerItemCompanion = TravellerItem.Companion;
                return UiText.Companion.serializer();
            case 4:
                TravellerItemCompanion travellerItemCompanion2 = TravellerItem.Companion;
                return UiText.Companion.serializer();
            // Kind 5 gives a list serializer over TravellerStoredItemSerializer.
            case 5:
                TravellerStoredDataCompanion travellerStoredDataCompanion = TravellerStoredData.Companion;
                return new ArrayListSerializer(TravellerStoredItemSerializer.INSTANCE);
            case 6:
                return Boolean.TRUE;
            // Kinds 7 to 12 each wrap a newly built sheet or dialog state in a MutableState with
            // structural equality, so writing an equal value is not treated as a change.
            case 7:
                return SnapshotStateKt.mutableStateOf(new ShowCreateWishlistDialogState(), SnapshotStateKt.structuralEqualityPolicy());
            case 8:
                return SnapshotStateKt.mutableStateOf(new ShowSelectWishlistBottomSheetState(), SnapshotStateKt.structuralEqualityPolicy());
            case 9:
                return SnapshotStateKt.mutableStateOf(new ShowReadMoreDescriptionBottomSheetState(), SnapshotStateKt.structuralEqualityPolicy());
            case 10:
                return SnapshotStateKt.mutableStateOf(new ShowDisclaimerBottomSheetState(), SnapshotStateKt.structuralEqualityPolicy());
            case 11:
                return SnapshotStateKt.mutableStateOf(new ShowSingleChoiceBottomSheetState(), SnapshotStateKt.structuralEqualityPolicy());
            case 12:
                return SnapshotStateKt.mutableStateOf(new ShowMultiChoiceBottomSheetState(), SnapshotStateKt.structuralEqualityPolicy());
            // Kind 13 builds a list serializer from Filter's companion serializer.
            case 13:
                KSerializer filterSerializer = Filter.Companion.serializer();
                return new ArrayListSerializer(filterSerializer);
            // Kind 14 starts at ListDockMode.ExpandList and kind 16 starts at
            // ProductVisibility.HideProduct, both as structural-equality MutableStates.
            case 14:
                return SnapshotStateKt.mutableStateOf(ListDockMode.ExpandList, SnapshotStateKt.structuralEqualityPolicy());
            case 15:
                return Float.valueOf(100.0f);
            case 16:
                return SnapshotStateKt.mutableStateOf(ProductVisibility.HideProduct, SnapshotStateKt.structuralEqualityPolicy());
            // Kind 17 serializes a list of typeahead results using the Result companion
            // serializer, while kind 18 builds a Result SealedSerializer directly.
            case 17:
                TypeaheadResponseCompanion typeaheadResponseCompanion = TypeaheadResponse.Companion;
                return new ArrayListSerializer(TypeaheadResponse.Result.Companion.serializer());
            // The subclass array and the serializer array are matched by position, so the five
            // entries must stay in the same order in both: AttractionItem, DestinationItem,
            // GeoLocationItem, ProductItem, TagItem.
            case 18:
                TypeaheadResultCompanion resultCompanion = TypeaheadResponse.Result.Companion;
                return new SealedSerializer("com.velvizo.android.viatorql.dtos.typeahead.TypeaheadResponse.Result", Reflection.getOrCreateKotlinClass(TypeaheadResponse.Result.class), new KClass[]{Reflection.getOrCreateKotlinClass(TypeaheadResponse.Result.AttractionItem.class), Reflection.getOrCreateKotlinClass(TypeaheadResponse.Result.DestinationItem.class), Reflection.getOrCreateKotlinClass(TypeaheadResponse.Result.GeoLocationItem.class), Reflection.getOrCreateKotlinClass(TypeaheadResponse.Result.ProductItem.class), Reflection.getOrCreateKotlinClass(TypeaheadResponse.Result.TagItem.class)}, new KSerializer[]{AttractionItemSerializer.INSTANCE, DestinationItemSerializer.INSTANCE, GeoLocationItemSerializer.INSTANCE, ProductItemSerializer.INSTANCE, TagItemSerializer.INSTANCE}, new Annotation[0]);
            // Kinds 19 and 20 return new Typography2 and Typography3 instances respectively.
            case 19:
                return new Typography2();
            case 20:
                return new Typography3();
            // Kind 21 builds a SealedSerializer for UiText with empty subclass and serializer
            // arrays.
            case 21:
                UiTextCompanion uiTextCompanion = UiText.Companion;
                return new SealedSerializer("com.velvizo.android.uicomponentscompose.util.UiText", Reflection.getOrCreateKotlinClass(UiText.class), new KClass[0], new KSerializer[0], new Annotation[0]);
            // Kind 22 builds an enum serializer for UnallocatedReason from its serial name and
            // values array.
            case 22:
                return EnumsKt.createSimpleEnumSerializer("com.velvizo.android.assignments.models.UnallocatedReason", UnallocatedReason.values());
            // Kind 23 starts with a new TextFieldValue and kind 24 starts with false, each held in
            // a structural-equality MutableState.
            case 23:
                return SnapshotStateKt.mutableStateOf(new TextFieldValue("", 0L, 6), SnapshotStateKt.structuralEqualityPolicy());
            case 24:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            // Kind 25 gives a list serializer whose elements are UpdateUserResponse.Error enum
            // values.
            case 25:
                UpdateUserResponseCompanion updateUserResponseCompanion = UpdateUserResponse.Companion;
                return new ArrayListSerializer(EnumsKt.createSimpleEnumSerializer("com.velvizo.android.viatorql.dtos.profile.UpdateUserResponse.Error", UpdateUserResponse.Error.values()));
            // Kind 26 returns Visit's companion serializer, while kind 27 builds a simple enum
            // serializer from Visit.values().
            case 26:
                return Visit.Companion.serializer();
            case 27:
                return EnumsKt.createSimpleEnumSerializer("com.velvizo.android.useractivity.data.dtos.UserActivity.Visit", Visit.values());
            // Kind 28 and every unmatched kind, negatives included, return a new list serializer
            // over ReportReasonSerializer.
            case 28:
                return new ArrayListSerializer(ReportReasonSerializer.INSTANCE);
            default:
                return new ArrayListSerializer(ReportReasonSerializer.INSTANCE);
        }
    }
}
