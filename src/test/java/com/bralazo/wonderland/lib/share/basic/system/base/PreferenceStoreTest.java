/*
 * Checks that PreferenceStore writes strings, booleans, longs and ints to the Android
 * shared-preferences file of its name and reads them back, falling back to the caller's default
 * for missing keys. Direct reads through SharedPreferences and AppPreference confirm that the data
 * lands in the file named preferenceStoreTest and that another name reads none of it.
 */
package com.bralazo.wonderland.lib.share.basic.system.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.norlelor.data.AppPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferenceStoreTest {

    @Test
    public void valuesPutAreKeptInTheNamedPreferenceFileAndReadBack() {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceStore store = PreferenceStore.open(context, "preferenceStoreTest");
        // open and create, given the same context and name, must give back the one same instance.
        assertSame(store, PreferenceStore.create(context, "preferenceStoreTest"));

        store.put("authCookie", "c00kie");
        store.put("isVip", true);
        store.put("up_timestamp", 1700000000000L);
        store.putInt("gender", 2);

        // Reads the platform file directly in private mode, proving that put wrote through under
        // the store's own name.
        SharedPreferences file = context.getSharedPreferences("preferenceStoreTest", Context.MODE_PRIVATE);
        assertEquals("c00kie", file.getString("authCookie", null));
        assertEquals("c00kie", store.getString("authCookie", ""));
        assertTrue(store.get("isVip", false));
        assertEquals(1700000000000L, store.get("up_timestamp", -1L));
        assertEquals(2, store.getInt("gender", 0));

        // Missing keys give the caller's default; a store of another name sees none of them.
        assertEquals("", store.getString("birth"));
        assertFalse(PreferenceStore.getInstance(context, "privacy").get("isVip", false));
        // AppPreference reads by file name, so another name gives the default -1.
        assertEquals(-1L, new AppPreference(context, "cacheReg").getLong("up_timestamp", -1L));
        // The same name sees the timestamp stored through PreferenceStore.
        assertEquals(1700000000000L, new AppPreference(context, "preferenceStoreTest").getLong("up_timestamp", -1L));
    }
}
