// Stand-in for the ArcGIS Runtime SDK's ListenableFuture (a map renderer): a result that is set
// once; done listeners run when it is set, or at once when added after that.
package com.esri.arcgisruntime.concurrent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class ListenableFuture<V> {

    private final List<Runnable> listeners = new ArrayList<>();
    private boolean done;
    private V value;

    public static <V> ListenableFuture<V> completed(V value) {
        ListenableFuture<V> future = new ListenableFuture<>();
        future.set(value);
        return future;
    }

    public void set(V value) {
        this.value = value;
        done = true;
        for (Runnable listener : listeners) {
            listener.run();
        }
        listeners.clear();
    }

    public void addDoneListener(Runnable listener) {
        if (done) {
            listener.run();
        } else {
            listeners.add(listener);
        }
    }

    /** Declares the runtime's checked exceptions, which the app catches; nothing here throws them. */
    public V get() throws InterruptedException, ExecutionException {
        if (!done) {
            throw new IllegalStateException("not done yet: let the main looper run");
        }
        return value;
    }
}
