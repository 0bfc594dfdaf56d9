/*
 * A Function0 whose invoke returns one of thirty results, chosen by the index fixed at
 * construction. Indexes 0 to 14 and 27 each create a new Compose mutable state with structural
 * equality and a starting value of false, true, an empty string or null. Index 17 returns
 * Boolean.FALSE and 18 returns g8c.a. The other indexes return kotlinx.serialization serializers,
 * or the values of static methods on Message and MmbBooking. State cases build a new object on
 * every call, so two calls with the same index give two independent states.
 */
package unnamed;

import com.velvizo.android.booking.ui.common.data.MmbBooking;
import com.velvizo.android.common.Media;
import com.velvizo.android.common.PhotoSerializer;
import com.velvizo.android.common.PhotoSizeSerializer;
import com.velvizo.android.viatorql.dtos.conversations.Message;
import com.velvizo.android.viatorql.dtos.ttd.AttractionMapPinSerializer;
import com.velvizo.android.viatorql.dtos.ttd.MapPin;
import com.velvizo.android.viatorql.dtos.ttd.ProductMapPinSerializer;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.KSerializer;
import androidx.compose.runtime.SnapshotStateKt;

public final class LazyDefaultsFactory implements Function0 {

    /**
     * The index is read on every invoke; any value outside 0 to 28, negatives included, falls into
     * the default branch.
     */
    public final int index;

    public LazyDefaultsFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Cases 0, 3, 8 and 27 all start at false; 1, 4, 7 and 10 start at an empty
                // string; 2 and 5 start at true; 6, 9 and 11 to 14 start at null, so readers of
                // those states must handle null.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                return SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
            case 6:
                return SnapshotStateKt.mutableStateOf((Object) null, SnapshotStateKt.structuralEqualityPolicy());
            case 7:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 8:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 9:
                return SnapshotStateKt.mutableStateOf((Object) null, SnapshotStateKt.structuralEqualityPolicy());
            case 10:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 11:
                return SnapshotStateKt.mutableStateOf((Object) null, SnapshotStateKt.structuralEqualityPolicy());
            case 12:
                return SnapshotStateKt.mutableStateOf((Object) null, SnapshotStateKt.structuralEqualityPolicy());
            case 13:
                return SnapshotStateKt.mutableStateOf((Object) null, SnapshotStateKt.structuralEqualityPolicy());
            case 14:
                return SnapshotStateKt.mutableStateOf((Object) null, SnapshotStateKt.structuralEqualityPolicy());
            case 15:
                // The sealed serializer gets the base class's fully qualified name, its KClass,
                // two subclass KClasses and two serializers, with the subclass and serializer
                // arrays in matching order, AttractionMapPin first and ProductMapPin second, and
                // no class annotations.
                return new SealedSerializer(
                    "com.velvizo.android.viatorql.dtos.ttd.MapPin",
                    Reflection.getOrCreateKotlinClass(MapPin.class),
                    new KClass[]{
                        Reflection.getOrCreateKotlinClass(MapPin.AttractionMapPin.class),
                        Reflection.getOrCreateKotlinClass(MapPin.ProductMapPin.class)
                    },
                    new KSerializer[]{AttractionMapPinSerializer.INSTANCE, ProductMapPinSerializer.INSTANCE},
                    new Annotation[0]
                );
            case 16:
                // The enum serializer is built from the serial name and the whole values() array,
                // so adding a constant to the enum widens it with no change here.
                return EnumsKt.createSimpleEnumSerializer("com.velvizo.android.features.domain.models.MaskingLevel", MaskingLevel.values());
            case 17:
                // Case 17 returns a plain Boolean, not a state holder.
                return Boolean.FALSE;
            case 18:
                return g8c.a;
            case 19:
                // Cases 19 and 23 wrap an element serializer in an ArrayListSerializer.
                return new ArrayListSerializer(PhotoSerializer.INSTANCE);
            case 20:
                // Cases 20 and 22 return the companion serializers of MediaIdentifierType and
                // Source, while 21 and 24 build simple enum serializers for those same enums
                // directly.
                return Media.MediaIdentifierType.Companion.serializer();
            case 21:
                return EnumsKt.createSimpleEnumSerializer("com.velvizo.android.common.Media.MediaIdentifierType", Media.MediaIdentifierType.values());
            case 22:
                return Media.Source.Companion.serializer();
            case 23:
                return new ArrayListSerializer(PhotoSizeSerializer.INSTANCE);
            case 24:
                return EnumsKt.createSimpleEnumSerializer("com.velvizo.android.common.Media.Source", Media.Source.values());
            case 25:
                return Message.authorTypeSerializer();
            case 26:
                return Message.attachmentListSerializer();
            case 27:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 28:
                return MmbBooking.travellersSerializer();
            // The default branch covers 29 and every other unlisted index.
            default:
                return MmbBooking.statusSerializer();
        }
    }
}
