// Stand-in for Play services' GoogleAuthUtil, as the Drive client's GoogleAccountCredential calls it: Play services
// needs its host app, which isn't here. The token is a fixed local one for the Drive replacement server, not a
// real credential.
package com.google.android.gms.auth;

import android.content.Context;

public final class GoogleAuthUtil {
    public static final String LOCAL_TOKEN = "local-stand-in-token";

    public static String getToken(Context context, String accountName, String scope) throws GoogleAuthException {
        if (accountName == null) {
            throw new GoogleAuthException("No account selected");
        }
        return LOCAL_TOKEN;
    }

    public static void clearToken(Context context, String token) {
    }
}
