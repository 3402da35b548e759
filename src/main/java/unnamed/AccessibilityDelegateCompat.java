/*
 * Wraps a platform View.AccessibilityDelegate and forwards every event, node-info, provider and
 * request call to it unchanged. Two calls adapt types: node info arrives inside a NodeInfoWrapper
 * and is unwrapped, and a platform node provider is returned inside a PlatformServiceAdapter.
 * Action handling adds one extra path: when the delegate does not handle a clickable-span action,
 * the span is found through view tags and clicked. A DelegateBridge is built once per instance and
 * given this object.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import com.prisator.x.client.R;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class AccessibilityDelegateCompat {
    /**
     * Shared plain platform delegate used by the no-argument constructor, so every default
     * instance forwards to the same object.
     */
    public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();
    public final View.AccessibilityDelegate delegate;
    public final DelegateBridge bridge;

    public AccessibilityDelegateCompat() {
        this(DEFAULT_DELEGATE);
    }

    public AccessibilityDelegateCompat(View.AccessibilityDelegate delegate) {
        this.delegate = delegate;
        // The bridge is created here and holds this instance, so each compat object owns exactly
        // one bridge for its whole life.
        this.bridge = new DelegateBridge(this);
    }

    public void sendAccessibilityEvent(View host, int eventType) {
        this.delegate.sendAccessibilityEvent(host, eventType);
    }

    public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
        this.delegate.sendAccessibilityEventUnchecked(host, event);
    }

    public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        return this.delegate.dispatchPopulateAccessibilityEvent(host, event);
    }

    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        this.delegate.onPopulateAccessibilityEvent(host, event);
    }

    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        this.delegate.onInitializeAccessibilityEvent(host, event);
    }

    public void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
        // Only the wrapped platform node info reaches the delegate.
        this.delegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
    }

    /**
     * Asks the delegate first and returns its answer unless it returned false for the
     * clickable-span action with non-null arguments. In that case the span id from the arguments
     * selects a weak reference in the view's span tag, and the span is clicked only if it is still
     * among the ClickableSpans of the node's current text. Example: args hold span id 3 and the
     * tag maps 3 to span X; X is in the node text, so X.onClick(host) runs and true is returned. A
     * cleared reference, missing tag or stale span returns false.
     */
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        List actions = (List) host.getTag(R.id.tag_accessibility_actions);
        if (actions == null) {
            actions = Collections.emptyList();
        }
        boolean handled = false;
        for (int index = 0; index < actions.size(); index++) {
            if (((AccessibilityNodeInfo.AccessibilityAction) ((ActionWrapper) actions.get(index)).action).getId() == action) {
                break;
            }
        }
        boolean performed = this.delegate.performAccessibilityAction(host, action, args);
        if (!performed && action == R.id.accessibility_action_clickable_span && args != null) {
            // A missing key yields -1, so the lookup below finds a span only if one was stored
            // under -1.
            int spanId = args.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1);
            SparseArray clickableSpans = (SparseArray) host.getTag(R.id.tag_accessibility_clickable_spans);
            if (clickableSpans != null) {
                WeakReference ref = (WeakReference) clickableSpans.get(spanId);
                if (ref != null) {
                    ClickableSpan span = (ClickableSpan) ref.get();
                    if (span != null) {
                        ClickableSpan[] spans = null;
                        // A fresh node info is built so the check uses the text as it is now, not
                        // when the span id was recorded.
                        CharSequence text = host.createAccessibilityNodeInfo().getText();
                        if (text instanceof Spanned) {
                            spans = (ClickableSpan[]) ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
                        }
                        // Only click the span if it is still part of the node's current text
                        for (int index = 0; spans != null && index < spans.length; index++) {
                            if (span.equals(spans[index])) {
                                span.onClick(host);
                                return true;
                            }
                        }
                    }
                }
            }
            // Reached when no span was clicked, so the action reports as not performed.
            performed = false;
        }
        return performed;
    }

    public PlatformServiceAdapter getAccessibilityNodeProvider(View host) {
        // A null provider from the delegate gives a null result rather than an empty adapter.
        AccessibilityNodeProvider provider = this.delegate.getAccessibilityNodeProvider(host);
        if (provider != null) {
            return new PlatformServiceAdapter(provider);
        }
        return null;
    }

    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        return this.delegate.onRequestSendAccessibilityEvent(host, child, event);
    }
}
