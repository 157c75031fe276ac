/*
 * Drives a Selector whose data provider logs each request as level:id. Level 0 is answered with
 * one item of id 7, and every deeper level gets an empty list. Clicking the first row at level 0
 * asks level 1 with parent id 7. The empty answer then ends the selection, so the listener gets
 * one result list holding that item.
 */
package com.eldedex.addressselector;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelectorTest {

    /**
     * An ISelectAble whose name is item followed by the id, and whose arg is null.
     */
    private static ISelectAble item(int id) {
        return new ISelectAble() {
            public String getName() {
                return "item" + id;
            }

            public int getId() {
                return id;
            }

            public Object getArg() {
                return null;
            }
        };
    }

    /** An empty level ends the selection early with the picks so far, each asked with its parent's id. */
    @Test
    public void emptyLevelEndsSelection() {
        List<String> asked = new ArrayList<>();
        List<ArrayList<ISelectAble>> results = new ArrayList<>();
        // Three levels, so ending at level 1 comes from the empty list, not from running out of
        // levels.
        Selector selector = new Selector(RuntimeEnvironment.getApplication(), 3);
        selector.setSelectedListener(results::add);
        selector.setDataProvider((level, id, receiver) -> {
            asked.add(level + ":" + id);
            receiver.send(level == 0 ? Collections.singletonList(item(7)) : new ArrayList<>());
        });
        ListView list = selector.getView().findViewById(R.id.addressSelector_list_lv);
        // Picks row 0 of level 0, the item with id 7.
        list.performItemClick(null, 0, 0);
        assertEquals(List.of("0:0", "1:7"), asked);
        assertEquals(1, results.size());
        assertEquals(7, results.get(0).get(0).getId());
    }
}
