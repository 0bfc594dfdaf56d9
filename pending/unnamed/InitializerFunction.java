/*
 * Function0 whose invoke returns one of many fixed results, chosen by the kind set at
 * construction. Most kinds build a kotlinx.serialization serializer (lists, maps, a sealed
 * Duration hierarchy and Entity types); others return a main-thread Handler, a holder object, a
 * new ViewHolderPool or just Unit. Nothing is cached: cases that use new construct their result
 * again on each call, so a caller needing one shared instance must keep it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.velvizo.android.common.Duration;
import com.velvizo.android.common.DurationDaysSerializer;
import com.velvizo.android.common.DurationHoursSerializer;
import com.velvizo.android.common.DurationMicrosecondsSerializer;
import com.velvizo.android.common.DurationMillisecondsSerializer;
import com.velvizo.android.common.DurationMinutesSerializer;
import com.velvizo.android.common.DurationNanosecondsSerializer;
import com.velvizo.android.common.DurationSecondsSerializer;
import com.velvizo.android.pushnotifications.domain.models.Entity;
import com.velvizo.android.viatorql.dtos.booking.EnhancedSafetyMeasures;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;

public final class InitializerFunction implements Function0 {
    public final int kind;

    public InitializerFunction(int kind) {
        this.kind = kind;
    }

    /**
     * This form fixes kind to 21, so invoke produces a new ViewHolderPool.
     */
    public InitializerFunction(PoolOwner owner) {
        kind = 21;
    }

    @Override
    public final Object invoke() {
        // Kinds 1, 2, 3, 7 to 11, 15, 27 and 28 return Unit; every value without its own case,
        // including negative ones and anything above 28, falls to the default.
        switch (kind) {
            case 0: {
                float defaultValue = FloatDefaults.value;
                return Boolean.TRUE;
            }
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            // Binding the Handler to the main looper means work posted to it runs on the main
            // thread whatever thread calls invoke.
            case 4: {
                Looper mainLooper = Looper.getMainLooper();
                return new Handler(mainLooper);
            }
            // Builds a serializer for the sealed Duration type under the serial name given as the
            // first argument, with the seven unit subclasses as its known subtypes.
            case 5: {
                DurationCompanion companion = Duration.Companion;
                KClass durationClass = Reflection.getOrCreateKotlinClass(Duration.class);
                KClass[] subclasses = {Reflection.getOrCreateKotlinClass(Duration.Days.class),
                        Reflection.getOrCreateKotlinClass(Duration.Hours.class),
                        Reflection.getOrCreateKotlinClass(Duration.Microseconds.class),
                        Reflection.getOrCreateKotlinClass(Duration.Milliseconds.class),
                        Reflection.getOrCreateKotlinClass(Duration.Minutes.class),
                        Reflection.getOrCreateKotlinClass(Duration.Nanoseconds.class),
                        Reflection.getOrCreateKotlinClass(Duration.Seconds.class)};
                // Serializers are listed in the same unit order as the subclasses, Days through
                // Seconds, so position i of both arrays refers to the same unit; adding or
                // reordering a unit means changing both arrays together.
                KSerializer[] serializers = {DurationDaysSerializer.INSTANCE, DurationHoursSerializer.INSTANCE,
                        DurationMicrosecondsSerializer.INSTANCE, DurationMillisecondsSerializer.INSTANCE,
                        DurationMinutesSerializer.INSTANCE, DurationNanosecondsSerializer.INSTANCE,
                        DurationSecondsSerializer.INSTANCE};
                Annotation[] annotations = new Annotation[0];
                return new SealedTypeSerializer("com.velvizo.android.common.Duration", durationClass, subclasses, serializers, annotations);
            }
            case 6: {
                EdgeCaseProductSerializer serializer = EdgeCaseProductSerializer.INSTANCE;
                return new ArrayListSerializer(serializer);
            }
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            // Returns DefaultValue.INSTANCE; reading CodecHolder.primaryCodec does not change the
            // result.
            case 12: {
                CompositionLocalKey key = CodecHolder.primaryCodec;
                return DefaultValue.INSTANCE;
            }
            // Each call yields a new IntHolder starting at 0, so no two callers share one.
            case 13:
                return new IntHolder(0);
            case 14: {
                DefaultHolder holder = DefaultHolder.INSTANCE;
                return new HolderWrapper(holder);
            }
            case 15:
                return Unit.INSTANCE;
            case 16: {
                EnhancedSafetyMeasuresCompanion companion2 = EnhancedSafetyMeasures.Companion;
                ProductSafetyMeasureSerializer serializer = ProductSafetyMeasureSerializer.INSTANCE;
                return new ArrayListSerializer(serializer);
            }
            case 17:
                return Entity.typeSerializer();
            case 18:
                return Entity.eventSerializer();
            case 19:
                return Entity.Event.createSerializer();
            case 20:
                return Entity.Type.createSerializer();
            // Reached through the PoolOwner constructor as well as by passing 21 directly.
            case 21:
                return new ViewHolderPool();
            case 22: {
                TextSerializer serializer = TextSerializer.INSTANCE;
                return new ArrayListSerializer(serializer);
            }
            // Kinds 6, 16 and 22 differ only in the element serializer, each wrapped in an
            // ArrayListSerializer for lists of that element.
            case 23: {
                // Kinds 23 to 26 build the same map serializer, text keys to nullable int values
                // with the trailing argument 1, each call giving a separate instance.
                TextSerializer keySerializer = TextSerializer.INSTANCE;
                KSerializer valueSerializer = BuiltinSerializersKt.getNullable(IntValueSerializer.INSTANCE);
                return new KeyValueMapSerializer(keySerializer, valueSerializer, 1);
            }
            case 24: {
                TextSerializer keySerializer = TextSerializer.INSTANCE;
                KSerializer valueSerializer = BuiltinSerializersKt.getNullable(IntValueSerializer.INSTANCE);
                return new KeyValueMapSerializer(keySerializer, valueSerializer, 1);
            }
            case 25: {
                TextSerializer keySerializer = TextSerializer.INSTANCE;
                KSerializer valueSerializer = BuiltinSerializersKt.getNullable(IntValueSerializer.INSTANCE);
                return new KeyValueMapSerializer(keySerializer, valueSerializer, 1);
            }
            case 26: {
                TextSerializer keySerializer = TextSerializer.INSTANCE;
                KSerializer valueSerializer = BuiltinSerializersKt.getNullable(IntValueSerializer.INSTANCE);
                return new KeyValueMapSerializer(keySerializer, valueSerializer, 1);
            }
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            // Reached by any kind outside 0 to 28.
            default:
                return SerializableType.Companion.serializer();
        }
    }
}
