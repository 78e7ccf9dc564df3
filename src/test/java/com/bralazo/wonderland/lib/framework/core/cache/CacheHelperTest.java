/*
 * Robolectric tests of the storage layer under a plain Application. The first puts a list through
 * CacheHelper and reads it back through the helper and through a second DiskCache with default
 * options. The second lets MemoryCache entries expire by advancing Robolectric's clock. The third
 * fills a DiskCache with maxCount 2 and checks which file it evicts.
 */
package com.bralazo.wonderland.lib.framework.core.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import com.bralazo.wonderland.lib.framework.core.context.AppContext;
import com.bralazo.wonderland.lib.framework.core.storage.cache.api.Cache;
import com.bralazo.wonderland.lib.framework.core.storage.config.DiskOptions;
import com.bralazo.wonderland.lib.framework.core.storage.config.MemoryOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheHelperTest {

    @Test
    public void valuesPutThroughTheHelperAreKeptOnDisk() {
        Context context = RuntimeEnvironment.getApplication();
        // AppContext gets the context before CacheHelper.init is called.
        AppContext.getInstance().setContext(context);
        CacheHelper.init(context);
        ArrayList<String> tabs = new ArrayList<>();
        tabs.add("cartoons");
        CacheHelper.getCache().put("home/tabs", tabs);

        // The list is compared by equals, so an equal list read back passes even if it is a
        // different object.
        assertEquals(tabs, CacheHelper.getCache().get("home/tabs", ArrayList.class));
        // A second disk cache over the same folder reads what the first one wrote.
        Cache disk = DiskCache.create(context, new DiskOptions());
        assertEquals(tabs, disk.get("home/tabs", ArrayList.class));
        // Reading a stored list with String as the type yields null rather than throwing.
        assertNull(disk.get("home/tabs", String.class));
    }

    @Test
    public void memoryEntriesExpireAfterTheirLifetime() {
        MemoryOptions options = new MemoryOptions();
        options.maxSize = 10;
        MemoryCache cache = (MemoryCache) MemoryCache.create(options);
        // A 60,000 ms lifetime: still there after 59 s, gone after 61 s, while "logo", put without
        // a lifetime, outlives it.
        cache.putWithExpiry("banner", "spring", 60_000);
        cache.put("logo", "owl");
        // Only Robolectric's clock moves here, so the expiry check must read that clock for this
        // test to pass.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(59));
        assertEquals("spring", cache.get("banner", String.class));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        assertNull(cache.get("banner", String.class));
        assertEquals("owl", cache.get("logo", String.class));
    }

    @Test
    public void diskCacheEvictsTheLeastRecentlyUsedFileOverItsLimit() {
        DiskOptions options = new DiskOptions();
        options.useCustomDir = true;
        // A folder of its own, so entries from the other tests do not count towards the limit.
        options.customDir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lru").getPath();
        // 50 MiB is far above three tiny entries, so only maxCount limits the cache.
        options.maxSize = 50 * 1024 * 1024;
        options.maxCount = 2;
        Cache disk = DiskCache.create(RuntimeEnvironment.getApplication(), options);
        disk.put("a", "1");
        disk.put("b", "2");
        // Reading "a" makes it the most recently used entry, so the third put, which goes over
        // maxCount 2, evicts "b" instead.
        disk.get("a", String.class);
        disk.put("c", "3");

        assertEquals("1", disk.get("a", String.class));
        assertNull(disk.get("b", String.class));
        assertEquals("3", disk.get("c", String.class));
    }
}
