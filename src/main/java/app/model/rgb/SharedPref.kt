/*
 * Reads and writes settings in a private SharedPreferences file named after the app package,
 * shared through one lazily created instance.
 */
package app.model.rgb

import android.content.Context
import android.content.SharedPreferences

class SharedPref(context: Context) {

    @JvmField
    var prefs: SharedPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    /**
     * Only Boolean, String and Int values are written; any other type is ignored without error.
     */
    fun putValue(key: String, value: Any) {
        when (value) {
            is Boolean -> prefs.edit().putBoolean(key, value).apply()
            is String -> prefs.edit().putString(key, value).apply()
            is Int -> prefs.edit().putInt(key, value).apply()
        }
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return prefs.getBoolean(key, defValue)
    }

    fun getInt(key: String, defValue: Int): Int {
        return prefs.getInt(key, defValue)
    }

    companion object {
        private var instance: SharedPref? = null

        fun getInstance(context: Context): SharedPref {
            if (instance == null) {
                // The context from the first call is the one kept, and later contexts are not
                // used.
                instance = SharedPref(context)
            }
            return instance as SharedPref
        }
    }
}
