package com.chad.library.adapter.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 3's BaseQuickAdapter (its version 4, the one served,
 * has other names): a RecyclerView adapter over a list, whose rows report taps to one listener.
 * Subclasses create the holders and fill a row in {@link #convert}.
 */
public abstract class BaseQuickAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private List<T> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    /** Shows this list itself (not a copy), so later changes to it show after a notify. */
    public void setNewInstance(List<T> list) {
        mData = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        convert(holder, getItem(position));
        holder.itemView.setOnClickListener(v -> {
            int tapped = holder.getAdapterPosition();
            if (mOnItemClickListener != null && tapped != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(this, v, tapped);
            }
        });
    }

    protected abstract void convert(@NonNull VH holder, T item);
}
