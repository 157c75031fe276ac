/*
 * Round-trips one value of each type through the ShareUtils singleton, then checks the defaults
 * for a missing key, the key count, deleting one key and clearing all of them.
 */
package com.eldedex.myapplication.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.eldedex.myapplication.AppTest;

import org.junit.Test;

public class ShareUtilsTest extends AppTest {

    @Test
    public void storesReadsAndDeletes() {
        ShareUtils store = ShareUtils.getInstance();
        store.putString("s", "text");
        store.putInt("i", 3);
        store.putBoolean("b", true);
        store.putFloat("f", 1.5f);
        store.putLong("l", 7L);
        assertEquals("text", store.getString("s"));
        assertEquals(3, store.getInt("i"));
        assertTrue(store.getBoolean("b"));
        assertEquals(1.5f, store.getFloat("f"), 0);
        assertEquals(7L, store.getLong("l"));
        // A missing string reads as an empty string, not null.
        assertEquals("", store.getString("missing"));
        assertEquals(9, store.getInt("missing", 9));
        // Five counts only the keys put above, so the store must start empty for this test.
        assertEquals(5, store.getAll().size());

        store.delShare("s");
        assertFalse(store.containsKey("s"));
        assertTrue(store.containsKey("i"));
        store.delAll();
        assertTrue(store.getAll().isEmpty());
    }
}
