/*
 * Composes a modal bottom sheet titled with the voucher PDF string, whose body is built from the
 * view model and the voucher code. It also wires the view model's event flow to a handler that
 * uses onClose and the current Context. The handler is remembered and rebuilt only when the
 * onClose flag or the context changes. A restart scope calls Show again with the same arguments
 * when recomposition is needed.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.content.Context
import androidx.compose.runtime.updateChangedFlags
import com.velvizo.mobile.android.R
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope

/**
 * Bottom sheet for getting a voucher PDF; [onClose] is passed to the sheet and to the PDF event handler.
 */
public object VoucherPdfSheet {
  @JvmStatic
  public fun Show(
    voucherCode: String,
    coroutineScope: CoroutineScope,
    viewModel: BookingUrlsViewModel,
    onClose: (() -> Unit)?,
    composer: Composer,
    changed: Int,
  ) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-713196515)
    // Each parameter adds a changed or unchanged bit to the caller's flags; the result decides
    // skipping below and is shifted into the flags passed to the sheet.
    val dirty = changed or (if (composerImpl.changed(voucherCode)) 4 else 2) or
      (if (composerImpl.changedInstance(coroutineScope)) 32 else 16) or
      (if (composerImpl.changedInstance(viewModel)) 256 else 128) or
      (if (composerImpl.changedInstance(onClose)) 2048 else 1024)
    // 1170 is the sum of the four unchanged bits (2, 16, 128, 1024), so the body is skipped only
    // when no parameter changed and the composer allows skipping.
    if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
      composerImpl.skipToGroupEnd()
    } else {
      val context = composerImpl.consume(AndroidCompositionLocals.LocalContext) as Context
      val pdfEvents = viewModel.eventFlow
      composerImpl.startReplaceGroup(-1633490746)
      val invalid = ((dirty and 0x1c00) == 2048) or composerImpl.changedInstance(context)
      var onPdfEvent = composerImpl.rememberedValue()
      if (invalid || onPdfEvent === Composer.Empty) {
        onPdfEvent = ContextAction(onClose, context, 2)
        composerImpl.updateRememberedValue(onPdfEvent)
      }
      val handler = onPdfEvent as Function1<*, *>
      composerImpl.endReplaceGroup()
      ExploreUtils.LifecycleEffect(pdfEvents, handler, composerImpl, 0)
      BottomSheets.VtrModalBottomSheet(
        null,
        null,
        composerImpl.callValue { stringResource(R.string.velvizo_bookings_ticket_detail_voucher_get_pdf_title) },
        null,
        false,
        null,
        false,
        coroutineScope,
        onClose,
        false,
        false,
        null,
        composableLambda(composerImpl, -1034639533, true, ComposeScreenLambda2(28, viewModel, voucherCode)),
        composerImpl,
        (dirty shl 18 and 0x1c00000) or (dirty shl 15 and 0xe000000),
        384,
        3707
      )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
      // Recomposition runs Show again with the same arguments and with changed or 1, passed
      // through updateChangedFlags.
      scope.updateScope { c, _ -> Show(voucherCode, coroutineScope, viewModel, onClose, c, updateChangedFlags(changed or 1)) }
    }
  }
}
