/*
 * Checks under Robolectric that Demo_Activity's list lays out ten rows, and that each row holds a
 * nested RecyclerView with a horizontal LinearLayoutManager.
 */
package com.app.sss.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.app.raaj.sss.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Demo_ActivityTest {

    @Test
    public void listsTenRowsEachAHorizontalList() {
        RecyclerView list = Robolectric.setupActivity(Demo_Activity.class).findViewById(R.id.recyclerview);
        // getChildCount counts only rows actually laid out, so all ten must fit on the Robolectric
        // screen.
        assertEquals(10, list.getChildCount());
        for (int i = 0; i < 10; i++) {
            RecyclerView row = list.getChildAt(i).findViewById(R.id.recylerview);
            assertEquals(LinearLayoutManager.HORIZONTAL, ((LinearLayoutManager) row.getLayoutManager()).getOrientation());
        }
    }
}
