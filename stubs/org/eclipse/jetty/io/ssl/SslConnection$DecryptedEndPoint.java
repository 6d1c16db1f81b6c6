// Stand-in for Jetty's SslConnection.DecryptedEndPoint: the plain-text side of a TLS connection.
package org.eclipse.jetty.io.ssl;

import org.eclipse.jetty.io.EndPoint;

public class SslConnection$DecryptedEndPoint extends EndPoint {
}
