/*
 * Checks that HomeActivity's start button opens StepActivity at once while AdManager is not
 * initialised, and that once MainActivity has started the SDK, each click waits for the
 * interstitial's dismissal, posted to the main looper, before opening it.
 */
package app.ads.base.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calvizo.samg.Activity.HomeActivity;
import com.calvizo.samg.Activity.MainActivity;
import com.calvizo.samg.Activity.StepActivity;
import com.calvizo.samg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @Test
    public void buttonsActAtOnceBeforeSdkThenAfterEachInterstitial() {
        // AdManager is a singleton whose state can outlive one test, so the flag is reset here;
        // while it is false, showAd calls back at once and the click needs no looper run.
        AdManager.getInstance().initialized = false;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).create().get();
        ShadowActivity shadowHome = shadowOf(home);
        home.findViewById(R.id.btnStart).performClick();
        assertEquals(StepActivity.class.getName(),
                shadowHome.getNextStartedActivity().getComponent().getClassName());

        Robolectric.buildActivity(MainActivity.class).create();
        shadowOf(Looper.getMainLooper()).idle();
        // Two rounds show the ad comes back: onInterstitialDismissed calls load() after the
        // callback, so isReady() is true again for the next click.
        for (int shown = 0; shown < 2; shown++) {
            home.findViewById(R.id.btnStart).performClick();
            // show() only posts the dismissal, so nothing has started until the looper runs it.
            assertNull(shadowHome.getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(StepActivity.class.getName(),
                    shadowHome.getNextStartedActivity().getComponent().getClassName());
        }
    }
}
