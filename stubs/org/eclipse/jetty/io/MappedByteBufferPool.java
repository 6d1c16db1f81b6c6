// Stand-in for Jetty's MappedByteBufferPool: only its type is used here.
package org.eclipse.jetty.io;

public class MappedByteBufferPool {
}
