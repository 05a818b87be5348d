// Stand-in for the AppsFlyer SDK's licence-check part (com.appsflyer:lvl), not the library: no
// registry serves it. The SDK calls checkLicense; this stand-in always refuses, through the
// listener's failure callback, and never grants a licence.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {

    /** What the SDK hands in to hear the check's outcome. */
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    private AppsFlyerLVL() {
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("licence check refused"));
    }
}
