/*
 * Binds picked SelectMediaEntity items through the item_phone_picture layout, handing layout and 6
 * to BaseDBRVAdapter.
 */
package flc.ast.adapter;

import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.databinding.ItemPhonePictureBinding;

import icon.logos.hidden.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class PhonePictureAdapter extends BaseDBRVAdapter<SelectMediaEntity, ItemPhonePictureBinding> {
    public PhonePictureAdapter() {
        super(R.layout.item_phone_picture, 6);
    }
}
