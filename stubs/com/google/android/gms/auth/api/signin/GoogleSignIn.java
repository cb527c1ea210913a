// Stand-in for Google sign-in: Play services needs its host app, which isn't here. The user is signed in as a local
// account; the sign-in intent (SignInHubActivity) comes back at once with it.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    static final String EXTRA_EMAIL = "email", LOCAL_EMAIL = "local.user@example.invalid";

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(EXTRA_EMAIL);
        if (email == null) {
            return new Task<>(null, new Exception("Sign-in cancelled"));
        }
        return new Task<>(new GoogleSignInAccount(email), null);
    }
}
