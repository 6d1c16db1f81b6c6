// Stand-in for Jetty's Connection and its Listener, whose type alone is used here.
package org.eclipse.jetty.io;

public interface Connection {
    EndPoint getEndPoint();

    interface Listener {
    }
}
