// Stand-in for Jetty's EndPoint: holds the connection that reads from it.
package org.eclipse.jetty.io;

public class EndPoint {
    private Connection connection;

    public Connection getConnection() {
        return connection;
    }

    public void setConnection(Connection connection) {
        this.connection = connection;
    }
}
