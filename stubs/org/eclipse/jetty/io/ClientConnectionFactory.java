// Stand-in for Jetty's ClientConnectionFactory.
package org.eclipse.jetty.io;

import java.util.Map;

/**
 * Unlike Jetty's, newConnection here declares no IOException.
 */
public interface ClientConnectionFactory {
    Connection newConnection(EndPoint endPoint, Map<String, Object> context);
}
