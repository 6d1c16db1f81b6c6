// Stand-in for Jetty's AbstractConnection: a connection on an endpoint, with its listeners.
package org.eclipse.jetty.io;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractConnection implements Connection {
    public final List<Connection.Listener> _listeners = new ArrayList<>();
    private final EndPoint endPoint;

    protected AbstractConnection(EndPoint endPoint) {
        this.endPoint = endPoint;
    }

    @Override
    public EndPoint getEndPoint() {
        return endPoint;
    }

    public void addListener(Connection.Listener listener) {
        _listeners.add(listener);
    }
}
