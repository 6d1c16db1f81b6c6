// Stand-in for Jetty's SslContextFactory: once started, holds the JDK's default TLS context in its Factory.
package org.eclipse.jetty.util.ssl;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLParameters;

public class SslContextFactory {
    public Factory _factory;
    public boolean _sessionCachingEnabled = true;
    public boolean _renegotiationAllowed = true;
    public int _renegotiationLimit = 5;

    /**
     * This stub takes the JDK default context and skips the keystore and protocol setup that Jetty
     * performs.
     */
    public void start() throws Exception {
        _factory = new Factory(SSLContext.getDefault());
    }

    public boolean isStarted() {
        return _factory != null;
    }

    public void customize(SSLEngine sslEngine) {
        SSLParameters parameters = sslEngine.getSSLParameters();
        parameters.setEndpointIdentificationAlgorithm("HTTPS");
        sslEngine.setSSLParameters(parameters);
    }

    public static class Factory {
        public final SSLContext _context;

        public Factory(SSLContext context) {
            this._context = context;
        }
    }
}
