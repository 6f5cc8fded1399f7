// Stand-in for Google Sign-In (play-services-auth), a sign-in service that cannot run here: just the members
// the app calls. The account is a setting: the JVM property google.email; without it a sign-in is cancelled.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {
    GoogleSignInClient() {}

    /** The sign-in screen's intent; it leaves the app (nothing here answers it). */
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }
}
