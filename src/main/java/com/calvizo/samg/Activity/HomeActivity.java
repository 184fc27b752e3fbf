/*
 * Home menu where every tap first goes through AdManager.showAd, and only in its completion
 * callback is the tapped view's id used to pick an action. The four buttons open StepActivity,
 * open the privacy policy, open this app's store listing, or share a message containing that
 * listing link.
 */
package com.calvizo.samg.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.calvizo.samg.R;

import app.ads.base.AdBaseActivity;
import app.ads.base.manager.AdManager;

public class HomeActivity extends AdBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        loadBanner(this, findViewById(R.id.banner));
    }


    /**
     * The view is final so the callback can read its id after the ad finishes; an id that matches
     * none of the four buttons does nothing.
     */
    public void onclick(final View view) {
        AdManager.getInstance().showAd(this, new AdManager.AdCallback() {

            @Override
            public void onComplete()
            {

                if (view.getId() == R.id.btnStart) {
                    startActivity(new Intent(HomeActivity.this, StepActivity.class));
                } else if (view.getId() == R.id.btnPrivacypolicy) {
                    startActivity(new Intent(HomeActivity.this, PrivacypPolicyActivity.class));
                } else if (view.getId() == R.id.btnRateUs) {
                    // The listing link is built from the package name at runtime, so it always
                    // points at the installed package.
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + HomeActivity.this.getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        // If no app can handle the link, ActivityNotFoundException is caught and
                        // the tap silently does nothing.
                        startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {

                    }
                } else if (view.getId() == R.id.btnShare) {
                    try {
                        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                        sharingIntent.setType("text/plain");
                        // The sharemessage text is joined directly to the link with no separator,
                        // then followed by two newlines.
                        String shareBodyText = HomeActivity.this.getString(R.string.sharemessage) + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBodyText);
                        // A chooser is shown on every share, and any exception while building or
                        // starting it is swallowed.
                        startActivity(Intent.createChooser(sharingIntent, "choose one"));
                    } catch (Exception e) {

                    }
                }
            }
        });
    }

}
