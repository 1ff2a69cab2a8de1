/*
 * Binds SelectPictureBean items through the item_select_picture layout, handing layout and 7 to
 * BaseDBRVAdapter.
 */
package flc.ast.adapter;

import flc.ast.bean.SelectPictureBean;
import flc.ast.databinding.ItemSelectPictureBinding;

import icon.logos.hidden.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class SelectPictureAdapter extends BaseDBRVAdapter<SelectPictureBean, ItemSelectPictureBinding> {
    public SelectPictureAdapter() {
        super(R.layout.item_select_picture, 7);
    }
}
