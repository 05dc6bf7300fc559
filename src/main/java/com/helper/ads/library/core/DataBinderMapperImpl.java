/*
 * Data binding mapper for a module whose layout lookup is empty. Every layout ID gives a null
 * binding, every tag gives layout 0, and collectDependencies hands the framework the base adapters
 * mapper to consult as well. Only BR ID 0 has a name.
 */
package com.helper.ads.library.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The single dependency returned here is the base adapters mapper, which the framework
        // asks alongside this one.
        ArrayList<DataBinderMapper> result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for keys it lacks, and this table holds none, so every
        // layout ID reaches the null return here.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
            return null;
        } else if (view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if (views != null && views.length != 0) {
            if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
                return null;
            } else if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0 before the map is consulted.
        if (tag == null) {
            return 0;
        } else {
            Integer tmpVal = (Integer) DataBinderMapperImpl.LayoutLookup.idsByName.get(tag);
            // Tags missing from the empty map also give 0, the same result as null.
            return tmpVal != null ? tmpVal : 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for IDs it lacks, so every ID except 0 gives null.
        String tmpVal = (String) DataBinderMapperImpl.BrIdLookup.namesById.get(id);
        return tmpVal;
    }

    public abstract static class LayoutLookup {
        public static final HashMap<String, Integer> idsByName = new HashMap(0);
    }


    public abstract static class BrIdLookup {
        public static final SparseArray<String> namesById = new SparseArray(1);

        static {
            // ID 0 is named "_all".
            namesById.put(0, "_all");
        }
    }
}
