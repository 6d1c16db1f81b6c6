/*
 * Bundles several unrelated behaviours in one type, and classId picks which one runs. Id 0 holds a
 * request and response with their failures and only affects toString. Id 1 adapts support-library
 * action-mode callbacks to a platform ActionMode.Callback, caching one wrapper per mode and one
 * menu wrapper per MenuBuilder. Id 3 runs a SectionAdapter's multi-select action mode, and id 5 is
 * a connection factory that puts TLS under an HTTP connection. The no-argument constructor gives
 * id 2, whose adjacency map feeds dfs.
 */
package org.eclipse.jetty.client.api;

import android.content.Context;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportActionModeWrapper;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.collection.MapCollections;
import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.util.Pools;

import github.paroj.dsub2000.R;
import github.paroj.dsub2000.activity.SubsonicFragmentActivity;
import github.paroj.dsub2000.adapter.SectionAdapter;
import github.paroj.dsub2000.service.CachedMusicService;
import github.paroj.dsub2000.util.MenuUtil;
import github.paroj.dsub2000.util.Util;
import github.paroj.dsub2000.view.UpdateView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;

import org.eclipse.jetty.client.http.HttpClientTransportOverHTTP;
import org.eclipse.jetty.io.ClientConnectionFactory;
import org.eclipse.jetty.io.Connection;
import org.eclipse.jetty.io.EndPoint;
import org.eclipse.jetty.io.MappedByteBufferPool;
import org.eclipse.jetty.io.RuntimeIOException;
import org.eclipse.jetty.io.ssl.SslConnection;
import org.eclipse.jetty.io.ssl.SslHandshakeListener;
import org.eclipse.jetty.util.component.ContainerLifeCycle;
import org.eclipse.jetty.util.ssl.SslContextFactory;
import org.eclipse.jetty.util.thread.QueuedThreadPool;

/**
 * One class serving several unrelated roles, chosen by classId. The field names fit only id 0;
 * other ids store different objects in the same fields, and each method casts them according to
 * the id.
 */
public final class Result implements ActionMode.Callback, ClientConnectionFactory {
    // Selects which of the merged behaviours this instance implements.
    public final int classId;
    /**
     * For id 0 this is the request, for id 1 the platform callback, for id 2 a pool of capacity
     * 10, for id 3 the view holder, for id 4 the context and for id 5 the SslContextFactory.
     */
    public final Object request;
    /**
     * For id 0 this is the request failure, for id 1 the Context, for id 2 the node-to-edge-list
     * map read by dfs, for id 3 the UpdateView, for id 4 the CachedMusicService and for id 5 the
     * buffer pool.
     */
    public final Object requestFailure;
    /**
     * For id 0 this is the response failure, for id 1 the list of action-mode wrappers, for id 3
     * the activity and for id 5 the thread pool.
     */
    public final Object responseFailure;
    /**
     * For id 0 this is the response, for id 1 the MenuBuilder-to-Menu cache, for id 3 the
     * SectionAdapter, for id 4 the MapCollections and for id 5 the HTTP transport.
     */
    public final Object response;

    /**
     * Builds the id-2 layout with empty collections, so dfs finds no edges until the map is
     * filled.
     */
    public Result() {
        this.classId = 2;
        this.request = new Pools.SimplePool(10);
        this.requestFailure = new SimpleArrayMap();
        this.responseFailure = new ArrayList();
        this.response = new HashSet();
    }

    /**
     * Performs a post-order depth-first walk, so each node is appended only after everything it
     * points to, which puts dependencies before dependents. For example, with A→B and B→C, dfs(A)
     * yields [C, B, A]. If C→A is added, A is met again while still in visiting, and the walk
     * throws.
     */
    public final void dfs(Object node, ArrayList result, HashSet visiting) {
        // Nodes that are already finished are skipped, so a node that several others share appears
        // once in result.
        if (result.contains(node)) {
            return;
        }
        if (!visiting.contains(node)) {
            visiting.add(node);
            // A node with no entry in the map has no edges and is appended straight away.
            ArrayList edges = (ArrayList) ((SimpleArrayMap) this.requestFailure).getOrDefault(node, null);
            if (edges != null) {
                int size = edges.size();
                int i = 0;
                while (i < size) {
                    dfs(edges.get(i), result, visiting);
                    i++;
                }
            }
            // The node leaves the current path before it is appended, so a later, separate path
            // that reaches it hits the result check and not the cycle check.
            visiting.remove(node);
            result.add(node);
            return;
        }
        throw new RuntimeException("This graph contains cyclic dependencies");
    }

