package com.talrenix.resumebuilder.resumemaker.free;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsTheChoices() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewGroup home = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Create CV", ((Button) home.getChildAt(0)).getText().toString());
        assertEquals(7, home.getChildCount());
    }
}
