/*
 * Abstract cloneable base whose equals and hashCode depend only on field a, set at construction
 * from b1.a_2.b(); clone uses Object.clone, so a copy shares the same a reference as its source.
 */
package com.bumptech.glide;

public abstract class l_2 implements Cloneable {

    public b1.c a = b1.a_2.b();

    @Override
    public final l_2 clone() {
        try {
            return (l_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public final b1.c c() {
        return a;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof l_2) {
            l_2 other = (l_2) o;
            return d1.k_2.d(a, other.a);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return a != null ? a.hashCode() : 0;
    }


}
