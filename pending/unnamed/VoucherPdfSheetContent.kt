/*
 * Shows VoucherPdfSheet for one booking reference. The sheet gets a coroutine scope tied to this
 * composition and a dismiss callback that closes whichever dialog dialogRef holds at the moment it
 * is called.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import kotlin.jvm.internal.Ref

@Composable
private fun VoucherPdfSheetContent(
    reference: String,
    viewModel: BookingUrlsViewModel,
    dialogRef: Ref.ObjectRef<BasicDialog?>
) {
    val scope = rememberCoroutineScope()
    VoucherPdfSheet.Show(
        reference = reference,
        coroutineScope = scope,
        viewModel = viewModel,
        onDismiss = { dialogRef.element?.dismiss() }
    )
}
