/*
 * Backs a RecyclerView with the list the caller passes in. Every row is inflated from one layout,
 * subclasses fill it in onBind, and a tap on a row goes to the optional item click listener.
 * replaceAll and addAll change that list in place and then redraw every row.
 */
package com.jimmy.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A list adapter that inflates one row layout and binds each item with onBind.
 */
public abstract class SuperAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {

    private final Context context;

    /**
     * Held as given, not copied, so changes made by replaceAll and addAll also show in the
     * caller's list.
     */
    private final List<T> list;

    private final int layoutId;

    /**
     * May stay null; taps are then ignored.
     */
    private OnItemClickListener<T> onItemClickListener;

    public SuperAdapter(Context context, List<T> list, int layoutId) {
        this.context = context;
        this.list = list;
        this.layoutId = layoutId;
    }

    public abstract void onBind(SuperViewHolder holder, int viewType, int posn, T item);

    public Context getContext() {
        return context;
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Clearing and then going through addAll means only one notifyDataSetChanged runs for the
     * whole swap.
     */
    public void replaceAll(List<T> items) {
        list.clear();
        addAll(items);
    }

    public void addAll(List<T> items) {
        list.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself; the parent is still passed so
        // the row's layout params are resolved against it.
        return new SuperViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(final SuperViewHolder holder, int position) {
        final T item = list.get(position);
        final int viewType = getItemViewType(position);
        onBind(holder, viewType, position, item);
        // A new listener is set on every bind because holders are reused. getAdapterPosition is
        // read at tap time, so it reflects moves since the bind, while item and viewType are the
        // values captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item, v, holder.getAdapterPosition(), viewType);
                }
            }
        });
    }
}
