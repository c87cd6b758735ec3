// Stand-in for Minecraft 1.16.5 (host): a fixed-size list that holds a filler instead of null.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NonNullList<E> extends AbstractList<E> {
    private final List<E> delegate;
    private final E fill;

    protected NonNullList(List<E> delegate, E fill) {
        this.delegate = delegate;
        this.fill = fill;
    }

    /** create: an empty list that grows. */
    public static <E> NonNullList<E> func_191196_a() {
        return new NonNullList<>(new ArrayList<E>(), null);
    }

    /** withSize: a list of size copies of fill. */
    @SuppressWarnings("unchecked")
    public static <E> NonNullList<E> func_191197_a(int size, E fill) {
        // Unlike Minecraft, which rejects a null fill with a NullPointerException, this stub
        // accepts one and fills the fixed-size list with nulls.
        Object[] values = new Object[size];
        Arrays.fill(values, fill);
        return new NonNullList<>(Arrays.asList((E[]) values), fill);
    }

    @Override
    public E get(int index) {
        return delegate.get(index);
    }

    @Override
    public E set(int index, E value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return delegate.set(index, value);
    }

    @Override
    public void add(int index, E value) {
        if (value == null) {
            throw new NullPointerException();
        }
        delegate.add(index, value);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public void clear() {
        if (fill == null) {
            delegate.clear();
        } else {
            for (int i = 0; i < size(); ++i) {
                set(i, fill);
            }
        }
    }
}
