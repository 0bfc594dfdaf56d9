/*
 * Returns one object per call to invoke, chosen by the kind fixed at construction. The results are
 * kotlinx serialization serializers for the explore response, header, disclaimer and section types
 * and their shelf fields, Unit for kind 1, or Compose snapshot state holding dialog or
 * bottom-sheet state. Kinds 0 to 28 each have a case. Any other value falls to the default, which
 * returns the same section-id enum serializer as kind 28.
 */
package unnamed;

import com.velvizo.android.common.config.DisclaimerTarget;
import com.velvizo.android.explore.data.dtos.explore.ExploreDisclaimer;
import com.velvizo.android.explore.data.dtos.explore.ExploreHeader;
import com.velvizo.android.explore.data.dtos.explore.ExploreResponse;
import com.velvizo.android.explore.data.dtos.explore.ExploreSection;
import com.velvizo.android.explore.data.dtos.explore.ExploreType;
import com.velvizo.android.explore.ui.data.ShowDisclaimerBottomSheetState;
import com.velvizo.android.viatorql.dtos.explore.ExploreSectionId;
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

public final class ExploreSerializerProvider implements Function0 {
    /**
     * Set once in the constructor; several kinds give matching results, such as 3 and 5, which
     * both give a list serializer of ExploreSection.
     */
    public final int kind;

