/*
 * Shows an update prompt for a newer app version. UpdateDialog keeps two remembered states, hands
 * them to a ToggleAction when updateInfo arrives, and renders UpdateScreen only once showDialog is
 * true and a version is stored. UpdateScreen builds the dismiss and download actions and passes
 * them to the alert dialog.
 */
@file:Suppress("UNCHECKED_CAST")

package dialog

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.effects.DispatchContent
import app.sync.ToggleAction
import scanner.ButtonContent
import scanner.HandleDismissReference
import update.AppVersionInfo

/**
 * Offers the newer version: its name and date, "Download Update" (opens the download link) and
 * "Maybe Later".
 */
@Composable
fun UpdateDialog(updateInfo: AppVersionInfo, onDismiss: () -> Unit) {
    val versionInfo = remember { mutableStateOf<Any?>(null) }
    val showDialog = remember { mutableStateOf<Any?>(false) }
    // Keyed on updateInfo, so the effect runs again whenever a different version info is passed.
    LaunchedEffect(updateInfo) {
        ToggleAction(versionInfo, showDialog, 0).invoke(updateInfo)
    }
    val info = versionInfo.value as AppVersionInfo?
    if (showDialog.value == true && info != null) {
        UpdateScreen(info, showDialog, onDismiss)
    }
}

@Composable
private fun UpdateScreen(info: AppVersionInfo, showDialog: MutableState<Any?>, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Rebuilt only when onDismiss changes, so recompositions reuse the same dismiss handler.
    val handleDismiss = remember(onDismiss) { HandleDismissReference(scope, showDialog, onDismiss)::invoke }
    // Opens the download link in whatever app handles ACTION_VIEW for it, then dismisses the
    // dialog.
    val download = {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(info.downloadLink)))
        handleDismiss()
    }
    // There is no confirm button; the download action reaches the dialog through its text content
    // instead.
    AlertDialog(
        onDismissRequest = handleDismiss,
        text = {
            (DispatchContent(info, download, Modifier, 0) as @Composable () -> Unit)()
        },
        confirmButton = {},
        dismissButton = {
            TextButton(onClick = handleDismiss, content = ButtonContent.maybeLater as @Composable RowScope.() -> Unit)
        },
        containerColor = Color(0xFF202020),
    )
}
