/*
 * Growable list of primitive doubles kept in a backing array whose first size slots are live; the
 * List methods box and unbox Double at the boundary, while addDouble appends without boxing. Every
 * mutator first calls ensureIsMutable from the base class, and get, set and remove check indices
 * through checkIndex. Indexed insertion, removal and bulk adds bump modCount. Capacity grows
 * through SvgUtils.scaleAndOffset when the array is full, or to exactly the needed length on the
 * bulk path.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class DoubleArrayList extends ProtoListBase implements PrimitiveDoubleList, RandomAccess, NonBoxingCollection {
    /**
     * Shared zero-capacity instance built with false for the base-class flag, whereas
     * mutableCopyWithCapacity passes true.
     */
    public static final DoubleArrayList EMPTY = new DoubleArrayList(new double[0], 0, false);
    public double[] array;
    /**
     * Count of live elements; slots at or past it may hold stale values, which equals, hashCode
     * and indexOf never read.
     */
    public int size;

    public DoubleArrayList(double[] array, int i, boolean z) {
        super(z);
        this.array = array;
        this.size = i;
    }

    @Override
    public boolean add(Object obj) {
        addDouble((Double) obj);
        return true;
    }

    @Override
    public void add(int i, Object obj) {
        int i2;
        double d2 = ((Double) obj).doubleValue();
        ensureIsMutable();
        // The insertion index may equal size, which appends at the end. With size 4 and capacity
        // 4, inserting at 1 copies slot 0, then slots 1 to 3 into slots 2 to 4 of the larger
        // array, leaving slot 1 free.
        if (i >= 0 && i <= (i2 = this.size)) {
            double[] dArr = this.array;
            if (i2 < dArr.length) {
                System.arraycopy(dArr, i, dArr, i + 1, i2 - i);
            } else {
                double[] dArr2 = new double[SvgUtils.scaleAndOffset(i2, 3, 2, 1)];
                System.arraycopy(dArr, 0, dArr2, 0, i);
                System.arraycopy(this.array, i, dArr2, i + 1, this.size - i);
                this.array = dArr2;
            }
            this.array[i] = d2;
            this.size++;
            this.modCount++;
            return;
        }
        throw new IndexOutOfBoundsException(LazyRowHelper.buildIntStringBuilder(i, "Index:", ", Size:").append(this.size).toString());
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureIsMutable();
        Charset charset = CharsetHolder.DEFAULT;
        Objects.requireNonNull(collection);
        if (!(collection instanceof DoubleArrayList)) {
            return super.addAll(collection);
        }
        DoubleArrayList doubleArrayList = (DoubleArrayList) collection;
        int i2 = doubleArrayList.size;
        if (i2 == 0) {
            return false;
        }
        int i3 = this.size;
        // The check is written as a subtraction so it cannot overflow itself; a combined size past
        // Integer.MAX_VALUE is reported as OutOfMemoryError.
        if (Integer.MAX_VALUE - i3 < i2) {
            throw new OutOfMemoryError();
        }
        int i4 = i3 + i2;
        double[] dArr = this.array;
        if (i4 > dArr.length) {
            // Grows to exactly the combined size, so 3 plus 2 gives length 5, instead of using the
            // scaling of single adds.
            this.array = Arrays.copyOf(dArr, i4);
        }
        System.arraycopy(doubleArrayList.array, 0, this.array, this.size, doubleArrayList.size);
        this.size = i4;
        this.modCount++;
        return true;
    }

    @Override
    public CopyableList mutableCopyWithCapacity(int i) {
        // The requested capacity must hold every live element; the copy keeps size and has its own
        // array.
        if (i < this.size) {
            throw new IllegalArgumentException();
        }
        return new DoubleArrayList(Arrays.copyOf(this.array, i), this.size, true);
    }

    @Override
    public boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    public final void addDouble(double d) {
        ensureIsMutable();
        int i = this.size;
        double[] dArr = this.array;
        if (i == dArr.length) {
            double[] dArr2 = new double[SvgUtils.scaleAndOffset(i, 3, 2, 1)];
            System.arraycopy(dArr, 0, dArr2, 0, i);
            this.array = dArr2;
        }
        double[] dArr3 = this.array;
        int i2 = this.size;
        this.size = i2 + 1;
        dArr3[i2] = d;
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(LazyRowHelper.buildIntStringBuilder(i, "Index:", ", Size:").append(this.size).toString());
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoubleArrayList)) {
            return super.equals(obj);
        }
        DoubleArrayList doubleArrayList = (DoubleArrayList) obj;
        if (this.size != doubleArrayList.size) {
            return false;
        }
        double[] dArr = doubleArrayList.array;
        for (int i = 0; i < this.size; i++) {
            // Comparing bit patterns makes NaN equal NaN and keeps 0.0 apart from -0.0, which
            // matches hashCode, since it hashes the same bits.
            if (Double.doubleToLongBits(this.array[i]) != Double.doubleToLongBits(dArr[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object get(int i) {
        checkIndex(i);
        return Double.valueOf(this.array[i]);
    }

    @Override
    public int hashCode() {
        int iHashLong = 1;
        for (int i = 0; i < this.size; i++) {
            iHashLong = (iHashLong * 31) + CharsetHolder.hashLong(Double.doubleToLongBits(this.array[i]));
        }
        return iHashLong;
    }

    @Override
    public int indexOf(Object obj) {
        if (!(obj instanceof Double)) {
            return -1;
        }
        double dDoubleValue = ((Double) obj).doubleValue();
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            // Uses primitive ==, so a NaN argument is never found and 0.0 matches -0.0, unlike
            // equals.
            if (this.array[i2] == dDoubleValue) {
                return i2;
            }
        }
        return -1;
    }

    @Override
    public Object remove(int i) {
        ensureIsMutable();
        checkIndex(i);
        double[] dArr = this.array;
        double d = dArr[i];
        int i2 = this.size;
        // No shift happens when the last live element is removed; only size shrinks.
        if (i < i2 - 1) {
            System.arraycopy(dArr, i + 1, dArr, i, (i2 - i) - 1);
        }
        this.size--;
        this.modCount++;
        return Double.valueOf(d);
    }

    @Override
    public void removeRange(int i, int i2) {
        ensureIsMutable();
        // Only the order of the bounds is checked. With size 5 and range 1 to 3, slots 3 and 4
        // move down to 1 and 2 and size becomes 3.
        if (i2 < i) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        double[] dArr = this.array;
        System.arraycopy(dArr, i2, dArr, i, this.size - i2);
        this.size -= i2 - i;
        this.modCount++;
    }

    @Override
    public Object set(int i, Object obj) {
        double dDoubleValue = ((Double) obj).doubleValue();
        ensureIsMutable();
        checkIndex(i);
        double[] dArr = this.array;
        double d = dArr[i];
        dArr[i] = dDoubleValue;
        return Double.valueOf(d);
    }

    @Override
    public int size() {
        return this.size;
    }
}
