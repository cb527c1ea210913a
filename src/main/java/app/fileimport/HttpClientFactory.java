/*
 * Returns a new default OkHttpClient on each invoke; MapLayerProviders wraps it in lazy, so its
 * providers share one client.
 */
package app.fileimport;

import okhttp3.OkHttpClient;

import kotlin.jvm.internal.Lambda;

public final class HttpClientFactory extends Lambda implements kotlin.jvm.functions.Function0 {
   public static final HttpClientFactory INSTANCE = new HttpClientFactory();

   @Override
   public Object invoke() {
      return new OkHttpClient();
   }

   public HttpClientFactory() {
      super(0);
   }
}
