package app.ads.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.LinearLayout;

import com.calvizo.samg.R;
import com.mopub.mobileads.MoPubView;

import app.ads.base.listener.BannerListener;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens that show ads. A loading dialog covers the screen while its ads load.
 */
public class AdBaseActivity extends AppCompatActivity {

    // Ads loaded on this screen. BannerListener and ContentActivity's banner raise it.
    public int loadCount = 0;

    private ProgressDialog loadingDialog;

    /**
     * The dialog is not cancelable (last argument false), so Back cannot remove it; only
     * onAdsLoaded does.
     */
    public void prepareAds(Activity activity) {
        loadingDialog = ProgressDialog.show(activity, null, "Loading ads...", true, false);
    }

    public void onAdsLoaded() {
        // The null check makes a second call do nothing, so loads counted past the target cannot
        // dismiss twice.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * The activity must be an AdBaseActivity, because BannerListener casts it.
     */
    public void loadBanner(Activity activity, LinearLayout container) {
        MoPubView bannerAd = new MoPubView(activity);
        bannerAd.setAdUnitId(activity.getString(R.string.banner));
        bannerAd.setBannerAdListener(new BannerListener(activity, container));
        bannerAd.loadAd(MoPubView.MoPubAdSize.HEIGHT_50);
    }
}
