package app.fileimport;

import q.b0;

import kotlin.jvm.internal.Lambda;

public final class HttpClientFactory extends Lambda implements kotlin.jvm.functions.Function0 {
   public static final HttpClientFactory INSTANCE = new HttpClientFactory();

   @Override
   public Object invoke() {
      // Returns a new client on every invocation.
      return new b0();
   }

   public HttpClientFactory() {
      super(0);
   }
}
