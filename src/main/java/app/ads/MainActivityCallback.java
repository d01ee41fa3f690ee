/*
 * Native ad load listener that holds the MainActivity it was created for.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

import com.talrenix.resumebuilder.resumemaker.free.MainActivity;

public class MainActivityCallback implements NativeAd.OnNativeAdLoadedListener {

    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }
}
