/*
 * Reads the four education status flags from a private preferences file; each getter returns "0"
 * when its key has never been written.
 */
package app.resume.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Shares the "cvmakerprefnbapps1" file with ResumePrefs, so both see the same keys.
 */
public class AppPrefs {
    public SharedPreferences preferences;
    /**
     * Created once and reused, so values put through it stay pending until commit is called.
     */
    public SharedPreferences.Editor editor;

    public AppPrefs(Context context) {
        preferences = context.getSharedPreferences("cvmakerprefnbapps1", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public String getCollegeStatus() {
        return preferences.getString("cvclgstatus", "0");
    }

    public String getUniversityStatus() {
        return preferences.getString("cvunistatus", "0");
    }

    public String getSchoolStatus() {
        return preferences.getString("cvschoolstatus", "0");
    }

    public String getMsStatus() {
        return preferences.getString("cvmsstatus", "0");
    }
}
