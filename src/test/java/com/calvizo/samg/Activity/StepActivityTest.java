/*
 * Checks that each of StepActivity's five buttons opens ContentActivity with title StepN and the
 * matching description string. It also checks that the onclick handler, given any other view,
 * opens ContentActivity with no extras. Each click idles the main looper before the next started
 * intent is read.
 */
package com.calvizo.samg.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.calvizo.samg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StepActivityTest {

    private final StepActivity activity = Robolectric.buildActivity(StepActivity.class).setup().get();

    @Test
    public void eachStepButtonOpensItsStep() {
        int[] buttons = {R.id.btnstep1, R.id.btnstep2, R.id.btnstep3, R.id.btnstep4, R.id.btnstep5};
        int[] texts = {R.string.description1, R.string.description2, R.string.description3,
                R.string.description4, R.string.description5};
        // The two arrays are paired by index: for example, i = 2 clicks btnstep3 and expects title
        // Step3 with description3.
        for (int i = 0; i < 5; i++) {
            activity.findViewById(buttons[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(ContentActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("Step" + (i + 1), intent.getStringExtra("title"));
            assertEquals(activity.getString(texts[i]), intent.getStringExtra("step"));
        }
    }

    @Test
    public void otherViewOpensContentWithoutExtras() {
        // A bare new View matches none of the five button ids, so the test expects an intent
        // carrying no extras at all.
        activity.onclick(new View(activity));
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), intent.getComponent().getClassName());
        // getExtras() is null, not an empty bundle, when no extra was ever put.
        assertNull(intent.getExtras());
    }
}
