// Stand-in for Jetty's HTTP client Response: only its type is used here.
package org.eclipse.jetty.client.api;

public interface Response {
}
