/*
 * Checks that PrivacypPolicyActivity runs full screen with no title or action bar and loads the
 * privacypolicy.txt asset into its WebView as UTF-8 HTML.
 */
package com.calvizo.samg.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Window;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class PrivacypPolicyActivityTest {

    @Test
    public void fullScreenPolicyPage() throws Exception {
        PrivacypPolicyActivity activity =
                Robolectric.buildActivity(PrivacypPolicyActivity.class).setup().get();
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertNull(activity.getSupportActionBar());
        assertTrue(shadowOf(activity.getWindow()).getFlag(WindowManager.LayoutParams.FLAG_FULLSCREEN));

        String html;
        // The expected page is read straight from the asset, so the check holds whatever the
        // policy says; try-with-resources closes the stream.
        try (InputStream in = activity.getAssets().open("privacypolicy.txt")) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // getLastLoadData returns the arguments of the latest loadData call on the WebView.
        ShadowWebView.LoadData loaded = shadowOf(activity.webView).getLastLoadData();
        assertEquals(html, loaded.data);
        assertEquals("text/html", loaded.mimeType);
        assertEquals("UTF-8", loaded.encoding);
    }
}
