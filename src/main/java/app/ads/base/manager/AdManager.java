package app.ads.base.manager;

import android.app.Activity;

import com.calvizo.samg.R;
import com.mopub.mobileads.MoPubInterstitial;

/**
 * Holds the interstitial that every button shows before it acts.
 */
public class AdManager implements MoPubInterstitial.InterstitialAdListener {

    public interface AdCallback {
        void onComplete();
    }

    private static AdManager instance;

    // Set once MainActivity's SDK initialisation has finished.
    public boolean initialized = false;

    private MoPubInterstitial interstitial;
    private AdCallback pending;

    /**
     * synchronized so two first callers cannot make two instances; being static, the instance and
     * its flags outlive any one screen.
     */
    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Replaces any earlier interstitial; this manager listens to each one it loads.
     */
    public void loadAd(Activity activity) {
        interstitial = new MoPubInterstitial(activity, activity.getString(R.string.interstitial));
        interstitial.setInterstitialAdListener(this);
        interstitial.load();
    }

    /** Calls back once the interstitial is dismissed, or at once when none can be shown. */
    public void showAd(Activity activity, AdCallback callback) {
        // Before initialisation, before any load, or while not ready, the callback runs inside
        // this call.
        if (initialized && interstitial != null && interstitial.isReady()) {
            pending = callback;
            interstitial.show();
        } else {
            callback.onComplete();
        }
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial ad) {
        AdCallback callback = pending;
        pending = null;
        callback.onComplete();
        // Loading again readies the next interstitial, so every later button shows one too.
        ad.load();
    }
}
