/*
 * Gives the default SharedPreferences of the given context's app; the tests write settings through
 * it.
 */
package github.paroj.dsub2000.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class Util {
    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
