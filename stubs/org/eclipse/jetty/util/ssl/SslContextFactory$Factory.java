// Stand-in for Jetty's SslContextFactory.Factory: the started factory's TLS context.
package org.eclipse.jetty.util.ssl;

import javax.net.ssl.SSLContext;

public class SslContextFactory$Factory {
    public final SSLContext _map;

    public SslContextFactory$Factory(SSLContext context) {
        this._map = context;
    }
}
