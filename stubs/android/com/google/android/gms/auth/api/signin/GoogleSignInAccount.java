// Stand-in for Google Sign-In (play-services-auth), a sign-in service that cannot run here: just the members
// the app calls. The account is a setting: the JVM property google.email; without it a sign-in is cancelled.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {
    private final String email;

    GoogleSignInAccount(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    /** No photo. */
    public Uri getPhotoUrl() {
        return null;
    }
}
