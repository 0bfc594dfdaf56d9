/*
 * Stores the arguments of one AttachmentSheet call and replays them as a function taking a
 * composer and a changed-flags value. Each invoke passes the stored values unchanged, recomputes
 * the changed flags from flags, and passes extraFlags as the last argument.
 */
package unnamed;

import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RetryAction implements Function2 {

   public final boolean enabled;
   /**
    * Passed through to the sheet as given; this class does not check its range.
    */
   public final int count;
   public final Function0 onStart;
   public final Function1 onSuccess;
   public final Function1 onError;
   /**
    * Configuration object handed to the sheet; this class stores it but does not read it.
    */
   public final AttachmentConfiguration attachmentConfig;
   public final ConfigOptions layoutSpec;
   public final int flags;
   public final int extraFlags;

   public RetryAction(boolean enabled, int count, Function0 onStart,
                       Function1 onSuccess, Function1 onError,
                       AttachmentConfiguration attachmentConfig, ConfigOptions layoutSpec,
                       int flags, int extraFlags) {
      this.enabled = enabled;
      this.count = count;
      this.onStart = onStart;
      this.onSuccess = onSuccess;
      this.onError = onError;
      this.attachmentConfig = attachmentConfig;
      this.layoutSpec = layoutSpec;
      this.flags = flags;
      this.extraFlags = extraFlags;
   }

   /**
    * Bridge for untyped callers: it unboxes the flags from any Number and returns Unit.
    */
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // The incoming changed value is ignored: flags with its lowest bit set goes to
      // updateChangedFlags instead.
      changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      VelvizoComposeHelpers.AttachmentSheet(this.enabled, this.count, this.onStart, this.onSuccess, this.onError, this.attachmentConfig, this.layoutSpec, composer, changed, this.extraFlags);
   }
}
