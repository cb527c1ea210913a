// Stand-in for Play services' Api token (Play services isn't here): names an API a GoogleApiClient is built with.
package com.google.android.gms.common.api;

public final class Api {
}
