/*
 * Binds one hot row. setVariable with id 3 stores the HotBean and sets bit 0, invalidateAll sets
 * bit 1, and executeBindings copies the title, subtitle, background color string and children into
 * the views. The color string is parsed into the card background. Each pass installs a new
 * five-column grid with a fresh HotChildAdapter holding the children. A HotItemClickListener
 * receives the row title, the child list, the adapter and the grid.
 */
package flc.ast.databinding;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.GridLayoutManager;

import flc.ast.adapter.HotChildAdapter;
import flc.ast.adapter.HotItemClickListener;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ItemHotBindingImpl extends ItemHotBinding {

    // bit 0: hot item changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;
    /**
     * These are views 1 to 4 of the mapped array, in this order; index 0 is the root layout.
     */
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final CardView cardBackground;
    @NonNull
    public final StkRecycleView rvChild;

    public ItemHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields are registered, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvSubtitle = (TextView) bindings[2];
        this.tvSubtitle.setTag(null);
        this.cardBackground = (CardView) bindings[3];
        this.cardBackground.setTag(null);
        this.rvChild = (StkRecycleView) bindings[4];
        this.rvChild.setTag(null);
        setRootTag(root);

        // Bit 1 makes the first pass run even when no HotBean is assigned.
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of this layout's hot variable
        if (3 == variableId) {
            this.mHot = (flc.ast.bean.HotBean) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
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
        // Copying and clearing in one locked block keeps a concurrent setVariable from being wiped
        // out; its bit waits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String hotSubtitle = null;
        java.lang.String hotBackgroundColor = null;
        java.util.List<flc.ast.bean.HotBean.HotChildBean> hotChildren = null;
        java.lang.String hotTitle = null;
        flc.ast.bean.HotBean hot = mHot;

        if ((dirtyFlags & 0x3L) != 0) {


                if (hot != null) {
                    // read hot.subtitle
                    hotSubtitle = hot.subtitle;
                    // read hot.backgroundColor
                    hotBackgroundColor = hot.backgroundColor;
                    // read hot.children
                    hotChildren = hot.children;
                    // read hot.title
                    hotTitle = hot.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, hotTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, hotSubtitle);
            // Color.parseColor takes a string such as #FF5722, or the #AARRGGBB form, and returns
            // the packed int color for the card.
            this.cardBackground.setCardBackgroundColor(Color.parseColor(hotBackgroundColor));
            // With five columns, a list of twelve children fills two full rows and two cells of a
            // third.
            this.rvChild.setLayoutManager(new GridLayoutManager(this.rvChild.getContext(), 5));
            HotChildAdapter adapter = new HotChildAdapter();
            this.rvChild.setAdapter(adapter);
            adapter.setNewInstance(hotChildren);
            // The title and child list are the ones read in this pass, so the listener works on
            // this row's data.
            adapter.setOnItemClickListener(new HotItemClickListener(hotTitle, hotChildren, adapter, this.rvChild));
        }
    }
}
