/*
 * Packs many one-argument function references into one class. The constructor stores a receiver
 * and a kind, and invoke switches on kind to cast the receiver and argument and call one member.
 * Kinds 0, 1, 3 and 4 handle callbacks and focus on a compose view or focus host. Kind 2 removes
 * an entry through MacIdViewModel. Kinds 5 to 10 select categories or channels, 11 to 16 load
 * categories, and the rest call PortalsViewModel. The kind alone chooses the branch, so a receiver
 * whose type does not fit its kind fails with ClassCastException.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.collection.MutableVector;

import com.prisator.x.client.data.model.Category;
import com.prisator.x.client.data.model.Channel;
import com.prisator.x.client.data.model.Portal;

/**
 * Bound function reference; {@code kind} selects the member that {@link #invoke(Object)} calls.
 */
public final class FunctionAdapter extends FunctionReferenceBase implements Function1Lambda {
    /**
     * Fixed at construction and read on each invoke; it must agree with the receiver's type.
     */
    public final int kind;

    // Channel/category selection references on FavoritesChannelViewModel
    public FunctionAdapter(FavoritesChannelViewModel favoritesChannelViewModel, int n) {
        // Kinds 6, 8 and 10 record selectChannel as the reference's name and signature; every
        // other kind records selectCategory. Only this metadata depends on n here; the call
        // actually made still comes from the switch in invoke.
        super(1, 0, FavoritesChannelViewModel.class, favoritesChannelViewModel, (n == 6 || n == 8 || n == 10) ? "selectChannel" : "selectCategory", (n == 6 || n == 8 || n == 10) ? "selectChannel(Lcom/prisator/x/client/data/model/Channel;)V" : "selectCategory(Lcom/prisator/x/client/data/model/Category;)V");
        this.kind = n;
    }
    public FunctionAdapter(LibraryViewModel libraryViewModel, int n) {
        // Records ensureCategoryLoaded whatever n is; kinds 11 to 13 are the ones that call it on
        // LibraryViewModel.
        super(1, 0, LibraryViewModel.class, libraryViewModel, "ensureCategoryLoaded", "ensureCategoryLoaded(Lcom/prisator/x/client/data/model/Category;)V");
        this.kind = n;
    }
    public FunctionAdapter(SeriesViewModel seriesViewModel, int n) {
        // Same as the library constructor, with kinds 14 to 16 calling ensureCategoryLoaded on
        // SeriesViewModel.
        super(1, 0, SeriesViewModel.class, seriesViewModel, "ensureCategoryLoaded", "ensureCategoryLoaded(Lcom/prisator/x/client/data/model/Category;)V");
        this.kind = n;
    }

    public FunctionAdapter(int arity, Object receiver, Class<?> ownerClass,
                            String name, String signature, int flags, int n) {
        // The base constructor takes flags second, so the parameters are reordered when passed up.
        super(arity, flags, ownerClass, receiver, name, signature);
        this.kind = n;
    }

