/*
 * Binds a list of ApplyBean rows through the item_apply layout, handing layout and 1 to
 * BaseDBRVAdapter.
 */
package flc.ast.adapter;

import flc.ast.bean.ApplyBean;
import flc.ast.databinding.ItemApplyBinding;

import icon.logos.hidden.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ApplyAdapter extends BaseDBRVAdapter<ApplyBean, ItemApplyBinding> {
    public ApplyAdapter() {
        super(R.layout.item_apply, 1);
    }
}
