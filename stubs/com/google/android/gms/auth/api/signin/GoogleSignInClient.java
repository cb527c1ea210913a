// Stand-in for Google sign-in's client (see GoogleSignIn).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public class GoogleSignInClient {
    private final Context context;

    GoogleSignInClient(Context context) {
        this.context = context;
    }

    /**
     * Adds the fixed local e-mail, which SignInHubActivity hands back at once, unlike Google's
     * intent, which asks the user for an account.
     */
    public Intent getSignInIntent() {
        return new Intent(context, SignInHubActivity.class).putExtra(GoogleSignIn.EXTRA_EMAIL, GoogleSignIn.LOCAL_EMAIL);
    }
}
