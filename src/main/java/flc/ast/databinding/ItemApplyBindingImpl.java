/*
 * Binds one apply row from the item variable. setVariable stores the bean and sets bit 0,
 * invalidateAll sets bit 1, and either bit makes executeBindings copy the bean's title,
 * description, children and selected flag into the views. The selected flag chooses the toggle
 * icon and hides or shows the child grid. Each binding pass builds a new four-column grid, with a
 * fresh ApplyChildAdapter filled with the children and an ApplyItemClickListener that is given the
 * grid and that adapter. The flags are read and written under the instance lock.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.GridLayoutManager;

import flc.ast.adapter.ApplyChildAdapter;
import flc.ast.adapter.ApplyItemClickListener;

import icon.logos.hidden.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Binds one ApplyBean to a row: its title, its description, a toggle icon chosen by itemSelected,
 * and a four-column grid of its children.
 */
public class ItemApplyBindingImpl extends ItemApplyBinding {

    // bit 0: item changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;
    /**
     * These views sit at index 1 to 4 of the mapped views array. Index 0 is the root layout, which
     * is used only to clear its tag.
     */
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final ImageView ivToggle;
    @NonNull
    public final StkRecycleView rvChild;

    public ItemApplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 5 tagged views into an array, and the private
        // constructor unpacks it by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, so no observable is tracked and onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvDesc = (TextView) bindings[2];
        this.tvDesc.setTag(null);
        this.ivToggle = (ImageView) bindings[3];
        this.ivToggle.setTag(null);
        this.rvChild = (StkRecycleView) bindings[4];
        this.rvChild.setTag(null);
        setRootTag(root);

        // Sets bit 1 so the first pass fills every view even if setVariable is never called.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so a pending bit 0 is replaced; the mask in
            // executeBindings treats both bits alike.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of this layout's item variable
        if (1 == variableId) {
            this.mItem = (flc.ast.bean.ApplyBean) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            // Any other id is ignored and reported as false, and the flags are left untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setVariable that runs during
        // binding sets a fresh bit and requests another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.List<flc.ast.bean.ApplyBean.ApplyChildBean> itemChildren = null;
        java.lang.String itemTitle = null;
        java.lang.String itemDesc = null;
        boolean itemSelected = false;
        flc.ast.bean.ApplyBean item = mItem;

        // Mask 0x3 covers bit 0 (item set) and bit 1 (full rebind). With a null item, the texts
        // and child list stay null and itemSelected stays false.
        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.children
                    itemChildren = item.children;
                    // read item.selected
                    itemSelected = item.selected;
                    // read item.title
                    itemTitle = item.title;
                    // read item.desc
                    itemDesc = item.desc;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, itemDesc);
            // When selected is true, the toggle shows aazk and the grid is GONE. When it is false,
            // or the item is null, the toggle shows aashouqi and the grid is VISIBLE.
            if (itemSelected) {
                this.ivToggle.setImageResource(R.drawable.aazk);
            } else {
                this.ivToggle.setImageResource(R.drawable.aashouqi);
            }
            if (itemSelected) {
                this.rvChild.setVisibility(View.GONE);
            } else {
                this.rvChild.setVisibility(View.VISIBLE);
            }
            this.rvChild.setLayoutManager(new GridLayoutManager(this.rvChild.getContext(), 4));
            ApplyChildAdapter adapter = new ApplyChildAdapter();
            this.rvChild.setAdapter(adapter);
            adapter.setNewInstance(itemChildren);
            adapter.setOnItemClickListener(new ApplyItemClickListener(this.rvChild, adapter));
        }
    }
}
