/*
 * Binds one icon details cell the same way the hot child cell does. setVariable with id 5 stores a
 * HotChildBean and sets bit 0, invalidateAll sets bit 1, and executeBindings loads the bean's icon
 * into one image view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;

import stark.common.basic.view.container.StkLinearLayout;

public class ItemIconDetailsBindingImpl extends ItemIconDetailsBinding {

    // bit 0: icon changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;
    /**
     * Taken from position 1 of the mapped array, after the root at position 0.
     */
    @NonNull
    public final ImageView ivImage;

    public ItemIconDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemIconDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        this.ivImage = (ImageView) bindings[1];
        this.ivImage.setTag(null);
        setRootTag(root);

        // Leaves only bit 1 set, replacing the initial -1, so the first pass runs against a bean
        // that may still be null.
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
        // 5 is the id of this layout's icon details variable
        if (5 == variableId) {
            this.mIconDetails = (flc.ast.bean.HotBean.HotChildBean) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        else {
            // For other ids the method returns false and changes no flags, leaving the variable to
            // the caller.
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
        // Swapping the flags for zero under the lock means each change is picked up by one pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer iconDetailsIcon = null;
        flc.ast.bean.HotBean.HotChildBean iconDetails = mIconDetails;

        if ((dirtyFlags & 0x3L) != 0) {


                if (iconDetails != null) {
                    // read iconDetails.icon
                    iconDetailsIcon = iconDetails.icon;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When the bean is null the model stays null, so no icon is put into the view.
            Glide.with(this.ivImage).load(iconDetailsIcon).into(this.ivImage);
        }
    }
}
