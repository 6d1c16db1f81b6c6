// Stand-in for Jetty's Connection.Listener: only its type is used here.
package org.eclipse.jetty.io;

public interface Connection$Listener {
}
