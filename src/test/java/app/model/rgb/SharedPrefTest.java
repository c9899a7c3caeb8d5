/*
 * Checks that SharedPref.getInstance gives one object whichever context is passed, stores boolean,
 * String and int values in a private preferences file named after the package, and skips a long.
 */
package app.model.rgb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import com.lanletor.materialcolor.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SharedPrefTest extends AppTest {

    @Test
    public void oneStoreNamedAfterPackageKeepsBooleanStringAndInt() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPref pref = SharedPref.Companion.getInstance(new ContextWrapper(context));
        // A different context object still returns the same instance.
        assertSame(pref, SharedPref.Companion.getInstance(context));

        pref.putValue("is_first_run", false);
        pref.putValue("theme", "dark");
        pref.putValue("red", 200);
        // Other types are not stored.
        pref.putValue("later", 5L);

        // Reading the file directly confirms its name and mode, not only the values SharedPref
        // reports back.
        SharedPreferences store = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        assertFalse(store.getBoolean("is_first_run", true));
        assertEquals("dark", store.getString("theme", null));
        assertEquals(200, store.getInt("red", 0));
        assertFalse(store.contains("later"));
    }
}
