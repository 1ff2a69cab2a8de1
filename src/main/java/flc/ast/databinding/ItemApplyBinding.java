/*
 * Base binding for a layout with one bindable ApplyBean variable, mItem, and no view fields of its
 * own.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import flc.ast.bean.ApplyBean;

public abstract class ItemApplyBinding extends ViewDataBinding {


    @Bindable
    public ApplyBean mItem;

    public ItemApplyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
