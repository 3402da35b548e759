/*
 * Immutable description of a serializable type, built once from a SerialDescriptorDsl builder's
 * element lists plus a list of type-parameter descriptors. The constructor copies the builder's
 * names, element descriptors, per-element annotations and optional flags into parallel arrays
 * indexed by element position. As a result, getElementName, getElementDescriptor and
 * isElementOptional are plain array reads that throw on an out-of-range index. It also builds a
 * set of the element names and a map over them. Equality, the lazily cached hash code and toString
 * all come from these arrays and the serial name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GeneratedSerialDescriptor implements SerialDescriptorLike, DescriptorMarker {
    public final String serialName;
    public final TextUnits kind;
    /**
     * elementsCount comes from the caller, not from the builder lists; equals loops over
     * elementDescriptors up to this count, so the two must agree.
     */
    public final int elementsCount;
    public final List annotations;
    /**
     * Element names with duplicates removed; a name repeated in the builder appears here once.
     */
    public final HashSet uniqueNames;
    public final String[] elementNames;
    public final SerialDescriptorLike[] elementDescriptors;
    public final List[] elementAnnotations;
    public final boolean[] elementOptional;
    /**
     * Built by MapsKt.toMap from one Rc0 per element name, in element order; toMap keeps the last
     * pair for a repeated key.
     */
    public final Map elementIndices;
    public final SerialDescriptorLike[] typeParameterDescriptors;
    /**
     * Holds a value from LazyKt.lazy; hashCode reads it, so the SerialHashCodeProvider computation
     * runs at most once per instance.
     */
    public final SSLSessionHolder hashCodeValue;

    public GeneratedSerialDescriptor(String serialName, TextUnits kind, int elementsCount, List typeParameters, SerialDescriptorDsl builder) {
        Intrinsics.checkNotNullParameter(serialName, "serialName");
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        this.annotations = builder.annotations;
        ArrayList namesList = builder.elementNames;
        Intrinsics.checkNotNullParameter(namesList, "<this>");
        // The set is pre-sized with MapsKt.mapCapacity for the name count, so adding all the names
        // does not trigger a rehash. namesList is an ArrayList, so its real size is used, not the
        // fallback of 12.
        HashSet uniqueSet = new HashSet(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(namesList, 12)));
        CollectionsKt.toCollection(namesList, uniqueSet);
        this.uniqueNames = uniqueSet;
        // elementNames, elementAnnotations and elementOptional are copied out of the builder lists
        // here, so later additions to those lists do not change them. The annotation lists inside,
        // and the annotations list itself, are shared.
        this.elementNames = (String[]) namesList.toArray(new String[0]);
        this.elementDescriptors = Builders.toDescriptorArray(builder.elementDescriptors);
        this.elementAnnotations = (List[]) builder.elementAnnotations.toArray(new List[0]);
        this.elementOptional = CollectionsKt.toBooleanArray(builder.elementOptionality);
        Intrinsics.checkNotNullParameter(this.elementNames, "<this>");
        // Walks the element names with their positions and collects one Rc0 per name, in element
        // order, for the index map.
        ia indexed = new ia(new InterceptorStateReader(this.elementNames, 5), 5);
        ArrayList pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(indexed, 10));
        Iterator iterator = indexed.iterator();
        while (true) {
            IteratorWrapper wrapper = (IteratorWrapper) iterator;
            if (!wrapper.delegate.hasNext()) break;
            gL indexedValue = (gL) wrapper.next();
            Object value = indexedValue.b;
            Integer index = indexedValue.a;
            pairs.add(new Rc0(value, index));
        }
        this.elementIndices = MapsKt.toMap(pairs);
        this.typeParameterDescriptors = Builders.toDescriptorArray(typeParameters);
        this.hashCodeValue = LazyKt.lazy(new SerialHashCodeProvider(this, 7));
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final Set getUniqueNames() {
        return this.uniqueNames;
    }

    @Override
    public final boolean isNullable() {
        // Always false for this descriptor.
        return false;
    }

    @Override
    public final TextUnits getKind() {
        return this.kind;
    }

    @Override
    public final int getElementsCount() {
        return this.elementsCount;
    }

    @Override
    public final boolean equals(Object o) {
        // Two descriptors are equal when the other is also a GeneratedSerialDescriptor with the
        // same serial name, equal type-parameter arrays (compared element by element with equals)
        // and the same element count. Position by position, their element descriptors must also
        // share serial name and kind. Element names, annotations and optionality are not compared.
        boolean z = true;
        if (this != o) {
            if (o instanceof GeneratedSerialDescriptor) {
                SerialDescriptorLike other = (SerialDescriptorLike) o;
                String otherName = other.getSerialName();
                if (Intrinsics.areEqual(this.serialName, otherName)) {
                    GeneratedSerialDescriptor otherDescriptor = (GeneratedSerialDescriptor) o;
                    if (Arrays.equals(this.typeParameterDescriptors, otherDescriptor.typeParameterDescriptors)) {
                        int otherCount = other.getElementsCount();
                        int count = this.elementsCount;
                        if (count == otherCount) {
                            int index = 0;
                            while (true) {
                                if (index >= count) {
                                    return z;
                                }
                                SerialDescriptorLike[] descriptors = this.elementDescriptors;
                                // Element descriptors are compared only by serial name and kind,
                                // so the check does not descend into them.
                                if (Intrinsics.areEqual(descriptors[index].getSerialName(), other.getElementDescriptor(index).getSerialName()) && Intrinsics.areEqual(descriptors[index].getKind(), other.getElementDescriptor(index).getKind())) {
                                    index++;
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            z = false;
        }
        return z;
    }

    @Override
    public final String getElementName(int index) {
        return this.elementNames[index];
    }

    @Override
    public final SerialDescriptorLike getElementDescriptor(int index) {
        return this.elementDescriptors[index];
    }

    @Override
    public final boolean isElementOptional(int index) {
        return this.elementOptional[index];
    }

    @Override
    public final int hashCode() {
        return ((Number) this.hashCodeValue.getValue()).intValue();
    }

    @Override
    public final String toString() {
        // Joins the indices 0 until elementsCount with ", ", between the serial name plus "(" and
        // a closing ")", turning each index into text through SerialStringTransform; for two
        // elements the shape is Name(x, y).
        return CollectionUtils.joinToString(PaddingModifierKt.until(0, this.elementsCount), ", ", SvgUtils.appendStringAndChar(new StringBuilder(), this.serialName, '('), ")", new SerialStringTransform(this, 10), 24);
    }
}
