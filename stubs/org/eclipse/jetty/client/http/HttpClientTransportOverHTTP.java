// Stand-in for Jetty's HttpClientTransportOverHTTP: makes the HTTP connection on an endpoint.
package org.eclipse.jetty.client.http;

import java.util.Map;

import org.eclipse.jetty.io.AbstractConnection;
import org.eclipse.jetty.io.Connection;
import org.eclipse.jetty.io.EndPoint;

public class HttpClientTransportOverHTTP {
    public Connection newConnection(EndPoint endPoint, Map<String, Object> context) {
        return new AbstractConnection(endPoint) {
        };
    }
}
