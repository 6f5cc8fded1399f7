// Stand-in for Google Sign-In (play-services-auth), a sign-in service that cannot run here: just the members
// the app calls. The account is a setting: the JVM property google.email; without it a sign-in is cancelled.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();

    private GoogleSignInOptions() {}

    public static final class Builder {
        public Builder(GoogleSignInOptions options) {}

        public Builder requestEmail() {
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions();
        }
    }
}