    public ExploreSerializerProvider(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SerializableEntry.Companion.serializer();
            case 1:
                return Unit.INSTANCE;
            case 2:
                // Reading the static Companion field makes the JVM initialize its class first if
                // that has not happened yet. The getClass result is discarded and the returned
                // serializer does not depend on it, and the same holds for every case that starts
                // this way.
                ExploreDisclaimer.Companion.getClass();
                return DisclaimerTarget.Companion.serializer();
            case 3:
                ExploreHeader.Companion.getClass();
                // A list serializer that hands each element to ExploreSection's own serializer;
                // case 5 builds the same thing.
                return new ArrayListSerializer(ExploreSection.Companion.serializer());
            case 4:
                ExploreResponse.Companion.getClass();
                // Cases 4, 13 and 26 all return the ExploreType serializer.
                return ExploreType.Companion.serializer();
            case 5:
                ExploreResponse.Companion.getClass();
                return new ArrayListSerializer(ExploreSection.Companion.serializer());
            case 6:
                // Cases 6 to 8 each return a new snapshot state, and a write counts as a change
                // only when the new value is not equal, by equals, to the old one.
                return SnapshotStateKt.mutableStateOf(new ShowCreateWishlistDialogState(), SnapshotStateKt.structuralEqualityPolicy());
            case 7:
                return SnapshotStateKt.mutableStateOf(new ShowSelectWishlistBottomSheetState(7), SnapshotStateKt.structuralEqualityPolicy());
            case 8:
                return SnapshotStateKt.mutableStateOf(new ShowDisclaimerBottomSheetState(7), SnapshotStateKt.structuralEqualityPolicy());
            case 9:
                ExploreSection.Companion.getClass();
                // Builds an enum serializer from the given serial name and all ExploreSectionId
                // constants. Cases 11, 12, 15 to 20, 22 to 25, 28 and the default build the same
                // serializer.
                return EnumsKt.createSimpleEnumSerializer("com.velvizo.android.viatorql.dtos.explore.ExploreSectionId", ExploreSectionId.values());
            case 10:
                ExploreSection.Companion.getClass();
                KClass sealedClass = Reflection.getOrCreateKotlinClass(ExploreSection.class);
                // Subclasses and serializers are paired by position, so each serializer must sit
                // at the same index as its subclass; a new section type needs an entry in both
                // arrays at matching positions.
                KClass[] subclasses = {Reflection.getOrCreateKotlinClass(ExploreSection.AttractionShelf.class), Reflection.getOrCreateKotlinClass(ExploreSection.Banner.class), Reflection.getOrCreateKotlinClass(ExploreSection.CrmContentCardShelf.class), Reflection.getOrCreateKotlinClass(ExploreSection.DestinationShelf.class), Reflection.getOrCreateKotlinClass(ExploreSection.DisclaimerShelf.class), Reflection.getOrCreateKotlinClass(ExploreSection.ProductShelf.class), Reflection.getOrCreateKotlinClass(ExploreSection.ProductsForTagShelf.class), Reflection.getOrCreateKotlinClass(ExploreSection.ProductsWithDistanceShelf.class), Reflection.getOrCreateKotlinClass(ExploreSection.TagShelf.class)};
                KSerializer[] serializers = {com.velvizo.android.explore.data.dtos.explore.AttractionShelfSerializer.instance, com.velvizo.android.explore.data.dtos.explore.BannerSerializer.instance, com.velvizo.android.explore.data.dtos.explore.CrmContentCardShelfSerializer.instance, com.velvizo.android.explore.data.dtos.explore.DestinationShelfSerializer.instance, com.velvizo.android.explore.data.dtos.explore.DisclaimerShelfSerializer.instance, com.velvizo.android.explore.data.dtos.explore.ProductShelfSerializer.INSTANCE, com.velvizo.android.explore.data.dtos.explore.ProductsForTagShelfSerializer.INSTANCE, com.velvizo.android.explore.data.dtos.explore.ProductsWithDistanceShelfSerializer.INSTANCE, com.velvizo.android.explore.data.dtos.explore.TagShelfSerializer.INSTANCE};
                Annotation[] annotations = new Annotation[0];
                // The first argument is the serial name of the sealed base, and the empty
                // annotation array adds no annotations.
                return new SealedSerializer("com.velvizo.android.explore.data.dtos.explore.ExploreSection", sealedClass, subclasses, serializers, annotations);
            case 11:
                ExploreSection.AttractionShelf.Companion.getClass();
                return EnumsKt.createSimpleEnumSerializer("com.velvizo.android.viatorql.dtos.explore.ExploreSectionId", ExploreSectionId.values());
            case 12:
                ExploreSection.AttractionShelf.Companion.getClass();
                return EnumsKt.createSimpleEnumSerializer("com.velvizo.android.viatorql.dtos.explore.ExploreSectionId", ExploreSectionId.values());
            case 13:
                ExploreSection.AttractionShelf.Companion.getClass();
                return ExploreType.Companion.serializer();
            case 14:
                ExploreSection.AttractionShelf.Companion.getClass();
                // Cases 14, 21 and 27 wrap the item serializer of each shelf in a list serializer.
                return new ArrayListSerializer(AttractionSerializer.INSTANCE);
            case 15:
                ExploreSection.Banner.Companion.getClass();
                return EnumsKt.createSimpleEnumSerializer("com.velvizo.android.viatorql.dtos.explore.ExploreSectionId", ExploreSectionId.values());
            case 16:
                ExploreSection.Banner.Companion.getClass();
                return EnumsKt.createSimpleEnumSerializer("com.velvizo.android.viatorql.dtos.explore.ExploreSectionId", ExploreSectionId.values());
            case 17:
                ExploreSection.CrmContentCardShelf.Companion.getClass();
                return EnumsKt.createSimpleEnumSerializer("com.velvizo.android.viatorql.dtos.explore.ExploreSectionId", ExploreSectionId.values());
            case 18:
                ExploreSection.CrmContentCardShelf.Companion.getClass();
                return EnumsKt.createSimpleEnumSerializer("com.velvizo.android.viatorql.dtos.explore.ExploreSectionId", ExploreSectionId.values());
            case 19:
                ExploreSection.DestinationShelf.Companion.getClass();
                return EnumsKt.createSimpleEnumSerializer("com.velvizo.android.viatorql.dtos.explore.ExploreSectionId", ExploreSectionId.values());
            case 20:
                ExploreSection.DestinationShelf.Companion.getClass();
                return EnumsKt.createSimpleEnumSerializer("com.velvizo.android.viatorql.dtos.explore.ExploreSectionId", ExploreSectionId.values());
            case 21:
                ExploreSection.DestinationShelf.Companion.getClass();
                return new ArrayListSerializer(DestinationSerializer.INSTANCE);
            case 22:
                ExploreSection.DisclaimerShelf.Companion.getClass();
                return EnumsKt.createSimpleEnumSerializer("com.velvizo.android.viatorql.dtos.explore.ExploreSectionId", ExploreSectionId.values());
            case 23:
                ExploreSection.DisclaimerShelf.Companion.getClass();
                return EnumsKt.createSimpleEnumSerializer("com.velvizo.android.viatorql.dtos.explore.ExploreSectionId", ExploreSectionId.values());
            case 24:
                ExploreSection.ProductShelf.Companion.getClass();
                return EnumsKt.createSimpleEnumSerializer("com.velvizo.android.viatorql.dtos.explore.ExploreSectionId", ExploreSectionId.values());
            case 25:
                ExploreSection.ProductShelf.Companion.getClass();
                return EnumsKt.createSimpleEnumSerializer("com.velvizo.android.viatorql.dtos.explore.ExploreSectionId", ExploreSectionId.values());
            case 26:
                ExploreSection.ProductShelf.Companion.getClass();
                return ExploreType.Companion.serializer();
            case 27:
                ExploreSection.ProductShelf.Companion.getClass();
                return new ArrayListSerializer(ProductSerializer2.instance);
            case 28:
                ExploreSection.ProductsForTagShelf.Companion.getClass();
                return EnumsKt.createSimpleEnumSerializer("com.velvizo.android.viatorql.dtos.explore.ExploreSectionId", ExploreSectionId.values());
            default:
                ExploreSection.ProductsForTagShelf.Companion.getClass();
                return EnumsKt.createSimpleEnumSerializer("com.velvizo.android.viatorql.dtos.explore.ExploreSectionId", ExploreSectionId.values());
        }
    }
}
