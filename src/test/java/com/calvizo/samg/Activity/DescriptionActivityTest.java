/*
 * Checks that DescriptionActivity shows the title and step extras in its two text views, and shows
 * empty text when started with no extras.
 */
package com.calvizo.samg.Activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.calvizo.samg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DescriptionActivityTest {

    /**
     * Casts without checking, so the id must name a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTitleAndStepOrNothing() {
        Activity shown = Robolectric.buildActivity(DescriptionActivity.class,
                new Intent().putExtra("title", "Step3").putExtra("step", "Third step")).setup().get();
        assertEquals("Step3", text(shown, R.id.tvtitle));
        assertEquals("Third step", text(shown, R.id.tvdescription));

        // An intent with no extras must leave both views empty rather than fail.
        Activity empty = Robolectric.buildActivity(DescriptionActivity.class).setup().get();
        assertEquals("", text(empty, R.id.tvtitle));
        assertEquals("", text(empty, R.id.tvdescription));
    }
}
