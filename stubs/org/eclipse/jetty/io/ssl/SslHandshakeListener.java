// Stand-in for Jetty's SslHandshakeListener: only its type is used here.
package org.eclipse.jetty.io.ssl;

public interface SslHandshakeListener {
}
