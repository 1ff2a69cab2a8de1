package flc.ast.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valtaza.picselect.entity.SelectMediaEntity;

/**
 * Base for a phone picture cell. mSelectMedia is the bindable picture whose path and tick the Impl
 * shows.
 */
public abstract class ItemPhonePictureBinding extends ViewDataBinding {
    @Bindable
    public SelectMediaEntity mSelectMedia;

    public ItemPhonePictureBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
}
