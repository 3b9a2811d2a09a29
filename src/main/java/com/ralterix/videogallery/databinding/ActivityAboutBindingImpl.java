/*
 * Binds the about screen's layout. The static table gives each view id a slot in the array that
 * mapBindings fills, and the private constructor passes slots to ActivityAboutBinding's fields.
 * The layout has no variables or observed fields, so the flag methods only track whether a rebind
 * is pending and executeBindings just clears it.
 */
package com.ralterix.videogallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralterix.videogallery.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    /**
     * Slot 0 is the root and the ids take slots 1 to 11, so mapBindings is asked for 12 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.must_back_any, 1);
        sViewsWithIds.put(R.id.must_channel_tv, 2);
        sViewsWithIds.put(R.id.must_version_tv, 3);
        sViewsWithIds.put(R.id.must_policy_any, 4);
        sViewsWithIds.put(R.id.must_policy_tv, 5);
        sViewsWithIds.put(R.id.must_service_any, 6);
        sViewsWithIds.put(R.id.must_service_tv, 7);
        sViewsWithIds.put(R.id.must_record_any, 8);
        sViewsWithIds.put(R.id.must_record_tv, 9);
        sViewsWithIds.put(R.id.must_channel_code_any, 10);
        sViewsWithIds.put(R.id.must_channel_code_tv, 11);
    }

    /**
     * Starts as -1, every bit set, so the binding counts as pending from construction;
     * invalidateAll then narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityAboutBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order, so slot 3,
        // must_version_tv, comes last.
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[4],
                (TextView) bindings[5], (LinearLayout) bindings[6], (TextView) bindings[7], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so DataBindingUtil can find the binding from the view
        // later.
        setRootTag(root);
        // Sets the flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means invalidateAll has run since the last executeBindings.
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
     * There are no expressions to evaluate, so this only clears the flag, which makes
     * hasPendingBindings false.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
