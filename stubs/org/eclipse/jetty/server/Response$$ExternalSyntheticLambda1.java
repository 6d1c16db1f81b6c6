// Stand-in for a lambda of Jetty's: id 1 adds a connection listener, id 2 a handshake listener.
package org.eclipse.jetty.server;

import java.util.function.Consumer;

import org.eclipse.jetty.io.AbstractConnection;
import org.eclipse.jetty.io.Connection$Listener;
import org.eclipse.jetty.io.ssl.SslConnection;
import org.eclipse.jetty.io.ssl.SslHandshakeListener;

public final class Response$$ExternalSyntheticLambda1 implements Consumer {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ Response$$ExternalSyntheticLambda1(int classId, Object target) {
        this.$r8$classId = classId;
        this.f$0 = target;
    }

    @Override
    public final void accept(Object listener) {
        switch (this.$r8$classId) {
            case 1:
                ((AbstractConnection) this.f$0).addListener((Connection$Listener) listener);
                return;
            default:
                ((SslConnection) this.f$0).addHandshakeListener((SslHandshakeListener) listener);
                return;
        }
    }
}
