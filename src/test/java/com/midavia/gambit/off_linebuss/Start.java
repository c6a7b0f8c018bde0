package com.midavia.gambit.off_linebuss;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Button;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTabHost;

/**
 * Starts the app under Robolectric, its host here: MainActivity, then nuoro, and prints the tabs
 * and line buttons that each shows. It is no test: the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        show(Robolectric.buildActivity(MainActivity.class).setup().get());
        show(Robolectric.buildActivity(nuoro.class).setup().get());
    }

    private static void show(Activity activity) {
        System.out.println(activity.getClass().getSimpleName() + ": " + activity.getTitle());
        ShadowTabHost tabs = shadowOf((TabHost) activity.findViewById(R.id.tabHost));
        TabSpec spec;
        for (int tab = 1; (spec = tabs.getSpecByTag("Tab" + tab)) != null; tab++) {
            StringBuilder line = new StringBuilder("  " + shadowOf(spec).getIndicatorLabel() + ":");
            ViewGroup buttons = activity.findViewById(shadowOf(spec).getContentViewId());
            for (int i = 0; i < buttons.getChildCount(); i++) {
                line.append(' ').append(((Button) buttons.getChildAt(i)).getText());
            }
            System.out.println(line);
        }
    }
}
