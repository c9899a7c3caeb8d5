@file:JvmName("ColorUtils")

package app.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.view.View
import android.widget.Toast
import app.model.rgb.ToastHolder
import com.google.android.material.snackbar.Snackbar

/**
 * Shows a toast and returns it, so the caller can cancel it later.
 */
@JvmOverloads
fun Context.showToast(message: String, duration: Int = Toast.LENGTH_SHORT): Toast =
    Toast.makeText(this, message, duration).apply { show() }

/**
 * True on large screens (smallest width of 600dp and up), which get two columns.
 */
val Context.isLargeScreen: Boolean
    get() = resources.configuration.smallestScreenWidthDp >= 600

/**
 * Infix and binds tighter than !=, so this tests (flags and FLAG_DEBUGGABLE) != 0.
 */
fun Context.isDebug(): Boolean = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

@JvmOverloads
fun View.snackbar(message: String, duration: Int = Snackbar.LENGTH_SHORT) =
    Snackbar.make(this, message, duration).show()

/**
 * Throws ActivityNotFoundException when no installed app can open the URL.
 */
fun Context.openLink(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

/**
 * Copies the text and shows "<label> copied to clipboard", replacing the previous toast.
 */
fun Context.copyToClipboard(text: String, label: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("clipboard", text))
    // Cancels the previous toast first, so quick repeated copies don't queue toasts.
    ToastHolder.toast?.cancel()
    ToastHolder.toast = showToast("$label copied to clipboard")
}
