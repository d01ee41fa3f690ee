package app.ads;

import com.talrenix.resumebuilder.resumemaker.free.AppOpenManager;

public class AppOpenAdCallback extends c.d.b.a.a.k {

    public final AppOpenManager appOpenManager;

    public AppOpenAdCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void a() {
        // Drop the dismissed ad and load a new one.
        appOpenManager.appOpenAd = null;
        // isShowingAd is static, so clearing it affects every AppOpenManager instance.
        AppOpenManager.isShowingAd = false;
        appOpenManager.loadAd();
    }

    /**
     * In this class only a() sets isShowingAd back to false.
     */
    @Override
    public void c() {
        // Set the flag to true.
        AppOpenManager.isShowingAd = true;
    }
}
