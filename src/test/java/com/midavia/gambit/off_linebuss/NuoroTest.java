/*
 * Checks that nuoro shows its two labelled tabs and that its NU_L2S button starts result with
 * "dueds" as the "linea" extra.
 */
package com.midavia.gambit.off_linebuss;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTabHost;

@RunWith(RobolectricTestRunner.class)
public class NuoroTest {

    @Test
    public void showsTwoTabsAndStartsResultWithTheLinesKey() {
        // setup() runs the activity through create, start and resume, so its tabs and click
        // listeners exist before they are read.
        nuoro activity = Robolectric.buildActivity(nuoro.class).setup().get();
        ShadowTabHost tabs = shadowOf((TabHost) activity.findViewById(R.id.tabHost));
        assertEquals("URBANE", shadowOf(tabs.getSpecByTag("Tab1")).getIndicatorLabel());
        assertEquals("SUBURBANE", shadowOf(tabs.getSpecByTag("Tab2")).getIndicatorLabel());

        activity.findViewById(R.id.NU_L2S).performClick();
        // The click's intent is the only one started here, so it is the next one to read.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(result.class.getName(), started.getComponent().getClassName());
        assertEquals("dueds", started.getStringExtra("linea"));
    }
}
