/*
 * Ad listener that reacts only to load failures, turning the error's domain, numeric code and
 * message into one line of text; the constructor keeps no reference to the activity.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import com.talrenix.resumebuilder.resumemaker.free.MainActivity;

public class AdLoadErrorLogger extends AdListener {

    public AdLoadErrorLogger(MainActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // %d takes the integer code, so code 3 yields "code: 3" between the domain and message
        // parts.
        String format = String.format("domain: %s, code: %d, message: %s", adError.getDomain(), adError.getCode(), adError.getMessage());
    }
}
