/*
 * Drives ContentActivity through loading its rectangle and banner ads, closing its loading dialog,
 * opening DescriptionActivity and being destroyed. A subclass counts onAdsLoaded calls so the
 * tests can check the loading ends exactly once. Each test gets a fresh activity built with title
 * and step extras. Only create() runs, so the ads' posted load callbacks wait on the main looper
 * until a test runs them.
 */
package com.calvizo.samg.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calvizo.samg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ContentActivityTest {

    public static class CountingContentActivity extends ContentActivity {
        int adsLoaded;

        /**
         * Counting before delegating keeps AdBaseActivity's dialog dismissal while recording each
         * call.
         */
        @Override
        public void onAdsLoaded() {
            adsLoaded++;
            super.onAdsLoaded();
        }
    }

    private final ActivityController<CountingContentActivity> controller = Robolectric.buildActivity(
            CountingContentActivity.class,
            new Intent().putExtra("title", "Step2").putExtra("step", "Second step"));
    private final CountingContentActivity activity = controller.create().get();

    @Test
    public void showsBothAdsThenOpensDescription() {
        LinearLayout rectangle = activity.findViewById(R.id.Llrectangle);
        LinearLayout banner = activity.findViewById(R.id.banner);
        // Runs one queued task at a time, at most 100, until the rectangle appears, so the
        // banner's callback is still queued for the checks below.
        for (int i = 0; i < 100 && rectangle.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals(0, banner.getChildCount());
        assertSame(activity.rectangleAd, rectangle.getChildAt(0));
        // With one ad counted, loadCount is 1, so the dialog must still be showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // The banner's load brings loadCount to 2, which dismisses the dialog and calls
        // onAdsLoaded once.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(activity.bannerAd, banner.getChildAt(0));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, activity.adsLoaded);

        ((ViewGroup) banner.getParent()).getChildAt(2).performClick();
        // The clicked view is the third child of the banner's parent; idling runs anything the
        // click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent description = shadowOf(activity).getNextStartedActivity();
        assertEquals(DescriptionActivity.class.getName(), description.getComponent().getClassName());
        // The title and step extras given at creation must reach the description screen unchanged.
        assertEquals("Step2", description.getStringExtra("title"));
        assertEquals("Second step", description.getStringExtra("step"));
    }

    @Test
    public void rectangleLoadedSecondAlsoEndsLoadingOnce() {
        // As if the banner had loaded first: the rectangle's load ends the loading, the banner's
        // later one doesn't again.
        activity.loadCount = 1;
        // With loadCount preset to 1, the first queued load makes it 2 and ends loading; the
        // second makes it 3, which the check for 2 skips, so adsLoaded stays 1.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, activity.adsLoaded);
    }

    @Test
    public void destroyReleasesBothAdViews() {
        controller.destroy();
        // The load callbacks are still queued from create(); idling runs them after destroy, so
        // the containers must stay empty even once those posts have run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.Llrectangle)).getChildCount());
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.banner)).getChildCount());
    }
}
