/*
 * Shows one step's content screen with two ad views: a medium rectangle placed into the
 * Llrectangle container and a 50-pixel banner placed into the banner container. Each ad view is
 * destroyed before it is replaced and again in onDestroy, so the activity holds at most one of
 * each. When the banner loads it adds to the shared load counter, and onAdsLoaded runs once both
 * ads have loaded. Tapping the content button goes through AdManager.showAd and, when that
 * completes, forwards the "step" and "title" extras this screen received to DescriptionActivity.
 */
package com.calvizo.samg.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.calvizo.samg.R;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

import app.ads.base.AdBaseActivity;
import app.ads.base.listener.BannerListener;
import app.ads.base.manager.AdManager;

public class ContentActivity extends AdBaseActivity {

    /**
     * Kept in a field so onDestroy can release it; each onCreate builds a new view rather than
     * reusing this one.
     */
    public MoPubView rectangleAd = null;
    public MoPubView bannerAd = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        prepareAds(this);

        //mediumrectangle
        LinearLayout container = findViewById(R.id.Llrectangle);
        // On a fresh instance this is always null, so the destroy only matters if onCreate runs
        // again on the same object.
        if (rectangleAd != null) {
            rectangleAd.destroy();
            rectangleAd = null;
        }

        rectangleAd = new MoPubView(this);
        rectangleAd.setAdUnitId(getString(R.string.mediumrectangle));
        // The listener, not this activity, puts the rectangle into container once it loads.
        rectangleAd.setBannerAdListener(new BannerListener(this, container));
        // HEIGHT_250 requests the medium-rectangle height, while the banner below uses HEIGHT_50.
        rectangleAd.loadAd(MoPubView.MoPubAdSize.HEIGHT_250);



        // findViewById is generic, so its result is cast to the LinearLayout parameter; a banner
        // view of any other type throws ClassCastException here.
        loadBanner(this, findViewById(R.id.banner));

    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        if (rectangleAd != null) {
            rectangleAd.destroy();
            rectangleAd = null;
        }

        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
    }

    @Override
    public void loadBanner(Activity activity, LinearLayout container) {
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }

        bannerAd = new MoPubView(activity);
        bannerAd.setAdUnitId(activity.getString(R.string.banner));
        bannerAd.setBannerAdListener(new MoPubView.BannerAdListener() {
            @Override
            public void onBannerLoaded(MoPubView banner) {

                // Clearing first makes a reload replace the old banner instead of stacking a
                // second one.
                container.removeAllViews();
                container.addView(bannerAd);
                // loadCount rises here and in the rectangle's BannerListener and is never reset.
                // The equality test lets onAdsLoaded fire once, whichever ad loads second.
                loadCount++;
                // Both the rectangle and the banner have loaded
                if (loadCount == 2) {
                    onAdsLoaded();
                }
            }
            @Override
            public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) { }
            @Override
            public void onBannerClicked(MoPubView banner) { }
            @Override
            public void onBannerExpanded(MoPubView banner) { }
            @Override
            public void onBannerCollapsed(MoPubView banner) { }


        });
        bannerAd.loadAd(MoPubView.MoPubAdSize.HEIGHT_50);
    }

    /**
     * The View argument is not read, so every view routed here leads to the same screen.
     */
    public void onclick(View view) {

        AdManager.getInstance().showAd(this, new AdManager.AdCallback() {

            @Override
            public void onComplete()
            {

                // getStringExtra returns null when an extra is absent, and that null is passed on
                // unchanged.
                startActivity(new Intent(ContentActivity.this, DescriptionActivity.class)
                    .putExtra("step", getIntent().getStringExtra("step"))
                    .putExtra("title", getIntent().getStringExtra("title")));
            }
        });
    }

}
