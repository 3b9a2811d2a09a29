/*
 * Creates the fragment_search_recommend binding. mapBindings walks the tree into a five-slot
 * array, with the NestedScrollView root in slot 0 and four id-marked views in slots 1 to 4. The
 * private constructor casts each slot to its field type, then ties the root to this binding.
 */
package com.ralterix.videogallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zhy.view.flowlayout.TagFlowLayout;

import com.ralterix.videogallery.R;

/**
 * Binding for fragment_search_recommend.xml: views are found by id, the root by its layout tag.
 */
public class FragmentSearchRecommendBindingImpl extends FragmentSearchRecommendBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the parent constructor's parameter order, so history_container
        // becomes the LinearLayout argument and must_hot_tags the last TagFlowLayout. A new view
        // needs a slot here, a higher count in mapBindings and a cast.
        sViewsWithIds.put(R.id.history_container, 1);
        sViewsWithIds.put(R.id.must_delete_history_any, 2);
        sViewsWithIds.put(R.id.must_history_tags, 3);
        sViewsWithIds.put(R.id.must_hot_tags, 4);
    }

    public FragmentSearchRecommendBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentSearchRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[1], (TextView) bindings[2], (TagFlowLayout) bindings[3], (TagFlowLayout) bindings[4]);
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
