/*
 * Launch screen that starts the ad SDK, using the banner unit id as its configuration. The ad work
 * waits for the SDK's initialization callback: only then does it load an ad through AdManager, set
 * AdManager's initialized flag and request this screen's banner. A loaded banner calls onAdsLoaded
 * directly, without the counter ContentActivity uses. A tap shows an ad through AdManager and then
 * opens HomeActivity.
 */
package com.calvizo.samg.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.calvizo.samg.R;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

import app.ads.base.AdBaseActivity;
import app.ads.base.manager.AdManager;

public class MainActivity extends AdBaseActivity {

    public MoPubView bannerAd = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // prepareAds runs before SDK initialization begins.
        prepareAds(this);

        // The banner ad unit id also serves as the ad unit for the SDK configuration.
        MoPub.initializeSdk(this, new SdkConfiguration.Builder(getString(R.string.banner))
                        .withLegitimateInterestAllowed(false)
                        .build(), new SdkInitializationListener() {

                    @Override
                    public void onInitializationFinished() {
                        AdManager adManager = AdManager.getInstance();

                        // initialized becomes true only after loadAd has returned.
                        adManager.loadAd(MainActivity.this);

                        adManager.initialized = true;
                        // The banner is requested only after initialization finishes; until then
                        // its container shows only what the layout defines.
                        loadBanner(MainActivity.this, findViewById(R.id.banner));
                    }
                });

    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }

    }

    /**
     * The tapped view is ignored; every tap leads to HomeActivity once the ad flow completes.
     */
    public void onclick(View view) {

        AdManager.getInstance().showAd(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {

                startActivity(new Intent(MainActivity.this, HomeActivity.class));
            }
        });
    }

    @Override
    public void loadBanner(Activity activity, LinearLayout container) {
        // Destroying the previous banner keeps at most one banner view alive in this activity.
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }

        bannerAd = new MoPubView(activity);
        bannerAd.setAdUnitId(activity.getString(R.string.banner));
        bannerAd.setBannerAdListener(new MoPubView.BannerAdListener() {
            @Override
            public void onBannerLoaded(MoPubView banner) {

                container.removeAllViews();
                container.addView(bannerAd);
                // One banner load is enough here, and onAdsLoaded runs again on every later load
                // of this view.
                onAdsLoaded();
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



}
