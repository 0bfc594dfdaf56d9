/*
 * Builds, on each invoke, the one value that caseIndex selects: mostly kotlinx.serialization
 * serializers for lists, enums, wrapped enum values and a sealed type, plus Compose state holders,
 * Unit, and two SQLiteDatabase methods found through reflection. Nothing is stored here between
 * calls, and the reflective cases hand back null instead of throwing. Case 18 takes its getter
 * from SqliteReflection.threadSessionMethod rather than looking it up itself.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.view.View;

import com.velvizo.android.common.FilterTimeOfDay;
import com.velvizo.android.viatorql.dtos.checkout.GetCheckoutSessionResponse;
import com.velvizo.android.viatorql.dtos.filter.Filter;
import com.velvizo.android.viatorql.dtos.filter.FilterProductsResponse;
import com.velvizo.android.viatorql.dtos.filter.MarketingContentAttractionSerializer;
import com.velvizo.android.viatorql.dtos.filter.MarketingContentDestinationSerializer;
import com.velvizo.android.viatorql.dtos.filter.ValueTags;
import com.velvizo.android.viatorql.dtos.search.SearchFilter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;
import io.ktor.util.date.Month;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import io.ktor.util.date.WeekDay;

public final class SerializerSupplier implements Function0 {
    /**
     * Fixed at construction; any index outside 0 to 28, negative ones included, falls to the
     * default list serializer of wishlist list items.
     */
    public final int caseIndex;

    public SerializerSupplier(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int index = this.caseIndex;
        // Never assigned, so every reflective failure path returns null.
        Method method = null;
        switch(index) {
            case 0: {
                // Cases 0 and 1 give the same thing: ValueTags over a simple enum serializer of
                // all SpecialFilter values under a fixed serial name.
                return ValueTags.Companion.serializer(EnumsKt.createSimpleEnumSerializer("com.velvizo.android.viatorql.dtos.filter.FilterOption", SpecialFilter.values()));
            }
            case 1: {
                return ValueTags.Companion.serializer(EnumsKt.createSimpleEnumSerializer("com.velvizo.android.viatorql.dtos.filter.FilterOption", SpecialFilter.values()));
            }
            case 2: {
                return com.velvizo.android.viatorql.dtos.ttd.ValueTags.Companion.serializer(FilterTimeOfDay.Companion.serializer());
            }
            case 3: {
                return ValueTags.Companion.serializer(FilterTimeOfDay.Companion.serializer());
            }
            case 4: {
                return new ArrayListSerializer(BaseProductSerializer.instance);
            }
            case 5: {
                return FilterProductsResponse.MarketingContent.Companion.serializer();
            }
            case 6: {
                return new ArrayListSerializer(Filter.Companion.serializer());
            }
            case 7: {
                // The subclass array and the serializer array pair by position, Attraction with
                // the attraction serializer and Destination with the destination one, so both must
                // keep the same order and length; no class annotations are passed.
                return new SealedSerializer("com.velvizo.android.viatorql.dtos.filter.FilterProductsResponse.MarketingContent", Reflection.getOrCreateKotlinClass(FilterProductsResponse.MarketingContent.class), new KClass[]{Reflection.getOrCreateKotlinClass(FilterProductsResponse.MarketingContent.Attraction.class), Reflection.getOrCreateKotlinClass(FilterProductsResponse.MarketingContent.Destination.class)}, new KSerializer[]{MarketingContentAttractionSerializer.INSTANCE, MarketingContentDestinationSerializer.INSTANCE}, new Annotation[0]);
            }
            // Cases 8, 9 and 16 produce nothing beyond Unit.
            case 8: 
            case 9: {
                return Unit.INSTANCE;
            }
            case 10: {
                return new ArrayListSerializer(Filter.Companion.serializer());
            }
            case 11: {
                return EnumsKt.createSimpleEnumSerializer("com.velvizo.android.common.FilterTimeOfDay", FilterTimeOfDay.values());
            }
            case 12: {
                return new ArrayListSerializer(Filter.Companion.serializer());
            }
            case 13: {
                return StateHelpers.createState(new LambdaDispatcher5(19));
            }
            case 14: {
                // View.generateViewId runs on every invoke, so each call yields a state holding a
                // new id.
                return SnapshotIntStateKt.mutableIntStateOf(View.generateViewId());
            }
            case 15: {
                // Starts at false; under structural equality a write of an equal Boolean counts as
                // no change.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 16: {
                return Unit.INSTANCE;
            }
            case 17: {
                // Hidden SQLiteDatabase method, looked up reflectively; null when unavailable
                try {
                    Method threadSessionGetter = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    // setAccessible is needed before a non-public method can be invoked.
                    threadSessionGetter.setAccessible(true);
                    return threadSessionGetter;
                }
                catch(Throwable ignored) {
                    return method;
                }
            }
            case 18: {
                try {
                    Method threadSessionGetter = (Method)SqliteReflection.threadSessionMethod.getValue();
                    if(threadSessionGetter == null) {
                        return method;
                    }
                    // The transaction entry point is looked up on the getter's return type with
                    // parameters int, SQLiteTransactionListener, int and CancellationSignal; a
                    // missing getter gives null.
                    Class sessionClass = threadSessionGetter.getReturnType();
                    return sessionClass == null ? method : sessionClass.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                }
                catch(Throwable ignored) {
                    return method;
                }
            }
            case 19: {
                // Several indexes repeat a serializer: 19 and 24 both give string lists, 4 and 22
                // product lists, and 6, 10 and 12 filter lists.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            }
            case 20: {
                return new ArrayListSerializer(SearchCandidateGeneratorSerializer.INSTANCE);
            }
            case 21: {
                return new ArrayListSerializer(SearchRankerSerializer.INSTANCE);
            }
            case 22: {
                return new ArrayListSerializer(BaseProductSerializer.instance);
            }
            case 23: {
                return new ArrayListSerializer(SearchFilter.Companion.serializer());
            }
            case 24: {
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            }
            case 25: {
                // Cases 25 and 26 serialize the ktor WeekDay and Month enums under their fully
                // qualified names.
                return EnumsKt.createSimpleEnumSerializer("io.ktor.util.date.WeekDay", WeekDay.values());
            }
            case 26: {
                return EnumsKt.createSimpleEnumSerializer("io.ktor.util.date.Month", Month.values());
            }
            case 27: {
                return GetCheckoutSessionResponse.createChildSerializers();
            }
            case 28: {
                return new ArrayListSerializer(WishlistProductSerializer.INSTANCE);
            }
            default: {
                return new ArrayListSerializer(WishlistListItemSerializer.INSTANCE);
            }
        }
    }
}
