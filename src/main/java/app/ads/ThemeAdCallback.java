package app.ads;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.talrenix.resumebuilder.resumemaker.free.Themes;
import com.talrenix.resumebuilder.resumemaker.free.talrenixActivity;

public class ThemeAdCallback extends FullScreenContentCallback {

    public final Themes.AdLoadCallback listener;


    public ThemeAdCallback(Themes.AdLoadCallback listener) {
        this.listener = listener;
    }


    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.

        listener.outer.loadInterstitialAd();

        // The toast is shown before navigating away.
        Toast.makeText(listener.outer.getApplicationContext(), "Template Selected", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(listener.outer.getApplicationContext(), talrenixActivity.class);
        // The new activity is started with FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // talrenixActivity inflates the chosen template's layout id from the "idd" extra.
        intent.putExtra("idd", listener.outer.templates.get(listener.outer.currentPosition).layoutId);
        listener.outer.startActivity(intent);
        // Themes is finished so it is not left on the back stack.
        listener.outer.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {

        // Clears the static field shared by every Themes instance.
        Themes.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
        // With the ad cleared, select opens the template directly.
        listener.outer.selectButton.performClick();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Log.d("TAG", "The ad was shown.");
    }

}
