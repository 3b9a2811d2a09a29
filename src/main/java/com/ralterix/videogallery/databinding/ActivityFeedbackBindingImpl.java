/*
 * Looks up the feedback views once. mapBindings fills a five-slot array with the root LinearLayout
 * at 0 and the four ids in sViewsWithIds at 1 to 4. The private constructor casts them into the
 * base fields, then tags the root with this binding.
 */
package com.ralterix.videogallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralterix.videogallery.R;

/**
 * Binding for activity_feedback.xml: views are found by id, the root by its layout tag.
 */
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.must_back_any, 1);
        sViewsWithIds.put(R.id.must_content_et, 2);
        sViewsWithIds.put(R.id.input_count_text, 3);
        sViewsWithIds.put(R.id.must_ok_any, 4);
    }

    public ActivityFeedbackBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The 5 is four ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 must be an EditText in the XML, or this throws ClassCastException.
        super(bindingComponent, root, (TextView) bindings[1], (EditText) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