    @Override
    public final Object invoke(Object object) {
        // Kinds 29 and up, and negative kinds, fall to default, which treats the receiver as
        // PortalsViewModel and calls startSession.
        switch (this.kind) {
            // Most kinds return Unit, but focus kinds 1, 3 and 4 return a Boolean or a
            // FocusRequester, so callers must not assume Unit.
            case 0: {
                Callback callback = (Callback) object;
                MutableVector callbacks = ((AndroidComposeView) this.receiver).callbacks;
                // Adds the callback once; a callback already in the vector is not added again.
                if (!callbacks.contains(callback)) {
                    callbacks.add(callback);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int direction = ((FocusDirection) object).value;
                AndroidComposeView composeView = (AndroidComposeView) this.receiver;
                composeView.getClass();
                // Directions 7 and 8 return false without any focus search.
                if (!FocusDirection.isSameDirection(direction, 7) && !FocusDirection.isSameDirection(direction, 8)) {
                    Number number = FocusInterop.toAndroidDirection(direction);
                    // A direction with no Android equivalent throws IllegalStateException instead
                    // of returning false.
                    if (number != null) {
                        int direction2 = number.intValue();
                        // With a focus root, the search starts from its bounds; without one, it
                        // starts from the view that currently holds focus.
                        ComposeRect focusRect = composeView.getFocusRoot();
                        Rect rect = focusRect != null ? SizeModifiers.boundsOf(focusRect) : null;
                        // FocusFinder is the platform's shared instance; the search uses
                        // composeView as its root.
                        FocusFinder focusFinder = FocusFinder.getInstance();
                        View view = rect == null ? focusFinder.findNextFocus(composeView, composeView.findFocus(), direction2)
                                : focusFinder.findNextFocusFromRect(composeView, rect, direction2);
                        // True only when a next view was found and focus actually moved to it.
                        return view != null && FocusInterop.moveFocusTo(view, direction2, rect);
                    }
                    throw new IllegalStateException("Invalid focus direction".toString());
                }
                return false;
            }
            case 2: {
                // Unboxes the Number argument to a long; an argument of any other type fails the
                // cast.
                long epgId = ((Number) object).longValue();
                ((MacIdViewModel) this.receiver).removeMacId(epgId);
                return Unit.INSTANCE;
            }
            case 3: {
                int direction = ((FocusDirection) object).value;
                FocusHost focusHost = (FocusHost) this.receiver;
                focusHost.getClass();
                View view = Builders.asView(focusHost);
                // If the view or a descendant already holds focus, nothing moves and Default is
                // returned.
                if (view.isFocused() || view.hasFocus()) {
                    return FocusRequester.Default;
                }
                // The focus owner and the host view both come from the same node host, cast to
                // AndroidComposeView and to View.
                FocusOwner focusOwner = ((AndroidComposeView) DelegatableNodes.hostView(focusHost)).getFocusOwner();
                View hostView = (View) DelegatableNodes.hostView(focusHost);
                // The rectangle is built from the focus owner, host view and target view, then
                // passed to moveFocusTo.
                Rect rect3 = Builders.focusRectOf(focusOwner, hostView, view);
                // Default on a successful move, Cancel when the view would not take focus.
                return FocusInterop.moveFocusTo(view, FocusInterop.toAndroidDirection(direction), rect3) ? FocusRequester.Default : FocusRequester.Cancel;
            }
            case 4: {
                int direction = ((FocusDirection) object).value;
                FocusHost focusHost = (FocusHost) this.receiver;
                focusHost.getClass();
                View view = Builders.asView(focusHost);
                // Without focus inside the view there is nothing to hand on, so Default is
                // returned at once.
                if (!view.hasFocus()) {
                    return FocusRequester.Default;
                }
                FocusOwner focusOwner = ((AndroidComposeView) DelegatableNodes.hostView(focusHost)).getFocusOwner();
                View hostView = (View) DelegatableNodes.hostView(focusHost);
                // A plain view has no children to search, so focus goes back to the host. The host
                // must accept it, or an IllegalStateException is thrown.
                if (!(view instanceof ViewGroup)) {
                    if (!hostView.requestFocus()) {
                        throw new IllegalStateException("host view did not take focus".toString());
                    }
                    return FocusRequester.Default;
                }
                Rect rect4 = Builders.focusRectOf(focusOwner, hostView, view);
                // toAndroidDirection may return null here, in which case the search falls back to
                // the down direction.
                Integer n = FocusInterop.toAndroidDirection(direction);
                // 130 is View.FOCUS_DOWN
                int direction3 = n != null ? n.intValue() : 130;
                FocusFinder focusFinder = FocusFinder.getInstance();
                View view2 = focusHost.lastFocused;
                // The search resumes from the last focused child when one is recorded, and
                // otherwise from the focus rectangle.
                View view3 = view2 != null ? focusFinder.findNextFocus((ViewGroup) hostView, view2, direction3)
                        : focusFinder.findNextFocusFromRect((ViewGroup) hostView, rect4, direction3);
                // A candidate counts only when it lies in the same tree as the view; then focus
                // moves to it and Cancel is returned.
                if (view3 != null && Builders.isSameTree(view, view3)) {
                    view3.requestFocus(direction3, rect4);
                    return FocusRequester.Cancel;
                }
                // With no usable candidate, focus returns to the host, with the same exception if
                // it refuses.
                if (!hostView.requestFocus()) {
                    throw new IllegalStateException("host view did not take focus".toString());
                }
                return FocusRequester.Default;
            }
            case 5: {
                // Kinds 5, 7 and 9 pass the category on without a null check, unlike the channel
                // kinds.
                Category category = (Category) object;
                ((FavoritesChannelViewModel) this.receiver).selectCategory(category);
                return Unit.INSTANCE;
            }
            case 6: {
                Channel channel = (Channel) object;
                // Rejects a null channel before the view model is called.
                Intrinsics.checkNotNullParameter(channel, "p0");
                ((FavoritesChannelViewModel) this.receiver).selectChannel(channel);
                return Unit.INSTANCE;
            }
            case 7: {
                Category category = (Category) object;
                ((FavoritesChannelViewModel) this.receiver).selectCategory(category);
                return Unit.INSTANCE;
            }
            case 8: {
                Channel channel = (Channel) object;
                Intrinsics.checkNotNullParameter(channel, "p0");
                ((FavoritesChannelViewModel) this.receiver).selectChannel(channel);
                return Unit.INSTANCE;
            }
            case 9: {
                Category category = (Category) object;
                ((FavoritesChannelViewModel) this.receiver).selectCategory(category);
                return Unit.INSTANCE;
            }
            case 10: {
                Channel channel = (Channel) object;
                Intrinsics.checkNotNullParameter(channel, "p0");
                ((FavoritesChannelViewModel) this.receiver).selectChannel(channel);
                return Unit.INSTANCE;
            }
            case 11: {
                Category category = (Category) object;
                // Kinds 11 to 13 behave the same; each rejects a null category before loading.
                Intrinsics.checkNotNullParameter(category, "p0");
                ((LibraryViewModel) this.receiver).ensureCategoryLoaded(category);
                return Unit.INSTANCE;
            }
            case 12: {
                Category category = (Category) object;
                Intrinsics.checkNotNullParameter(category, "p0");
                ((LibraryViewModel) this.receiver).ensureCategoryLoaded(category);
                return Unit.INSTANCE;
            }
            case 13: {
                Category category = (Category) object;
                Intrinsics.checkNotNullParameter(category, "p0");
                ((LibraryViewModel) this.receiver).ensureCategoryLoaded(category);
                return Unit.INSTANCE;
            }
            case 14: {
                Category category = (Category) object;
                // Same as the library kinds, but on SeriesViewModel.
                Intrinsics.checkNotNullParameter(category, "p0");
                ((SeriesViewModel) this.receiver).ensureCategoryLoaded(category);
                return Unit.INSTANCE;
            }
            case 15: {
                Category category = (Category) object;
                Intrinsics.checkNotNullParameter(category, "p0");
                ((SeriesViewModel) this.receiver).ensureCategoryLoaded(category);
                return Unit.INSTANCE;
            }
            case 16: {
                Category category = (Category) object;
                Intrinsics.checkNotNullParameter(category, "p0");
                ((SeriesViewModel) this.receiver).ensureCategoryLoaded(category);
                return Unit.INSTANCE;
            }
            // Kinds 17 to 28 and default cycle through the same five PortalsViewModel methods,
            // each rejecting a null portal first.
            case 17: {
                // Kinds 17 and 22 start a session. Kinds 18, 23 and 27 connect. Kinds 19, 24 and
                // 28 refresh the account. Kinds 20 and 25 activate. Kinds 21 and 26 resync.
                Portal portal = (Portal) object;
                // Each portal kind fails on a null portal before the view model sees it, so no
                // partial action runs.
                Intrinsics.checkNotNullParameter(portal, "p0");
                ((PortalsViewModel) this.receiver).startSession(portal);
                return Unit.INSTANCE;
            }
            case 18: {
                Portal portal = (Portal) object;
                Intrinsics.checkNotNullParameter(portal, "p0");
                ((PortalsViewModel) this.receiver).connect(portal);
                return Unit.INSTANCE;
            }
            case 19: {
                Portal portal = (Portal) object;
                Intrinsics.checkNotNullParameter(portal, "p0");
                ((PortalsViewModel) this.receiver).refreshAccount(portal);
                return Unit.INSTANCE;
            }
            case 20: {
                Portal portal = (Portal) object;
                Intrinsics.checkNotNullParameter(portal, "p0");
                ((PortalsViewModel) this.receiver).activate(portal);
                return Unit.INSTANCE;
            }
            case 21: {
                Portal portal = (Portal) object;
                Intrinsics.checkNotNullParameter(portal, "p0");
                ((PortalsViewModel) this.receiver).resyncPortal(portal);
                return Unit.INSTANCE;
            }
            case 22: {
                Portal portal = (Portal) object;
                Intrinsics.checkNotNullParameter(portal, "p0");
                ((PortalsViewModel) this.receiver).startSession(portal);
                return Unit.INSTANCE;
            }
            case 23: {
                Portal portal = (Portal) object;
                Intrinsics.checkNotNullParameter(portal, "p0");
                ((PortalsViewModel) this.receiver).connect(portal);
                return Unit.INSTANCE;
            }
            case 24: {
                Portal portal = (Portal) object;
                Intrinsics.checkNotNullParameter(portal, "p0");
                ((PortalsViewModel) this.receiver).refreshAccount(portal);
                return Unit.INSTANCE;
            }
            case 25: {
                Portal portal = (Portal) object;
                Intrinsics.checkNotNullParameter(portal, "p0");
                ((PortalsViewModel) this.receiver).activate(portal);
                return Unit.INSTANCE;
            }
            case 26: {
                Portal portal = (Portal) object;
                Intrinsics.checkNotNullParameter(portal, "p0");
                ((PortalsViewModel) this.receiver).resyncPortal(portal);
                return Unit.INSTANCE;
            }
            case 27: {
                Portal portal = (Portal) object;
                Intrinsics.checkNotNullParameter(portal, "p0");
                ((PortalsViewModel) this.receiver).connect(portal);
                return Unit.INSTANCE;
            }
            case 28: {
                Portal portal = (Portal) object;
                Intrinsics.checkNotNullParameter(portal, "p0");
                ((PortalsViewModel) this.receiver).refreshAccount(portal);
                return Unit.INSTANCE;
            }
            default: {
                Portal portal = (Portal) object;
                Intrinsics.checkNotNullParameter(portal, "p0");
                ((PortalsViewModel) this.receiver).startSession(portal);
                return Unit.INSTANCE;
            }
        }
    }
}
