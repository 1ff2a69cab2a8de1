/*
 * Concrete binding for the apply screen that finds its views once and has no variables to bind.
 * idViewMap gives each view id a slot from 1 to 10 in the array that mapBindings fills, and slot 0
 * holds the root layout. mDirtyFlags is the only state: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import icon.logos.hidden.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityApplyBindingImpl extends ActivityApplyBinding {

    @Nullable
    public static final SparseIntArray idViewMap;

    static {
        // The slot numbers here decide which bindings index the private constructor reads for each
        // field.
        idViewMap = new SparseIntArray();
        idViewMap.put(R.id.ivApplyBack, 1);
        idViewMap.put(R.id.container, 2);
        idViewMap.put(R.id.llApplyNext, 3);
        idViewMap.put(R.id.ivApplyOldIcon, 4);
        idViewMap.put(R.id.ivApplyNewIcon, 5);
        idViewMap.put(R.id.etApplyName, 6);
        idViewMap.put(R.id.tabLayout, 7);
        idViewMap.put(R.id.viewPager, 8);
        idViewMap.put(R.id.tvApplyTips, 9);
        idViewMap.put(R.id.tvApplyReplace, 10);
    }

    public long mDirtyFlags;

    public ActivityApplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 covers the ten mapped ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, idViewMap));
    }

    private ActivityApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index follows idViewMap; for example, bindings[2] is the view with R.id.container,
        // and bindings[10] is tvApplyReplace.
        super(bindingComponent, root, 0
                , (StkRelativeLayout) bindings[2]
                , (EditText) bindings[6]
                , (ImageView) bindings[1]
                , (RoundImageView) bindings[5]
                , (RoundImageView) bindings[4]
                , (StkLinearLayout) bindings[3]
                , (TabLayout) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (ViewPager) bindings[8]
        );
        // This -1 is replaced by 1 when invalidateAll runs a few lines later.
        this.mDirtyFlags = -1L;
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this keeps writes to mDirtyFlags consistent with hasPendingBindings and
        // executeBindings on other threads.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is tracked, so a change never
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to push into the views; clearing the flag is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
