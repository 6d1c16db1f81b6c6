// Stand-in for Jetty's RuntimeIOException.
package org.eclipse.jetty.io;

public class RuntimeIOException extends RuntimeException {
}
