/*
 * Checks MainActivity's start: a loading dialog while the SDK starts, then an initialised
 * AdManager, one banner in its container with the dialog gone, and a click that opens
 * HomeActivity.
 */
package com.calvizo.samg.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calvizo.samg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ads.base.manager.AdManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startInitialisesSdkShowsBannerAndOpensHome() {
        // Reset because AdManager is a singleton whose flag can stay set from another test.
        AdManager.getInstance().initialized = false;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Idling runs the SDK start-up and banner load callbacks, which are posted to the main
        // looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdManager.getInstance().initialized);
        LinearLayout banner = activity.findViewById(R.id.banner);
        assertEquals(1, banner.getChildCount());
        assertSame(activity.bannerAd, banner.getChildAt(0));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        ViewGroup root = (ViewGroup) banner.getParent();
        // The button is found by its position in the banner's parent, so reordering that layout
        // changes which view is clicked.
        root.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
