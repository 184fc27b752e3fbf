/*
 * Checks where each HomeActivity button leads: the step list, the privacy policy, the store page
 * for rating, and a share chooser. The activity is fully set up, and each click idles the main
 * looper before reading the next started intent, so a click that waits on a posted interstitial
 * dismissal is covered too.
 */
package com.calvizo.samg.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.calvizo.samg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private final HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Each call takes the next started intent off the queue, so it sees what the latest click
        // started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachButtonOpensItsScreen() {
        assertEquals(StepActivity.class.getName(), click(R.id.btnStart).getComponent().getClassName());
        assertEquals(PrivacypPolicyActivity.class.getName(),
                click(R.id.btnPrivacypolicy).getComponent().getClassName());

        String url = "https://play.google.com/store/apps/details?id=com.calvizo.samg";
        Intent rate = click(R.id.btnRateUs);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(url, rate.getDataString());

        // The share text is the sharemessage string, then the store URL and two line breaks.
        Intent chooser = click(R.id.btnShare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("choose one", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the send intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(activity.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(activity.getString(R.string.sharemessage) + url + "\n\n",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
