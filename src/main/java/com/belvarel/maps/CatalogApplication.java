package com.belvarel.maps;

import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;

public class CatalogApplication extends Application {
    public static final String PREF_RESULT_GDPR = "result_gdpr";

    /**
     * @return the user's stored GDPR consent, false until it is given
     */
    public static boolean getResultGDPR(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PREF_RESULT_GDPR, false);
    }
}
