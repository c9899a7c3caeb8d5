/*
 * Converts colour codes between hex, RGB and HSV, and shows them to the user. showColorMenu opens
 * a popup over a view and hands clicks to a ColorMenuListener. The listener splits the hex string
 * into channels and formats them as RGB or HSV text. It then copies that text to the clipboard,
 * replaces any toast still held in ToastHolder, and logs an analytics event. rgbToHex goes the
 * other way and builds a "#rrggbb" string from three channel values.
 */
package app.model.rgb

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.PopupMenu

import com.lanletor.materialcolor.R
import com.lanletor.materialcolor.activity.HomeActivity
import app.util.showToast

import java.math.RoundingMode
import java.text.DecimalFormat

object ColorCodeHelper {

    /**
     * Show popup menu for showing color code
     * @param hexCode must be hex color code including the hash symbol, example "#ffffff"
     */
    fun showColorMenu(context: Context, hexCode: String, view: View) {
        // Each call builds a new listener bound to this hexCode, and the menu is inflated before
        // it is shown.
        PopupMenu(context, view).apply {
            setOnMenuItemClickListener(
                ColorMenuListener(
                    hexCode,
                    context
                )
            )
        }.apply {
            menuInflater.inflate(R.menu.menu_color_code, menu)
        }.show()
    }

    fun rgbToHex(red: Int, green: Int, blue: Int): String {
        /**
         * Each channel is padded to two hex digits, for
         * ex the red = 0 , green = 255 and blue = 255 will become (00ffff) not (0ffff).
         * With Integers, you pass the radix as the second argument to the Integer.toString()
         * method to convert to hexadecimal.
         */

        val redString = if(red in 0..15) "0" + Integer.toString(red, 16) else Integer.toString(red, 16)
        val greenString = if(green in 0..15) "0" + Integer.toString(green, 16) else Integer.toString(green, 16)
        val blueString = if(blue in 0..15) "0" + Integer.toString(blue, 16) else Integer.toString(blue, 16)

        // For example, red 10, green 200 and blue 5 give "0a", "c8" and "05", so the result is
        // "#0ac805".
        return "#$redString$greenString$blueString"

    }
}

/**
 * hexCode must be "#" followed by six hex digits, because each channel is read as two characters
 * after the hash.
 */
class ColorMenuListener(private val hexCode: String, val context: Context) :
    PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        var titleClipboard: String
        var toastMessage: String
        when (item.itemId) {
            R.id.action_to_hsv -> {
                // The offsets skip the leading "#": red is characters 1-2, green 3-4 and blue 5-6,
                // so "#ff8000" gives 255, 128 and 0.
                val hexRed =
                    hexCode.substring(0 + 1, (0 + 1) + 2).toInt(16)
                val hexGreen =
                    hexCode.substring(2 + 1, (2 + 1) + 2).toInt(16)
                val hexBlue = hexCode.substring(4 + 1, (4 + 1) + 2).toInt(16)

                val rgbColor = RgbColor(hexRed, hexGreen, hexBlue)
                val hsv = FloatArray(3)
                // hsv receives the hue in degrees from 0 to 360, and the saturation and value as
                // fractions from 0 to 1.
                Color.RGBToHSV(rgbColor.red, rgbColor.green, rgbColor.blue, hsv)


// Initialize the formatter
                val df = DecimalFormat("##.#")
                // CEILING rounds up at the single decimal place, so 50.11 is shown as 50.2.
                df.roundingMode = RoundingMode.CEILING

// Obtain hue in degree
                val h = String.format("%.0f", hsv[0])

                // movePointRight(2) turns a fraction into a percentage, so 0.5011 becomes 50.11
                // before it is formatted.
                val s = df.format(hsv[1].toBigDecimal().movePointRight(2))
                val b = df.format(hsv[2].toBigDecimal().movePointRight(2))
                toastMessage = "( $h, $s%, $b% )"
                titleClipboard = "HSV code ( $h, $s%, $b% )"

                val clipboard: ClipboardManager =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData = ClipData.newPlainText("clipboard", toastMessage)
                clipboard.setPrimaryClip(clip)
                // Cancelling the stored toast first stops repeated copies from queueing up, and
                // the new toast is kept so the next click can cancel it.
                ToastHolder.toast?.cancel()
                ToastHolder.toast = context.showToast(
                    "$titleClipboard copied to clipboard"
                )
                HomeActivity.getAnalytics().logEvent("copy_hsv_code_", null)
            }

            R.id.action_to_rgb -> {
                val hexRed =
                    hexCode.substring(0 + 1, (0 + 1) + 2).toInt(16)
                val hexGreen =
                    hexCode.substring(2 + 1, (2 + 1) + 2).toInt(16)
                val hexBlue = hexCode.substring(4 + 1, (4 + 1) + 2).toInt(16)

                val rgbColor = RgbColor(hexRed, hexGreen, hexBlue)
                toastMessage = rgbColor.toString()
                titleClipboard = "RGB code $toastMessage"
                val clipboard: ClipboardManager =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData = ClipData.newPlainText("clipboard", toastMessage)
                clipboard.setPrimaryClip(clip)
                ToastHolder.toast?.cancel()
                ToastHolder.toast = context.showToast(
                    "$titleClipboard copied to clipboard"
                )
                HomeActivity.getAnalytics().logEvent("copy_rgb_code_", null)
            }

            else -> return false
        }
        // True marks the click as handled; items that match no branch have already returned false.
        return true
    }
}
