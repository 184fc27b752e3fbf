package app.ads.base.listener;

import android.app.Activity;
import android.widget.LinearLayout;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

import app.ads.base.AdBaseActivity;

/**
 * Puts a loaded ad into its container and counts it on the screen that shows it.
 */
public class BannerListener implements MoPubView.BannerAdListener {

    private final AdBaseActivity activity;
    private final LinearLayout container;

    public BannerListener(Activity activity, LinearLayout container) {
        // Throws ClassCastException for any activity that is not an AdBaseActivity.
        this.activity = (AdBaseActivity) activity;
        this.container = container;
    }

    @Override
    public void onBannerLoaded(MoPubView banner) {
        // Clearing first keeps a reload from stacking ad views in the container.
        container.removeAllViews();
        container.addView(banner);
        // The count is never reset here, so a reload takes it past 2 and does not end loading
        // again.
        activity.loadCount++;
        // Both the rectangle and the banner have loaded
        if (activity.loadCount == 2) {
            activity.onAdsLoaded();
        }
    }
    /**
     * A failed load is not counted here, so it alone never ends the loading.
     */
    @Override
    public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) { }
    @Override
    public void onBannerClicked(MoPubView banner) { }
    @Override
    public void onBannerExpanded(MoPubView banner) { }
    @Override
    public void onBannerCollapsed(MoPubView banner) { }
}