    /**
     * Creates the TLS connection for id 5 and needs a started factory, otherwise it throws
     * IllegalStateException. Host and port come from the context map, and a missing port fails on
     * unboxing. The raw endpoint gets an SslConnection, and the transport's HTTP connection sits
     * on its decrypted side, so HTTP bytes pass through TLS.
     */
    @Override // org.eclipse.jetty.io.ClientConnectionFactory
    public final Connection newConnection(EndPoint endPoint, Map map) {
        String host = (String) map.get("ssl.peer.host");
        int port = (Integer) map.get("ssl.peer.port");
        SslContextFactory sslContextFactory = (SslContextFactory) this.request;
        if (sslContextFactory.isStarted()) {
            SSLContext sslContext = null;
            if (sslContextFactory.isStarted()) {
                // The SSLContext is read under the factory's own lock.
                synchronized (sslContextFactory) {
                    sslContext = sslContextFactory._factory._context;
                }
            } else {
                sslContext = null;
            }
            // When session caching is on, host and port are passed as peer hints so JSSE can
            // resume a cached session for that peer.
            SSLEngine sslEngine = sslContextFactory._sessionCachingEnabled ? sslContext.createSSLEngine(host, port) : sslContext.createSSLEngine();
            sslContextFactory.customize(sslEngine);
            // Client mode makes this side start the TLS handshake.
            sslEngine.setUseClientMode(true);
            // Putting the engine into the map makes it visible to the HTTP connection that is
            // built from the same map below.
            map.put("ssl.engine", sslEngine);
            SslConnection sslConnection = new SslConnection((MappedByteBufferPool) this.requestFailure, (QueuedThreadPool) this.responseFailure, endPoint, sslEngine);
            // Bytes from the network now go to the SslConnection first, which decrypts them before
            // anything else sees them.
            endPoint.setConnection(sslConnection);
            SslConnection.DecryptedEndPoint decryptedEndPoint = sslConnection._decryptedEndPoint;
            decryptedEndPoint.setConnection(((HttpClientTransportOverHTTP) this.response).newConnection(decryptedEndPoint, map));
            // Renegotiation settings are copied from the factory, and a peer that closes without a
            // TLS close message is tolerated.
            sslConnection._renegotiationAllowed = sslContextFactory._renegotiationAllowed;
            sslConnection._renegotiationLimit = sslContextFactory._renegotiationLimit;
            sslConnection._allowMissingCloseMessage = true;
            ((ContainerLifeCycle) map.get("client.connector")).getBeans(SslHandshakeListener.class).forEach(sslConnection::addHandshakeListener);
            ((ContainerLifeCycle) map.get("client.connector")).getBeans(Connection.Listener.class).forEach(sslConnection::addListener);
            // Before this return, handshake and connection listeners registered as beans on the
            // client.connector container are attached.
            return sslConnection;
        }
        throw new IllegalStateException("!STARTED: " + sslContextFactory);
    }

