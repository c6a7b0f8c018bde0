/*
 * Checks MainActivity under Robolectric: its three labelled tabs, that line buttons start result
 * with their key in the "linea" extra, that the settings item opens info, and that info shows the
 * app's text.
 */
package com.midavia.gambit.off_linebuss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTabHost;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit builds a new instance per test, so each test gets its own activity, already created,
     * started and resumed by setup().
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void showsThreeLabelledTabs() {
        ShadowTabHost tabs = shadowOf((TabHost) activity.findViewById(R.id.tabHost));
        assertEquals("URBANE", shadowOf(tabs.getSpecByTag("Tab1")).getIndicatorLabel());
        assertEquals("SUBURBANE", shadowOf(tabs.getSpecByTag("Tab2")).getIndicatorLabel());
        assertEquals("SCOLASTICA", shadowOf(tabs.getSpecByTag("Tab3")).getIndicatorLabel());
        assertEquals(R.id.linearLayout3, shadowOf(tabs.getSpecByTag("Tab3")).getContentViewId());
    }

    @Test
    public void lineButtonStartsResultWithItsKey() {
        activity.findViewById(R.id.LA).performClick();
        // getNextStartedActivity takes intents off the queue in order, so each click must be
        // checked before the next one.
        assertStartedResult("la");
        // S1 is given two listeners; the last one, "suno", is the one that counts.
        activity.findViewById(R.id.S1).performClick();
        assertStartedResult("suno");
    }

    private void assertStartedResult(String linea) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(result.class.getName(), started.getComponent().getClassName());
        assertEquals(linea, started.getStringExtra("linea"));
    }

    @Test
    public void settingsItemOpensInfo() {
        // The options menu is looked up on the Toolbar that serves as the AppCompat action bar.
        Toolbar actionBar = activity.findViewById(R.id.action_bar);
        MenuItem settings = actionBar.getMenu().findItem(R.id.action_settings);
        assertNotNull(settings);
        // True means the activity handled the item itself.
        assertTrue(activity.onOptionsItemSelected(settings));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(info.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void infoShowsTheAppsText() {
        info screen = Robolectric.buildActivity(info.class).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        // The text must be the first child of the content view, so the layout's root is expected
        // to be that TextView.
        assertEquals(screen.getString(R.string.info), ((TextView) content.getChildAt(0)).getText().toString());
    }
}
