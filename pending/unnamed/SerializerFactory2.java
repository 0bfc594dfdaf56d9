/*
 * Picks one object by a fixed index and returns it from invoke, so one instance always yields the
 * same kind of value. Most indexes give a kotlinx.serialization serializer for booking data: an
 * enum serializer, a list serializer, a companion's serializer() or a sealed serializer over a
 * fixed set of subclasses. Index 10 gives a Compose mutable state and several indexes give Unit.
 * The index is the only state and it never changes. Callers must know which index they built,
 * because invoke returns Object and each kind needs a different cast.
 */
package unnamed;

import com.velvizo.android.common.config.DisclaimerTarget;
import com.velvizo.android.viatorql.dtos.booking.AztecSerializer;
import com.velvizo.android.viatorql.dtos.booking.BannerShelfCompanion;
import com.velvizo.android.viatorql.dtos.booking.BannerShelfSerializer;
import com.velvizo.android.viatorql.dtos.booking.BarcodeSerializerCompanion;
import com.velvizo.android.viatorql.dtos.booking.Booking;
import com.velvizo.android.viatorql.dtos.booking.BookingCancellationQuote;
import com.velvizo.android.viatorql.dtos.booking.BookingResponse;
import com.velvizo.android.viatorql.dtos.booking.BookingSharingInfo;
import com.velvizo.android.viatorql.dtos.booking.BookingShelf;
import com.velvizo.android.viatorql.dtos.booking.BookingStatus;
import com.velvizo.android.viatorql.dtos.booking.BookingStatusGroup;
import com.velvizo.android.viatorql.dtos.booking.BookingSummary;
import com.velvizo.android.viatorql.dtos.booking.BookingTicket;
import com.velvizo.android.viatorql.dtos.booking.Code128Serializer;
import com.velvizo.android.viatorql.dtos.booking.Code39Serializer;
import com.velvizo.android.viatorql.dtos.booking.DataMatrixSerializer;
import com.velvizo.android.viatorql.dtos.booking.DisclaimerShelfCompanion;
import com.velvizo.android.viatorql.dtos.booking.DisclaimerShelfSerializer;
import com.velvizo.android.viatorql.dtos.booking.EAN13Serializer;
import com.velvizo.android.viatorql.dtos.booking.Gs1128Serializer;
import com.velvizo.android.viatorql.dtos.booking.I25Serializer;
import com.velvizo.android.viatorql.dtos.booking.PDF417Serializer;
import com.velvizo.android.viatorql.dtos.booking.ProductShelfCompanion;
import com.velvizo.android.viatorql.dtos.booking.ProductShelfSerializer;
import com.velvizo.android.viatorql.dtos.booking.QRCodeSerializer;
import com.velvizo.android.viatorql.dtos.booking.S25Serializer;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Builds one serializer, or a placeholder result, selected by index. The index is fixed at
 * construction, so each instance always returns the same kind.
 */
