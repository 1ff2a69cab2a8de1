/*
 * Declares the bindable ApplyChildBean that ItemApplyChildBindingImpl reads when binding, and
 * passes the local field count through to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import flc.ast.bean.ApplyBean;

public abstract class ItemApplyChildBinding extends ViewDataBinding {
    @Bindable
    public ApplyBean.ApplyChildBean mApplyChild;

    public ItemApplyChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
}
