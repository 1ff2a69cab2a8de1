/*
 * Binds a layout whose root is a StkLinearLayout and whose only mapped child is a StkRecycleView;
 * it has no variables or observed fields. The public constructor maps the views once. dirtyFlags
 * then records whether executeBindings is still owed.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import icon.logos.hidden.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentCuteIconBindingImpl extends FragmentCuteIconBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * All bits are set initially. invalidateAll narrows it to bit 0, and executeBindings sets it
     * to 0, which hasPendingBindings tests.
     */
    public long dirtyFlags = -1L;

    static {
        // The list view goes to slot 1, with the root in slot 0.
        viewIndexMap.put(R.id.rvCuteIcon, 1);
    }

    public FragmentCuteIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are needed: the root and the one id in viewIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIndexMap));
    }

    // Receives the views mapped once from the layout, indexed as in viewIndexMap.
    private FragmentCuteIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A wrong view type at slot 1, or a root that is not a StkLinearLayout, raises
        // ClassCastException during construction.
        super(bindingComponent, root, 0,
                (StkRecycleView) bindings[1]
        );
        ((StkLinearLayout) this.getRoot()).setTag(null);
        setRootTag(root);
        // Marks bit 0 and schedules a rebind, so pending work is reported until executeBindings
        // runs.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so true is returned for any id and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
