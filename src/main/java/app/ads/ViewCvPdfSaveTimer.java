/*
 * Countdown timer for ViewCV_Activity that does nothing on each tick and shows a short toast about
 * the PDF being saved when it finishes.
 */
package app.ads;

import android.os.CountDownTimer;
import android.widget.Toast;

import com.talrenix.resumebuilder.resumemaker.free.ViewCV_Activity;

public class ViewCvPdfSaveTimer extends CountDownTimer {

    public final ViewCV_Activity activity;

    /**
     * The activity is kept as the toast's context, so the timer refers to it until it finishes.
     */
    public ViewCvPdfSaveTimer(ViewCV_Activity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long l) {
    }

    @Override
    public void onFinish() {
        // Shown when the timer elapses.
        Toast.makeText(this.activity, "PDF is saved in directory  'my cvpdf' folder !!", Toast.LENGTH_SHORT).show();
    }
}
