/*
 * Wraps a Compose Composition hosted in a view and ties it to an Android Lifecycle. A destroy
 * event disposes it, and a create event re-applies the stored content unless the wrapper is
 * already disposed. isDisposed, invalidation checks and composition-service lookups are forwarded
 * to the wrapped composition. Disposal detaches the wrapper from the view tag and from the
 * lifecycle once, guarded by the disposed flag.
 */
package unnamed;

import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionServiceKey;
import androidx.compose.runtime.CompositionServices;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.prisator.x.client.R;

public final class CompositionWrapper implements Composition, LifecycleEventObserver, CompositionServices {
    public final Composition original;
    /**
     * Starts as NO_CONTENT and is what a later ON_CREATE event passes back into setContent.
     */
    public SuspendFunction2 content;
    public Lifecycle lifecycle;
    public boolean disposed;
    public final HostView view;

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dispose();
        } else {
            // Events other than create are ignored, and a create after disposal is ignored too, so
            // a disposed wrapper never sets content again.
            if (event != Lifecycle.Event.ON_CREATE || disposed) {
                return;
            }
            setContent(content);
        }
    }

    @Override
    public final void dispose() {
        // The flag lets the detach steps run only on the first call, while the wrapped composition
        // is still told to dispose on every call.
        if (!disposed) {
            disposed = true;
            view.getView().setTag(R.id.wrapped_composition_tag, null);
            Lifecycle lifecycle = this.lifecycle;
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        }
        original.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return original.isDisposed();
    }

    public CompositionWrapper(HostView view, Composition original) {
        this.view = view;
        this.original = original;
        this.content = ContentDefaults.NO_CONTENT;
    }

    @Override
    public final void setContent(SuspendFunction2 content) {
        // Content is not composed here; it is handed to the host view inside a listener that also
        // holds this wrapper.
        view.setOnViewTreeOwnersAvailable(new TreeOwnersListener(this, content));
    }

    @Override
    public final boolean getHasInvalidations() {
        return original.getHasInvalidations();
    }

    @Override
    public final Object getCompositionService(CompositionServiceKey key) {
        CompositionServices composition;
        // When the wrapped composition offers no services, every key resolves to null.
        if (original instanceof CompositionServices) {
            composition = (CompositionServices) original;
        } else {
            composition = null;
        }
        if (composition != null) {
            return composition.getCompositionService(key);
        }
        return null;
    }
}
