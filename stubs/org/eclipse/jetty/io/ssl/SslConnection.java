// Stand-in for Jetty's SslConnection: a TLS connection on an endpoint, with its settings and listeners,
// and its DecryptedEndPoint, the plain-text side.
package org.eclipse.jetty.io.ssl;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLEngine;

import org.eclipse.jetty.io.AbstractConnection;
import org.eclipse.jetty.io.EndPoint;
import org.eclipse.jetty.io.MappedByteBufferPool;
import org.eclipse.jetty.util.thread.QueuedThreadPool;

public class SslConnection extends AbstractConnection {
    public final DecryptedEndPoint _decryptedEndPoint = new DecryptedEndPoint();
    public final List<SslHandshakeListener> _handshakeListeners = new ArrayList<>();
    public boolean _renegotiationAllowed;
    public int _renegotiationLimit;
    public boolean _allowMissingCloseMessage;
    private final SSLEngine sslEngine;

    /**
     * This stub ignores the buffer pool and executor, which Jetty's SslConnection keeps for its
     * buffers and callbacks.
     */
    public SslConnection(MappedByteBufferPool bufferPool, QueuedThreadPool executor, EndPoint endPoint, SSLEngine sslEngine) {
        super(endPoint);
        this.sslEngine = sslEngine;
    }

    public SSLEngine getSSLEngine() {
        return sslEngine;
    }

    public void addHandshakeListener(SslHandshakeListener listener) {
        _handshakeListeners.add(listener);
    }

    public static class DecryptedEndPoint extends EndPoint {
    }
}
