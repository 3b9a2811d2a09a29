/*
 * Builds the activity_setting binding from an eight-slot array filled by one scan of the inflated
 * tree, and keeps a dirty-flag word that drives the update cycle. Since the layout binds no
 * expressions, invalidateAll only sets the flag and asks for a pass, and executeBindings only
 * clears it. hasPendingBindings reports whether a pass is still owed.
 */
package com.ralterix.videogallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.allen.library.shape.ShapeTextView;

import com.ralterix.videogallery.R;

/**
 * Binding for activity_setting.xml: views are found by id, the root by its layout tag.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.must_back_any, 1);
        sViewsWithIds.put(R.id.must_personal_any, 2);
        sViewsWithIds.put(R.id.must_secure_any, 3);
        sViewsWithIds.put(R.id.must_clean_any, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.version_text, 6);
        sViewsWithIds.put(R.id.must_exit_any, 7);
    }

    /**
     * Starts at -1, with all bits dirty; the constructor's invalidateAll narrows it to 0x1 and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in its own parameter order, not slot order: slots 6 and 7 come
        // third and fourth, and slot 5 is passed as a plain View.
        super(bindingComponent, root, (ImageView) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[6], (ShapeTextView) bindings[7], (LinearLayout) bindings[3], (View) bindings[5], (LinearLayout) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; ViewDataBinding schedules executeBindings rather than running
        // it here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, such as 0x1 right after invalidateAll, means a pass has not yet
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells ViewDataBinding that the change needs no rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
