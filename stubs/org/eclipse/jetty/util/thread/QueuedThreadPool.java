// Stand-in for Jetty's QueuedThreadPool: only its type is used here.
package org.eclipse.jetty.util.thread;

public class QueuedThreadPool {
}
