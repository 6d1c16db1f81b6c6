// Stand-in for Jetty's HTTP client Request: only its type is used here.
package org.eclipse.jetty.client.api;

public interface Request {
}
