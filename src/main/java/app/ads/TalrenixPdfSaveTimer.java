/*
 * Countdown timer for talrenixActivity whose only action is a short toast saying the PDF was saved
 * to the 'my cvpdf' folder. The toast appears once the full duration passes, and ticks do nothing.
 */
package app.ads;

import android.os.CountDownTimer;
import android.widget.Toast;

import com.talrenix.resumebuilder.resumemaker.free.talrenixActivity;

public class TalrenixPdfSaveTimer extends CountDownTimer {

    public final talrenixActivity activity;

    /**
     * millisInFuture is the delay before the toast and countDownInterval the spacing of the empty
     * ticks; both go straight to CountDownTimer.
     */
    public TalrenixPdfSaveTimer(talrenixActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(final long l) {
    }

    @Override
    public void onFinish() {
        Toast.makeText(this.activity, "PDF is saved in directory  'my cvpdf' folder !!",
                Toast.LENGTH_SHORT).show();
    }

}
