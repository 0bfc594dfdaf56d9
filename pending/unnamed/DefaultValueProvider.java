/*
 * Zero-argument factory whose id picks the value that invoke returns: Unit, snapshot mutable
 * states seeded with false, a URL prefix, an empty string or other defaults, list serializers,
 * Shapes objects, small holder objects or shared singletons. Cases that call a constructor or
 * mutableStateOf return a new object on every call, the singleton cases return the same instance
 * each time, and cases 4 and 23 return null.
 */
package unnamed;

import androidx.compose.material3.Shapes;
import androidx.compose.runtime.State;

import com.velvizo.android.common.Tag;
import com.velvizo.android.profile.ui.setpushnotifications.NotificationSubscriptionType;
import com.velvizo.android.profile.ui.setpushnotifications.ShowConfirmUnsubscribeDialogState;
import com.velvizo.android.viatorql.dtos.pdp.ShortDescription;
import com.velvizo.android.viatorql.dtos.ttd.Filter;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.SequencesKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import androidx.compose.runtime.SnapshotStateKt;

public final class DefaultValueProvider implements Function0 {
  public final int id;

  public DefaultValueProvider(final int id) {
    this.id = id;
  }

  @Override
  public final Object invoke() {
    switch (id) {
      case 0: return Unit.INSTANCE;
      case 1: return Unit.INSTANCE;
      case 2: return Unit.INSTANCE;
      case 3: return Unit.INSTANCE;
      case 4: {
        // Reading the field forces class initialization.
        final LocalProvider local = LocalProviders.value;
        return null;
      }
      // The structural equality policy means that writing a value equal to the current one is not
      // treated as a change, so readers are not invalidated by it.
      case 5: return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
      case 6: return SnapshotStateKt.mutableStateOf("https://", SnapshotStateKt.structuralEqualityPolicy());
      case 7: {
        Iterator iterator;
        try {
          // Building the one-element list inside the try makes a failure in the LoadedService
          // constructor surface as a ServiceConfigurationError that carries the original message
          // and cause.
          iterator = Arrays.asList(new LoadedService[]{new LoadedService()}).iterator();
        } catch (Throwable e) {
          throw new ServiceConfigurationError(e.getMessage(), e);
        }
        // The single service goes from iterator to sequence to list, then through
        // IoUtils.unmodifiableListCopy; case 8 repeats this for LoadedService2.
        return IoUtils.unmodifiableListCopy(SequencesKt.toList(SequencesKt.asSequence(iterator)));
      }
      case 8: {
        Iterator iterator;
        try {
          iterator = Arrays.asList(new LoadedService2[]{new LoadedService2()}).iterator();
        } catch (Throwable e) {
          throw new ServiceConfigurationError(e.getMessage(), e);
        }
        return IoUtils.unmodifiableListCopy(SequencesKt.toList(SequencesKt.asSequence(iterator)));
      }
      // The result of create is cast to OffsetMapperDefaults, so any other type fails here with a
      // ClassCastException.
      case 9: return (OffsetMapperDefaults) OffsetMapperDefaults.DEFAULT_CONFIG.create(Unit.INSTANCE);
      case 10: return new StateHolder();
      case 11: return new CounterState(0);
      case 12: return SnapshotStateKt.mutableStateOf(NotificationSubscriptionType.NULL, SnapshotStateKt.structuralEqualityPolicy());
      case 13: return SnapshotStateKt.mutableStateOf(new ShowConfirmUnsubscribeDialogState(), SnapshotStateKt.structuralEqualityPolicy());
      case 14: return new Shapes();
      case 15: return new androidx.compose.material.Shapes();
      case 16: {
        final ShortDescriptionCompanion companion = ShortDescription.Companion;
        return new ArrayListSerializer(StringSerializer.INSTANCE);
      }
      case 17: return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
      case 18: return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
      case 19: return Unit.INSTANCE;
      case 20: return new unnamed.State(0);
      case 21: return new Dimension(0);
      case 22: {
        final TagCompanion companion = Tag.Companion;
        return new ArrayListSerializer(com.velvizo.android.common.PhotoSizeSerializer.INSTANCE);
      }
      case 23: {
        // Reading the field forces class initialization.
        final LocalProvider local = LocalProviders2.value;
        return null;
      }
      case 24: return SingletonValue.INSTANCE;
      case 25: return SingletonValue2.INSTANCE;
      case 26: return new OffsetValue(0L);
      case 27: return new OffsetValue(0L);
      case 28: return DefaultHolder.DEFAULT;
      // Any id not matched above, including 29 and negative ids, returns a list serializer whose
      // elements use Filter's serializer.
      default: {
        return new ArrayListSerializer(Filter.Companion.serializer());
      }
    }
  }
}
