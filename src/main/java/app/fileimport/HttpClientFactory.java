package app.fileimport;

import q.b0;

import p.s.c.j;

public final class HttpClientFactory extends j implements p.s.b.a {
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
