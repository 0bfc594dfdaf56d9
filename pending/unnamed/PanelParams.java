/*
 * Stores all arguments of one ContentScaffold call and replays them as a function taking a
 * composer and a changed-flags value. The stored values cover a map camera state, map properties
 * and settings, the callbacks and the content lambdas. The constructor keeps index but drops its
 * changed argument. Invoking runs ContentScaffold with fresh changed flags and with flags as the
 * last argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.google.maps.android.compose.CameraPositionState;
import com.google.maps.android.compose.MapProperties;
import com.google.maps.android.compose.MapUiSettings;

public final class PanelParams implements Function2 {
   /**
    * Chooses a branch in the untyped invoke; both branches run the same call.
    */
   public final int index;
   public final Modifier root;
   /**
    * Passed to the scaffold as given; the scaffold, not this class, reads and changes the camera
    * state.
    */
   public final CameraPositionState cameraController;
   public final String title;
   public final Function0 onClose;
   public final MapProperties mapProperties;
   public final MapUiSettings uiSettings;
   public final MapOptions mapOptions;
   public final Function1 onChange;
   public final Function0 onReset;
   public final PaddingValues contentPadding;
   public final Function2 content;
   public final ComposableLambda bottomContent;
   public final int flags;

   public PanelParams(Modifier root, CameraPositionState cameraController, String title, Function0 onClose,
                       MapProperties mapProperties, MapUiSettings uiSettings, MapOptions mapOptions,
                       Function1 onChange, Function0 onReset, PaddingValues contentPadding, Function2 content, ComposableLambda bottomContent, int changed, int flags, int index) {
      this.index = index;
      this.root = root;
      this.cameraController = cameraController;
      this.title = title;
      this.onClose = onClose;
      this.mapProperties = mapProperties;
      this.uiSettings = uiSettings;
      this.mapOptions = mapOptions;
      this.onChange = onChange;
      this.onReset = onReset;
      this.contentPadding = contentPadding;
      this.content = content;
      this.bottomContent = bottomContent;
      this.flags = flags;
   }

   public Object invoke(Object composer, Object changed) {
      // Whatever index holds, the flags are unboxed from any Number, the typed invoke runs, and
      // Unit is returned.
      switch (this.index) {
         case 0:
            this.invoke((Composer)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
         default:
            this.invoke((Composer)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
      }
   }

   public final void invoke(Composer composer, int changed) {
      // The incoming changed value is replaced by updateChangedFlags(1) before the call.
      changed = RecomposeScopeImplKt.updateChangedFlags(1);
      VelvizoUiHelpers.ContentScaffold(this.root, this.cameraController, this.title, this.onClose, this.mapProperties, this.uiSettings, this.mapOptions, this.onChange, this.onReset, this.contentPadding, this.content, this.bottomContent, composer, changed, this.flags);
   }
}