public final class SerializerFactory2
implements Function0 {
    /**
     * Chooses the switch branch. It is final, so repeated invoke calls on one instance take the
     * same path.
     */
    public final int index;

    /**
     * No range check is made here. A value such as -1 or 40 is stored as given and later reaches
     * the default branch of invoke.
     */
    public SerializerFactory2(int index) {
        this.index = index;
    }

    /**
     * Each call runs the switch again, and the branches that use new build a fresh object each
     * time. For example, index 2 returns a new list serializer on every call, and index 10 returns
     * a separate state holder on every call.
     */
    @Override
    public final Object invoke() {
        // Any index outside 0 to 28 falls to the default case and gets the barcode serializer.
        switch (this.index) {
            case 0: {
                BookingCancellationQuoteCompanion companion = BookingCancellationQuote.Companion;
                // The serial name string identifies this enum in encoded data. Changing it breaks
                // reading data written under the old name.
                return EnumsKt.createSimpleEnumSerializer("com.velvizo.android.viatorql.dtos.booking.BookingCancellationQuote.PaymentMethod", CancellationPaymentMethod.values());
            }
            case 1: {
                // The BookingStatusGroup serializer comes from its companion here. Case 25 gets it
                // through a serializer() call on the class itself instead.
                return BookingStatusGroup.Companion.serializer();
            }
            case 2: {
                NestedItemSerializer elementSerializer = NestedItemSerializer.INSTANCE;
                // Encodes a list whose elements each go through NestedItemSerializer. Null
                // elements are only allowed if that element serializer accepts them.
                return new ArrayListSerializer(elementSerializer);
            }
            case 3: {
                // Cases 3 to 9 and 11 build no serializer and return Unit.
                return Unit.INSTANCE;
            }
            case 4: {
                return Unit.INSTANCE;
            }
            case 5: {
                return Unit.INSTANCE;
            }
            case 6: {
                return Unit.INSTANCE;
            }
            case 7: {
                return Unit.INSTANCE;
            }
            case 8: {
                return Unit.INSTANCE;
            }
            case 9: {
                return Unit.INSTANCE;
            }
            case 10: {
                // Returns a new state holding false. With structural equality, writing a value
                // equal to the current one counts as no change, so setting false again triggers no
                // recomposition.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 11: {
                return Unit.INSTANCE;
            }
            case 12: {
                BookingResponseCompanion companion = BookingResponse.Companion;
                // This is reached through BookingResponse but returns the Booking serializer.
                return Booking.Companion.serializer();
            }
            case 13: {
                BookingSharingInfoCompanion companion = BookingSharingInfo.Companion;
                TravelCompanionSerializer elementSerializer = TravelCompanionSerializer.INSTANCE;
                // The result serializes a list whose elements each use TravelCompanionSerializer.
                return new ArrayListSerializer(elementSerializer);
            }
            case 14: {
                BookingShelfCompanion companion = BookingShelf.Companion;
                // The same ExploreShelfId enum serializer is produced by cases 14, 16 to 19, 21
                // and 22. All must keep the same serial name.
                return EnumsKt.createSimpleEnumSerializer("com.velvizo.android.viatorql.type.ExploreShelfId", ShelfType.values());
            }
            case 15: {
                BookingShelfCompanion companion = BookingShelf.Companion;
                KClass baseClass = Reflection.getOrCreateKotlinClass(BookingShelf.class);
                // subclasses and subclassSerializers are matched by position. Adding or reordering
                // a shelf type needs the same change in both arrays.
                KClass[] subclasses = {Reflection.getOrCreateKotlinClass(BookingShelf.BannerShelf.class),
                        Reflection.getOrCreateKotlinClass(BookingShelf.DisclaimerShelf.class),
                        Reflection.getOrCreateKotlinClass(BookingShelf.ProductShelf.class)};
                // Position i here serializes subclasses[i]. For example, index 0 pairs BannerShelf
                // with BannerShelfSerializer, and index 2 pairs ProductShelf with
                // ProductShelfSerializer.
                TypeSerializer[] subclassSerializers = {BannerShelfSerializer.INSTANCE, DisclaimerShelfSerializer.INSTANCE,
                        ProductShelfSerializer.INSTANCE};
                // The sealed serializer gets an empty annotations array, so no class-level
                // annotations are attached to it.
                Annotation[] annotations = new Annotation[0];
                // The base serial name is the same string as the BookingShelf class name.
                return new SealedSerializer("com.velvizo.android.viatorql.dtos.booking.BookingShelf", baseClass, subclasses,
                        subclassSerializers, annotations);
            }
            case 16: {
                BannerShelfCompanion companion = BookingShelf.BannerShelf.Companion;
                return EnumsKt.createSimpleEnumSerializer("com.velvizo.android.viatorql.type.ExploreShelfId", ShelfType.values());
            }
            case 17: {
                BannerShelfCompanion companion = BookingShelf.BannerShelf.Companion;
                return EnumsKt.createSimpleEnumSerializer("com.velvizo.android.viatorql.type.ExploreShelfId", ShelfType.values());
            }
            case 18: {
                DisclaimerShelfCompanion companion = BookingShelf.DisclaimerShelf.Companion;
                return EnumsKt.createSimpleEnumSerializer("com.velvizo.android.viatorql.type.ExploreShelfId", ShelfType.values());
            }
            case 19: {
                DisclaimerShelfCompanion companion = BookingShelf.DisclaimerShelf.Companion;
                return EnumsKt.createSimpleEnumSerializer("com.velvizo.android.viatorql.type.ExploreShelfId", ShelfType.values());
            }
            case 20: {
                DisclaimerShelfCompanion companion = BookingShelf.DisclaimerShelf.Companion;
                // This case is reached through the DisclaimerShelf companion but returns the
                // DisclaimerTarget serializer from the common config package.
                return DisclaimerTarget.Companion.serializer();
            }
            case 21: {
                ProductShelfCompanion companion = BookingShelf.ProductShelf.Companion;
                return EnumsKt.createSimpleEnumSerializer("com.velvizo.android.viatorql.type.ExploreShelfId", ShelfType.values());
            }
            case 22: {
                ProductShelfCompanion companion = BookingShelf.ProductShelf.Companion;
                return EnumsKt.createSimpleEnumSerializer("com.velvizo.android.viatorql.type.ExploreShelfId", ShelfType.values());
            }
            case 23: {
                ProductShelfCompanion companion = BookingShelf.ProductShelf.Companion;
                // The element serializer is read from the lowercase instance field, unlike the
                // INSTANCE fields used in the other list cases.
                ProductSerializer2 elementSerializer = ProductSerializer2.instance;
                return new ArrayListSerializer(elementSerializer);
            }
            case 24: {
                // The BookingStatus enum serializer is built directly from values(), so it covers
                // every constant in declaration order. Case 26 takes the BookingStatus serializer
                // from its companion instead.
                return EnumsKt.createSimpleEnumSerializer("com.velvizo.android.viatorql.dtos.booking.BookingStatus", BookingStatus.values());
            }
            case 25: {
                return BookingStatusGroup.serializer();
            }
            case 26: {
                BookingSummaryCompanion companion = BookingSummary.Companion;
                // Reached through the BookingSummary companion, but the result is the
                // BookingStatus companion's serializer.
                return BookingStatus.Companion.serializer();
            }
            case 27: {
                BookingTicketCompanion companion = BookingTicket.Companion;
                // Returns the Barcode companion's serializer. The default branch builds a Barcode
                // sealed serializer directly instead.
                return BookingTicket.Barcode.Companion.serializer();
            }
            case 28: {
                BookingTicketCompanion companion = BookingTicket.Companion;
                // Serializes a list whose elements each go through AgeGroupCountSerializer.
                AgeGroupCountSerializer elementSerializer = AgeGroupCountSerializer.INSTANCE;
                return new ArrayListSerializer(elementSerializer);
            }
            default: {
                BarcodeSerializerCompanion companion = BookingTicket.Barcode.Companion;
                // All ten classes in the array below are declared inside BookingTicket.Barcode,
                // and this KClass is the base they share.
                KClass baseClass = Reflection.getOrCreateKotlinClass(BookingTicket.Barcode.class);
                // Ten barcode types, paired by position with the serializer array below. Both
                // arrays must stay the same length and order.
                KClass[] subclasses = {Reflection.getOrCreateKotlinClass(BookingTicket.Barcode.Aztec.class),
                        Reflection.getOrCreateKotlinClass(BookingTicket.Barcode.Code128.class),
                        Reflection.getOrCreateKotlinClass(BookingTicket.Barcode.Code39.class),
                        Reflection.getOrCreateKotlinClass(BookingTicket.Barcode.DataMatrix.class),
                        Reflection.getOrCreateKotlinClass(BookingTicket.Barcode.EAN13.class),
                        Reflection.getOrCreateKotlinClass(BookingTicket.Barcode.GS1128.class),
                        Reflection.getOrCreateKotlinClass(BookingTicket.Barcode.I25.class),
                        Reflection.getOrCreateKotlinClass(BookingTicket.Barcode.PDF417.class),
                        Reflection.getOrCreateKotlinClass(BookingTicket.Barcode.QRCode.class),
                        Reflection.getOrCreateKotlinClass(BookingTicket.Barcode.S25.class)};
                // The pairing follows position: subclasses[1] is Code128 and
                // subclassSerializers[1] is Code128Serializer, and the same holds down to S25 at
                // position 9.
                TypeSerializer[] subclassSerializers = {AztecSerializer.INSTANCE,
                        Code128Serializer.INSTANCE,
                        Code39Serializer.INSTANCE,
                        DataMatrixSerializer.INSTANCE,
                        EAN13Serializer.INSTANCE,
                        Gs1128Serializer.INSTANCE,
                        I25Serializer.INSTANCE,
                        PDF417Serializer.INSTANCE,
                        QRCodeSerializer.INSTANCE,
                        S25Serializer.INSTANCE};
                // As in case 15, the sealed serializer is given no annotations.
                Annotation[] annotations = new Annotation[0];
                // The base serial name must stay as written for existing encoded barcodes to
                // decode.
                return new SealedSerializer("com.velvizo.android.viatorql.dtos.booking.BookingTicket.Barcode",
                        baseClass, subclasses, subclassSerializers, annotations);
            }
        }
    }
}
