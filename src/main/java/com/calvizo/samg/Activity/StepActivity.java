/*
 * Lists five steps. A tap goes through AdManager.showAd and then opens ContentActivity with a
 * "title" and a "step" text chosen by the tapped button's id.
 */
package com.calvizo.samg.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.calvizo.samg.R;

import app.ads.base.AdBaseActivity;
import app.ads.base.manager.AdManager;

public class StepActivity extends AdBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_steps);

        loadBanner(this, findViewById(R.id.banner));
    }

    public void onclick(final View view)  {

        // The intent is created before the ad is shown and filled in inside the callback; it is
        // final so the callback can capture it.
        final Intent stepIntent = new Intent(StepActivity.this, ContentActivity.class);
        AdManager.getInstance().showAd(this, new AdManager.AdCallback() {

            @Override
            public void onComplete()
            {
                // Each branch maps button N to title "StepN" and string descriptionN; for example,
                // btnstep3 gives "Step3" and description3.
                if (view.getId() == R.id.btnstep1) {
                    stepIntent.putExtra("title", "Step1");
                    stepIntent.putExtra("step", StepActivity.this.getString(R.string.description1));
                } else if (view.getId() == R.id.btnstep2) {

                    stepIntent.putExtra("title", "Step2");
                    stepIntent.putExtra("step", StepActivity.this.getString(R.string.description2));
                } else if (view.getId() == R.id.btnstep3) {
                    stepIntent.putExtra("title", "Step3");
                    stepIntent.putExtra("step", StepActivity.this.getString(R.string.description3));
                } else if (view.getId() == R.id.btnstep4) {
                    stepIntent.putExtra("title" , "Step4");
                    stepIntent.putExtra("step", StepActivity.this.getString(R.string.description4));
                } else if (view.getId() == R.id.btnstep5) {
                    stepIntent.putExtra("title", "Step5");
                    stepIntent.putExtra("step", StepActivity.this.getString(R.string.description5));
                }

                // An id outside the five buttons still starts ContentActivity, but with no extras,
                // so both values arrive there as null.
                startActivity(stepIntent);
            }
        });
    }

}