    /**
     * For id 1 this forwards to the platform callback with a wrapped mode and item. Otherwise the
     * item goes to the activity, and only a handled item finishes the adapter's action mode. An
     * unhandled item returns false and leaves selection active.
     */
    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        switch (this.classId) {
            case 1:
                return ((android.view.ActionMode.Callback) this.request).onActionItemClicked(getActionModeWrapper(actionMode), new MenuItemWrapperICS((Context) this.requestFailure, (SupportMenuItem) menuItem));
            default:
                if (!((SubsonicFragmentActivity) this.responseFailure).onOptionsItemSelected(menuItem)) {
                    return false;
                }
                ((SectionAdapter) this.response).currentActionMode.finish();
                return true;
        }
    }

    /**
     * For id 1, create and prepare share one cached Menu wrapper per MenuBuilder. Otherwise the
     * holder's item and view become the first selection, the menu is inflated and filtered for
     * that view, and the title shows the selection count.
     */
    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, MenuBuilder menuBuilder) {
        switch (this.classId) {
            case 1:
                android.view.ActionMode.Callback callback = (android.view.ActionMode.Callback) this.request;
                SupportActionModeWrapper actionModeWrapper = getActionModeWrapper(actionMode);
                SimpleArrayMap simpleArrayMap = (SimpleArrayMap) this.response;
                Menu menu = (Menu) simpleArrayMap.getOrDefault(menuBuilder, null);
                // The wrapper is created only on a cache miss, so repeated calls for one
                // MenuBuilder hand the callback the same Menu.
                if (menu == null) {
                    menu = new MenuWrapperICS((Context) this.requestFailure, menuBuilder);
                    simpleArrayMap.put(menuBuilder, menu);
                }
                return callback.onCreateActionMode(actionModeWrapper, menu);
            default:
                SectionAdapter sectionAdapter = (SectionAdapter) this.response;
                sectionAdapter.currentActionMode = actionMode;
                UpdateView.UpdateViewHolder holder = (UpdateView.UpdateViewHolder) this.request;
                Object item = holder.item;
                // selected and selectedViews are updated together, and onDestroyActionMode clears
                // both.
                sectionAdapter.selected.add(item);
                sectionAdapter.selectedViews.add((UpdateView) this.requestFailure);
                sectionAdapter.setChecked((UpdateView) this.requestFailure, true);
                sectionAdapter.onCreateActionModeMenu(menuBuilder, actionMode.getMenuInflater());
                MenuUtil.hideMenuItems(sectionAdapter.context, menuBuilder, (UpdateView) this.requestFailure);
                // The count is taken after the add, so it reads 1 when the selection started
                // empty.
                actionMode.setTitle(sectionAdapter.context.getResources().getString(R.string.select_album_n_selected, sectionAdapter.selected.size()));
                // The preference defaults to true when it has never been set.
                if (Util.getPreferences(sectionAdapter.context).getBoolean("colorActionBar", true)) {
                    TypedValue typedValue = new TypedValue();
                    // Resolving colorPrimaryDark with resolveRefs set to true leaves the final
                    // colour value in typedValue.data.
                    sectionAdapter.context.getTheme().resolveAttribute(R.attr.colorPrimaryDark, typedValue, true);
                    int statusBarColor = typedValue.data;
                    Window window = ((SubsonicFragmentActivity) sectionAdapter.context).getWindow();
                    // setStatusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                    // set and translucent status cleared. onDestroyActionMode restores translucent
                    // status.
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.setStatusBarColor(statusBarColor);
                }
                return true;
        }
    }

    /**
     * For id 1 this forwards to the callback. Otherwise it drops the adapter's mode, clears both
     * selection collections, unchecks each view that was selected, and brings back translucent
     * status when colorActionBar is on.
     */
    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
        switch (this.classId) {
            case 1:
                ((android.view.ActionMode.Callback) this.request).onDestroyActionMode(getActionModeWrapper(actionMode));
                return;
            default:
                SectionAdapter sectionAdapter = (SectionAdapter) this.response;
                sectionAdapter.currentActionMode = null;
                sectionAdapter.selected.clear();
                Iterator<UpdateView> it = sectionAdapter.selectedViews.iterator();
                while (it.hasNext()) {
                    it.next().setChecked(false);
                }
                sectionAdapter.selectedViews.clear();
                if (Util.getPreferences(sectionAdapter.context).getBoolean("colorActionBar", true)) {
                    ((SubsonicFragmentActivity) sectionAdapter.context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    return;
                }
                return;
        }
    }

    /**
     * For id 1 this uses the same menu cache as onCreateActionMode. Other ids return false, which
     * reports the menu as unchanged.
     */
    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, MenuBuilder menuBuilder) {
        switch (this.classId) {
            case 1:
                android.view.ActionMode.Callback callback = (android.view.ActionMode.Callback) this.request;
                SupportActionModeWrapper actionModeWrapper = getActionModeWrapper(actionMode);
                SimpleArrayMap simpleArrayMap = (SimpleArrayMap) this.response;
                Menu menu = (Menu) simpleArrayMap.getOrDefault(menuBuilder, null);
                if (menu == null) {
                    menu = new MenuWrapperICS((Context) this.requestFailure, menuBuilder);
                    simpleArrayMap.put(menuBuilder, menu);
                }
                return callback.onPrepareActionMode(actionModeWrapper, menu);
            default:
                return false;
        }
    }

    /**
     * For id 0 the output is "Result[request > response] failure". The failure shown is the
     * response failure if it is non-null, otherwise the request failure, and it prints null when
     * neither is set.
     */
    @Override
    public final String toString() {
        switch (this.classId) {
            case 0:
                Throwable failure = (Throwable) this.responseFailure;
                if (failure == null) {
                    failure = (Throwable) this.requestFailure;
                }
                return String.format("%s[%s > %s] %s", "Result", this.request, this.response, failure);
            default:
                return super.toString();
        }
    }

    public Result(Request request, Throwable requestFailure, Response response, Throwable responseFailure) {
        this.classId = 0;
        this.request = request;
        this.requestFailure = requestFailure;
        this.response = response;
        this.responseFailure = responseFailure;
    }

    /**
     * Copies the request, request failure and response from an existing id-0 result and replaces
     * the response failure with the given exception. The casts throw if the source holds other
     * types.
     */
    public Result(Result result, RuntimeIOException runtimeIOException) {
        this.classId = 0;
        this.request = (Request) result.request;
        this.requestFailure = (Throwable) result.requestFailure;
        this.response = (Response) result.response;
        this.responseFailure = runtimeIOException;
    }

    /**
     * Looks for a cached wrapper whose wrapped mode is this same instance, compared by identity,
     * and otherwise creates one and caches it. This way repeated callbacks for one mode give the
     * platform callback one wrapper.
     */
    public SupportActionModeWrapper getActionModeWrapper(ActionMode actionMode) {
        ArrayList wrappers = (ArrayList) this.responseFailure;
        int size = wrappers.size();
        for (int i = 0; i < size; i++) {
            SupportActionModeWrapper wrapper = (SupportActionModeWrapper) wrappers.get(i);
            if (wrapper != null && wrapper.mWrappedObject == actionMode) {
                return wrapper;
            }
        }
        SupportActionModeWrapper wrapper = new SupportActionModeWrapper((Context) this.requestFailure, actionMode);
        wrappers.add(wrapper);
        return wrapper;
    }

    /**
     * Only the factory is checked for null here.
     */
    public Result(SslContextFactory sslContextFactory, MappedByteBufferPool mappedByteBufferPool, QueuedThreadPool queuedThreadPool, HttpClientTransportOverHTTP httpClientTransportOverHTTP) {
        this.classId = 5;
        Objects.requireNonNull(sslContextFactory, "Missing SslContextFactory");
        this.request = sslContextFactory;
        this.requestFailure = mappedByteBufferPool;
        this.responseFailure = queuedThreadPool;
        this.response = httpClientTransportOverHTTP;
    }

    /**
     * The constructor casts mapCollections.mValues, so it throws if that value is not a
     * CachedMusicService.
     */
    public Result(MapCollections mapCollections, Context context, ArrayList list) {
        this.classId = 4;
        this.response = mapCollections;
        this.responseFailure = list;
        this.requestFailure = (CachedMusicService) mapCollections.mValues;
        this.request = context;
    }

    /**
     * The given holder and view become the first selection when the action mode is created.
     */
    public Result(SectionAdapter sectionAdapter, UpdateView.UpdateViewHolder updateViewHolder, UpdateView updateView, SubsonicFragmentActivity subsonicFragmentActivity) {
        this.classId = 3;
        this.response = sectionAdapter;
        this.request = updateViewHolder;
        this.requestFailure = updateView;
        this.responseFailure = subsonicFragmentActivity;
    }

    /**
     * Starts with no wrappers and an empty menu cache, and both are filled lazily by the
     * callbacks.
     */
    public Result(Context context, android.view.ActionMode.Callback callback) {
        this.classId = 1;
        this.requestFailure = context;
        this.request = callback;
        this.responseFailure = new ArrayList();
        this.response = new SimpleArrayMap();
    }
}
