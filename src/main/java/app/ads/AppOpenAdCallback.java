package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.talrenix.resumebuilder.resumemaker.free.AppOpenManager;

public class AppOpenAdCallback extends FullScreenContentCallback {

    public final AppOpenManager appOpenManager;

    public AppOpenAdCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Drop the dismissed ad and load a new one.
        appOpenManager.appOpenAd = null;
        // isShowingAd is static, so clearing it affects every AppOpenManager instance.
        AppOpenManager.isShowingAd = false;
        appOpenManager.loadAd();
    }

    /**
     * In this class only onAdDismissedFullScreenContent() sets isShowingAd back to false.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        // Set the flag to true.
        AppOpenManager.isShowingAd = true;
    }
}
