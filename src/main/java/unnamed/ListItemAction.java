/*
 * A one-argument lambda whose behaviour is chosen by kind, fixed at construction. Kinds 0 to 3
 * treat the argument as a Placeable.PlacementScope and place every Placeable in items at offset
 * (0, 0). Kinds 4 and up treat the argument as a Number index into items and return null. items is
 * held by reference, so the list's contents at call time decide what is placed or indexed.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;

import java.util.List;

public final class ListItemAction extends ComposeLambdaBase implements Function1Lambda {
    public final int kind;
    public final List items;

    /**
     * The 1 given to the base class matches the single parameter of invoke.
     */
    public ListItemAction(List list, int i) {
        super(1);
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Size is read once before the loop, so a list that shrinks during placement makes
                // get throw. Each child goes through placeChildRelative at (0, 0), in list order.
                Placeable.PlacementScope placement = (Placeable.PlacementScope) obj;
                List list = this.items;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    PlacementContext.placeChildRelative(placement, (Placeable) list.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Placeable.PlacementScope placement = (Placeable.PlacementScope) obj;
                List list = this.items;
                // Bounds come from ColorListFactory.lastValidIndex and the loop is inclusive: a
                // result of 2 places indices 0, 1 and 2, while any negative result places nothing.
                int lastIndex = ColorListFactory.lastValidIndex(list);
                if (lastIndex >= 0) {
                    int i = 0;
                    while (true) {
                        // Checking for the break after placing, not before, is what makes
                        // lastIndex itself get placed.
                        PlacementContext.placeChildRelative(placement, (Placeable) list.get(i), 0, 0);
                        if (i == lastIndex) {
                            break;
                        }
                        i++;
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Placeable.PlacementScope placement = (Placeable.PlacementScope) obj;
                List list = this.items;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    // Same loop as kind 0, but through placeChild rather than placeChildRelative.
                    PlacementContext.placeChild(placement, (Placeable) list.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Kind 3 repeats kind 0 exactly.
                Placeable.PlacementScope placement = (Placeable.PlacementScope) obj;
                List list = this.items;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    PlacementContext.placeChildRelative(placement, (Placeable) list.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Number.intValue truncates non-integer numbers, so 2.9 reads index 2. A null
                // argument fails here with NullPointerException, and a non-Number fails the cast.
                int intValue = ((Number) obj).intValue();
                // The element is fetched and not kept, so the visible effect is the range check of
                // List.get, which throws IndexOutOfBoundsException outside 0..size-1.
                this.items.get(intValue);
                // Every index kind returns null rather than the element it read.
                return null;
            }
            case 5: {
                // Kinds 5 through 28 repeat the kind 4 body line for line.
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
            case 6: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
            case 7: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
            case 8: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
            case 9: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
            case 10: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
            case 11: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
            case 12: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
            case 13: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
            case 14: {
                // As with every index kind, an argument that is not a Number throws
                // ClassCastException before the list is touched.
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
            case 15: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
            case 16: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
            case 17: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
            case 18: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
            case 19: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
            case 20: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
            case 21: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
            case 22: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
            case 23: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
            case 24: {
                // An empty items list makes every index kind throw, whatever the argument.
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
            case 25: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
            case 26: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
            case 27: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
            case 28: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
            default: {
                // Any kind above 28, or a negative kind, lands here and behaves like kind 4.
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
        }
    }
}
