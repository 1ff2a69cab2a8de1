/*
 * Shows an add-photo tile followed by one thumbnail per AlbumBean, all built from the
 * item_album_add layout. Position 0, or any position while items is null or empty, is type 1 (the
 * add tile); every other position is type 2. Taps go to the public listener field, which is read
 * at click time, so it has to be assigned before a tile is tapped.
 */
package flc.ast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import flc.ast.bean.AlbumBean;

import icon.logos.hidden.R;

import java.util.List;

import stark.common.basic.view.RoundImageView;

//添加专辑照片适配器
public class AlbumAddAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<AlbumBean> items;

    public AlbumAddAdapter(Context context, List<AlbumBean> items) {
        this.context = context;
        this.items = items;
    }

    public static class AlbumAddViewHolder extends RecyclerView.ViewHolder {

        public RoundImageView image;

        public AlbumAddViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivAlbumAddImage);
        }
    }

    //根据items是否为空判断总条数
    @Override
    public int getItemCount() {
        // One extra slot is kept for the add tile, so null or empty items gives 1 and three items
        // gives 4.
        return items == null || items.size() == 0 ? 1 : 1 + items.size();
    }

    //根据items是否为空条件不同生成布局一和布局二
    @Override
    public int getItemViewType(int position) {
        // Position 0 is always type 1; with three items, positions 1 to 3 are type 2.
        return (items == null || items.size() == 0) || position == 0 ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder returns an AlbumAddViewHolder for both view
        // types.
        AlbumAddViewHolder viewHolder = (AlbumAddViewHolder) holder;

        if (getItemViewType(position) == 1) {
            viewHolder.image.setImageResource(R.drawable.aatianjiazhaopian);
            viewHolder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击添加新增专辑照片
                    listener.onViewClick(1, position, items);
                }
            });

        } else {

            // Step past the add tile, so position 1 shows items.get(0); the listener gets this
            // item index, not the adapter position.
            int pos = position - 1;
            Glide.with(context).load(items.get(pos).path).into(viewHolder.image);
            viewHolder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击已添加的专辑照片
                    listener.onViewClick(2, pos, items);
                }
            });

        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_album_add, parent, false);
        return new AlbumAddViewHolder(view);
    }

    /**
     * type is 1 for the add tile, whose position is 0, and 2 for an existing photo, whose position
     * is an index into items.
     */
    public interface OnViewClickListener {

        void onViewClick(int type, int position, List<AlbumBean> items);
    }

    public OnViewClickListener listener;

}
