/*
 * Plain JUnit tests of Result through four of its constructors. Built from an SSL factory, a
 * buffer pool, a thread pool and an HTTP transport, it makes a client-mode TLS connection on an
 * endpoint. The HTTP connection sits on the decrypted side, and settings come from the factory and
 * the context map. The tests also check that it refuses a factory not started and a context
 * without a port. Built from a request exchange it renders as text, and built with no arguments it
 * sorts a dependency graph depth-first.
 */
package org.eclipse.jetty.client.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLEngine;

import androidx.collection.SimpleArrayMap;

import org.eclipse.jetty.client.http.HttpClientTransportOverHTTP;
import org.eclipse.jetty.io.Connection;
import org.eclipse.jetty.io.EndPoint;
import org.eclipse.jetty.io.MappedByteBufferPool;
import org.eclipse.jetty.io.RuntimeIOException;
import org.eclipse.jetty.io.ssl.SslConnection;
import org.eclipse.jetty.io.ssl.SslHandshakeListener;
import org.eclipse.jetty.util.component.ContainerLifeCycle;
import org.eclipse.jetty.util.ssl.SslContextFactory;
import org.eclipse.jetty.util.thread.QueuedThreadPool;
import org.junit.Test;

public class ResultTest {
    /**
     * Each test starts it itself, since newConnection refuses a factory that has not started.
     */
    private final SslContextFactory factory = new SslContextFactory();
    private final Result tls = new Result(factory, new MappedByteBufferPool(), new QueuedThreadPool(), new HttpClientTransportOverHTTP());
    private final Map<String, Object> context = new HashMap<>();

    @Test
    public void tlsConnectionCarriesHttpOnItsDecryptedSide() throws Exception {
        factory.start();
        // Set straight on the factory's fields after start, and expected to carry over to the new
        // connection.
        factory._renegotiationAllowed = false;
        factory._renegotiationLimit = 3;
        SslHandshakeListener handshakeListener = new SslHandshakeListener() {
        };
        Connection.Listener connectionListener = new Connection.Listener() {
        };
        // The connection collects its handshake and connection listeners from this container's
        // beans.
        ContainerLifeCycle connector = new ContainerLifeCycle();
        connector.addBean(handshakeListener);
        connector.addBean(connectionListener);
        context.put("ssl.peer.host", "music.test");
        context.put("ssl.peer.port", 4443);
        context.put("client.connector", connector);
        EndPoint endPoint = new EndPoint();

        // The result is the TLS layer, installed on the raw endpoint; the HTTP connection sits on
        // its decrypted endpoint.
        SslConnection connection = (SslConnection) tls.newConnection(endPoint, context);
        assertSame(connection, endPoint.getConnection());
        SSLEngine engine = connection.getSSLEngine();
        assertSame(engine, context.get("ssl.engine"));
        assertTrue(engine.getUseClientMode());
        assertEquals("music.test", engine.getPeerHost());
        assertEquals(4443, engine.getPeerPort());
        // HTTPS endpoint identification makes the engine check the server certificate against the
        // peer host.
        assertEquals("HTTPS", engine.getSSLParameters().getEndpointIdentificationAlgorithm());
        assertSame(connection._decryptedEndPoint, connection._decryptedEndPoint.getConnection().getEndPoint());
        assertFalse(connection._renegotiationAllowed);
        assertEquals(3, connection._renegotiationLimit);
        assertTrue(connection._allowMissingCloseMessage);
        assertEquals(List.of(handshakeListener), connection._handshakeListeners);
        assertEquals(List.of(connectionListener), connection._listeners);
    }

    @Test
    public void refusesFactoryNotStartedAndMapWithoutPort() throws Exception {
        context.put("ssl.peer.port", 4443);
        // The port is present, so the start check is what fails, with a message that begins with
        // !STARTED: .
        IllegalStateException refused = assertThrows(IllegalStateException.class, () -> tls.newConnection(new EndPoint(), context));
        assertTrue(refused.getMessage().startsWith("!STARTED: "));
        factory.start();
        context.remove("ssl.peer.port");
        // Once the factory has started, a context without ssl.peer.port gives
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> tls.newConnection(new EndPoint(), context));
    }

    @Test
    public void exchangeResultText() {
        Request request = new Request() {
            @Override
            public String toString() {
                return "GET /ping";
            }
        };
        Response response = new Response() {
            @Override
            public String toString() {
                return "200";
            }
        };
        Exception requestFailure = new Exception("refused");
        // The text is Result[request > response] followed by the failure, or null when there is
        // none.
        assertEquals("Result[GET /ping > 200] null", new Result(request, null, response, null).toString());
        Result result = new Result(request, requestFailure, response, null);
        assertEquals("Result[GET /ping > 200] " + requestFailure, result.toString());
        RuntimeIOException responseFailure = new RuntimeIOException();
        // Replacing with a response failure keeps requestFailure and shows the new failure in the
        // text.
        Result replaced = new Result(result, responseFailure);
        assertEquals("Result[GET /ping > 200] " + responseFailure, replaced.toString());
        assertSame(requestFailure, replaced.requestFailure);
    }

    @Test
    public void dependencySortPlacesSharedNodesOnceAndRefusesLoops() {
        Result graph = new Result();
        // The no-argument Result keeps its edge map in requestFailure, so the test reaches the
        // edges through that field.
        SimpleArrayMap<Object, ArrayList<Object>> edges = (SimpleArrayMap<Object, ArrayList<Object>>) graph.requestFailure;
        edges.put("A", new ArrayList<>(Arrays.asList("B", "C")));
        edges.put("B", new ArrayList<>(Arrays.asList("C")));
        ArrayList<Object> sorted = new ArrayList<>();
        // Dependencies are added before their node. A needs B and C, and B needs C, so the order
        // is C, B, A, with C placed once though two nodes need it.
        graph.dfs("A", sorted, new HashSet<>());
        assertEquals(Arrays.asList("C", "B", "A"), sorted);
        // C now depends on A, closing a loop, so dfs throws with a fixed message.
        edges.put("C", new ArrayList<>(Arrays.asList("A")));
        RuntimeException loop = assertThrows(RuntimeException.class, () -> graph.dfs("A", new ArrayList<>(), new HashSet<>()));
        assertEquals("This graph contains cyclic dependencies", loop.getMessage());
    }
}
