/*
 * Binds ApplyBean.ApplyChildBean rows through the item_apply_child layout, handing layout and 2 to
 * BaseDBRVAdapter.
 */
package flc.ast.adapter;

import flc.ast.bean.ApplyBean;
import flc.ast.databinding.ItemApplyChildBinding;

import icon.logos.hidden.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ApplyChildAdapter extends BaseDBRVAdapter<ApplyBean.ApplyChildBean, ItemApplyChildBinding> {
    public ApplyChildAdapter() {
        super(R.layout.item_apply_child, 2);
    }
}
