/*
 * Holds one ArrayList whose contents and formatting depend on kind. The path methods append
 * drawing nodes in call order. addSorted and addAll keep DocumentSource entries ordered by
 * document rank, and spread appends elements from arrays, collections, iterables or iterators. The
 * float constructor fills the list with one SpringFloatSpec per vector component, and get returns
 * those specs by index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;

public final class PathCommandList implements IndexedProvider {
    /**
     * The list is null for the kinds the byte constructor leaves without one. Only addSorted and
     * addAll create it on demand; every other appending method needs it already set.
     */
    public ArrayList items;

    public final int kind;

    public PathCommandList(int cap) {
        this.kind = 4;
        this.items = new ArrayList(cap);
    }

    public PathCommandList(int cap, byte b) {
        // The first argument is stored as kind and is not used as a capacity. The byte only
        // selects this overload, and any kind other than 1 to 3 starts with a null list.
        this.kind = cap;
        switch (cap) {
            case 1:
                this.items = new ArrayList(20);
                break;
            case 2:
                this.items = new ArrayList();
                break;
            case 3:
                this.items = new ArrayList(32);
                break;
            default:
                this.items = null;
                break;
        }
    }

    public PathCommandList(float dampingRatio, float stiffness, AnimVector animationVector) {
        this.kind = 5;
        // Builds one spring per index from 0 up to the vector's size. All springs share the
        // damping and stiffness, and each takes the vector value at its own index, so a
        // two-component vector yields two specs.
        IntSpan indices = RangeHelpers.until(0, animationVector.size());
        ArrayList springs = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
        IntSpanIterator iterator = indices.iterator();
        while (iterator.hasNext) {
            int index = iterator.nextInt();
            springs.add(new SpringFloatSpec(dampingRatio, stiffness, animationVector.get(index)));
        }
        this.items = springs;
    }

    public void add(Object value) {
        items.add(value);
    }

    public void addAll(PathCommandList other) {
        if (other.items == null) {
            return;
        }
        if (items == null) {
            items = new ArrayList(other.items.size());
        }
        Iterator<DocumentSource> iterator = other.items.iterator();
        while (iterator.hasNext()) {
            DocumentSource emulatedMarker = iterator.next();
            // Each entry goes through addSorted, so the merged list stays rank-ordered even when
            // the source is not. The source entries must be DocumentSource.
            addSorted(emulatedMarker);
        }
    }

    public void spread(final Object value) {
        // Null is ignored. Arrays are tested first, and an empty array adds nothing. Collection is
        // checked before Iterable, so it takes one bulk addAll. Any other type, including a
        // String, throws UnsupportedOperationException.
        if (value == null) {
            return;
        }
        final boolean it = value instanceof Object[];
        final ArrayList arrayList = items;
        if (it) {
            Object[] array = (Object[]) value;
            if (array.length > 0) {
                arrayList.ensureCapacity(arrayList.size() + array.length);
                Collections.addAll(arrayList, array);
            }
        } else if (value instanceof Collection) {
            arrayList.addAll((Collection) value);
        } else if (value instanceof Iterable) {
            for (Object element : (Iterable) value) {
                arrayList.add(element);
            }
        } else {
            if (!(value instanceof Iterator)) {
                throw new UnsupportedOperationException("Don't know how to spread " + String.valueOf(value.getClass()));
            }
            Iterator iterator = (Iterator) value;
            while (iterator.hasNext()) {
                arrayList.add(iterator.next());
            }
        }
    }

    // Inserts before the first entry with a higher rank, keeping the list ordered.
    public void addSorted(DocumentSource emulatedMarker) {
        if (items == null) {
            items = new ArrayList();
        }
        for (int i = 0; i < items.size(); i++) {
            // The strict greater-than places a tie after the existing equal ranks: inserting rank
            // 3 into ranks 1, 3, 3, 5 puts it at index 3, just before the 5.
            if (((DocumentSource) items.get(i)).document.rank > emulatedMarker.document.rank) {
                items.add(i, emulatedMarker);
                return;
            }
        }
        items.add(emulatedMarker);
    }

    @Override
    public String toString() {
        switch(kind) {
            case 0:
                // A null list prints as an empty string, and every entry, including the last, ends
                // with a newline.
                if (items == null) {
                    return "";
                }
                StringBuilder stringBuilder = new StringBuilder();
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    stringBuilder.append(((DocumentSource) it.next()).toString());
                    stringBuilder.append('\n');
                }
                return stringBuilder.toString();
            case 2:
                return items.toString();
        }
        return super.toString();
    }

    public void addKeyValue(final Object value, final String key) {
        // The value comes first among the parameters but second in the text; for example, key "a"
        // and value 5 give "a=5".
        items.add(key + "=" + value);
    }

    public void addArcTo(float radiusX, float radiusY, float x, float y, boolean isMoreThanHalf) {
        // Only the radii, the end point and isMoreThanHalf come from the caller; the ArcNode
        // always gets 0.0f and false as its third and fourth arguments.
        items.add(new ArcNode(radiusX, radiusY, 0.0f, false, isMoreThanHalf, x, y));
    }

    public void addClose() {
        items.add(CloseNode.INSTANCE);
    }

    @Override
    public FloatSpec get(int i) {
        // Because of the cast, get works only when the indexed entry is a SpringFloatSpec, as the
        // float constructor produces.
        return (SpringFloatSpec) items.get(i);
    }

    public void addCurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        items.add(new CurveNode(x1, y1, x2, y2, x3, y3));
    }

    public void addReflectiveCurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        items.add(new ReflectiveCurveNode(x1, y1, x2, y2, x3, y3));
    }

    public void horizontalLineTo(float x) {
        items.add(new HorizontalLineNode(x));
    }

    public void verticalLineTo(float y) {
        items.add(new VerticalLineNode(y));
    }

    public void moveTo(float relativeDx, float relativeDy) {
        items.add(new MoveNode(relativeDx, relativeDy));
    }

    public void lineTo(float relativeDx, float relativeDy) {
        items.add(new LineNode(relativeDx, relativeDy));
    }

    public void relativeMoveTo(float x, float y) {
        items.add(new RelativeMoveNode(x, y));
    }

    public void quadTo(float x1, float y1, float x2, float y2) {
        items.add(new QuadNode(x1, y1, x2, y2));
    }

    public void relativeQuadTo(float dx1, float dy1, float dx2, float dy2) {
        items.add(new RelativeQuadNode(dx1, dy1, dx2, dy2));
    }

    public void relativeHorizontalLineTo(float dy) {
        items.add(new RelativeHorizontalLineNode(dy));
    }

    public void relativeVerticalLineTo(float dy) {
        items.add(new RelativeVerticalLineNode(dy));
    }
}
