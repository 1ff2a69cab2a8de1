/*
 * Declares a binding type for a layout with one StkRecycleView. The view is held in a public final
 * field set by the subclass constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentDownloadBinding extends ViewDataBinding {

    @NonNull
    public final StkRecycleView recyclerView;

    public FragmentDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount
            , StkRecycleView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
