/*
 * Binds the detail layout. mapBindings fills an 18-slot array from the id table, and the private
 * constructor hands 13 of those slots to ActivityDetailBinding in its parameter order. With no
 * layout variables, the remaining methods manage a single dirty flag.
 */
package com.ralterix.videogallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeTextView;
import com.ralterix.videogallery.R;

public class ActivityDetailBindingImpl extends ActivityDetailBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // 17 id'd views fill slots 1 to 17, and slot 0 is the root, which gives the array size of
        // 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.must_cover_iv, 1);
        sViewsWithIds.put(R.id.must_goto_any, 2);
        sViewsWithIds.put(R.id.must_back_any, 3);
        sViewsWithIds.put(R.id.must_nested_scroll_view, 4);
        sViewsWithIds.put(R.id.must_name_tv, 5);
        sViewsWithIds.put(R.id.must_score_tv, 6);
        sViewsWithIds.put(R.id.must_tag_flow, 7);
        sViewsWithIds.put(R.id.any_detail_collect, 8);
        sViewsWithIds.put(R.id.iv_detail_collect, 9);
        sViewsWithIds.put(R.id.any_detail_feedback, 10);
        sViewsWithIds.put(R.id.must_ad_fl, 11);
        sViewsWithIds.put(R.id.must_desc_tv, 12);
        sViewsWithIds.put(R.id.must_recycler_view, 13);
        sViewsWithIds.put(R.id.must_title_tv, 14);
        sViewsWithIds.put(R.id.must_tip_tv, 15);
        sViewsWithIds.put(R.id.must_update_tv, 16);
        sViewsWithIds.put(R.id.top_bar, 17);
    }

    /**
     * Starts with every bit set, so a new binding counts as pending; invalidateAll narrows it to
     * 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityDetailBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The count must stay one above the highest slot in the table, or mapBindings has no room
        // for top_bar's slot 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private ActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go by the superclass's order: adLayout takes slot 11, backImage slot 3 and
        // feedbackLayout slot 2. Renumbering the table means changing these indexes too.
        super(bindingComponent, root, (FrameLayout) bindings[11], (ImageView) bindings[3], (ImageView) bindings[1],
                (TextView) bindings[12], (ShapeFrameLayout) bindings[2], (TextView) bindings[5],
                (NestedScrollView) bindings[4], (RecyclerView) bindings[13], (ShapeTextView) bindings[6],
                (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[16], (View) bindings[17]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so DataBindingUtil can find the binding from the view
        // later.
        setRootTag(root);
        // Sets the flag and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Sets the single flag bit and asks for a rebind; requestRebind schedules executeBindings
     * instead of running it at once.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Non-zero means a rebind was requested and executeBindings has not cleared it yet.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as accepted, though none is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so this only clears the flag, which ends the pending
     * state.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
