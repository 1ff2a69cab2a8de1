/*
 * Binds one picture thumbnail from a SelectMediaEntity. setVariable with id 6 stores it and sets
 * bit 0, invalidateAll sets bit 1, and executeBindings reads the path and checked state through
 * the entity's getters. Glide loads the path into the rounded image, and the checked state becomes
 * the check view's selected state.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkFrameLayout;

public class ItemPhonePictureBindingImpl extends ItemPhonePictureBinding {

    // bit 0: media changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;
    /**
     * These views sit at positions 1 and 2 of the three mapped views; position 0 is the frame
     * root.
     */
    @NonNull
    public final RoundImageView ivPicture;
    @NonNull
    public final ImageView ivChecked;

    public ItemPhonePictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemPhonePictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((StkFrameLayout) bindings[0]).setTag(null);
        this.ivPicture = (RoundImageView) bindings[1];
        this.ivPicture.setTag(null);
        this.ivChecked = (ImageView) bindings[2];
        this.ivChecked.setTag(null);
        setRootTag(root);

        // Bit 1 is set so both views are bound on the first pass, even with no media.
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
        // 6 is the id of this layout's media variable
        if (6 == variableId) {
            this.mSelectMedia = (com.valtaza.picselect.entity.SelectMediaEntity) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            // Observers of this binding are told that property 6 changed before the rebind is
            // queued.
            notifyPropertyChanged(6);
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
        // The flags are copied and then cleared under the lock, so a setVariable during this pass
        // leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String selectMediaPath = null;
        // Defaults to false, so null media shows the unselected state.
        boolean selectMediaChecked = false;
        com.valtaza.picselect.entity.SelectMediaEntity selectMedia = mSelectMedia;

        if ((dirtyFlags & 0x3L) != 0) {


                if (selectMedia != null) {
                    // read selectMedia.path
                    selectMediaPath = selectMedia.getPath();
                    // read selectMedia.checked
                    selectMediaChecked = selectMedia.isChecked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            Glide.with(this.ivPicture).load(selectMediaPath).into(this.ivPicture);
            // setSelected changes only the view's state; how each state looks comes from the
            // view's drawable.
            this.ivChecked.setSelected(selectMediaChecked);
        }
    }
}
