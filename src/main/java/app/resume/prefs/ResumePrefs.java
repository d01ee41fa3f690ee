package app.resume.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Helper class for access to the resume prefs file.
 * <p/>
 * Constructor takes context of app, which is used to access private "cvmakerprefnbapps1" file.
 */
public class ResumePrefs {
    /**
     * Uses the same prefs file as AppPrefs, so keys written through either class are visible to
     * both.
     */
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public ResumePrefs(Context context) {
        this.preferences = context.getSharedPreferences("cvmakerprefnbapps1", Context.MODE_PRIVATE);
        this.editor = preferences.edit();

    }

    public String getWork() {
        return preferences.getString("cvwork", "");
    }

    public String getImage() {
        // Defaults to "0" when unset, while getWork defaults to "".
        return preferences.getString("cvimg", "0");
    }
}
