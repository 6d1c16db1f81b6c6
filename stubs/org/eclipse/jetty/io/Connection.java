// Stand-in for Jetty's Connection.
package org.eclipse.jetty.io;

public interface Connection {
    EndPoint getEndPoint();
}
