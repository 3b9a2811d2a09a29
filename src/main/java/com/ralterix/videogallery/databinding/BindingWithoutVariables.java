/*
 * Supplies the shared ViewDataBinding behaviour for layouts with no variables, where the only
 * state is one dirty flag. invalidateAll raises the flag and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is still raised.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings whose layouts have no variables or expressions, so their work is only
 * dirty-flag bookkeeping.
 */
public abstract class BindingWithoutVariables extends ViewDataBinding {

    /**
     * Starts at -1, a non-zero value, so a new binding reports pending bindings until
     * executeBindings first runs.
     */
    public long mDirtyFlags = -1L;

    protected BindingWithoutVariables(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps the flag consistent when invalidateAll and executeBindings run on
        // different threads.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and drops the value, so a caller setting any variable gets
        // true back.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind, matching the zero local
        // fields the subclasses pass.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
