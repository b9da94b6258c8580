package com.ralnonia.skb.ims.ui.merch.add.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * ListView adapter for the pickers: each row is the TextView root of layoutId showing getText of
 * its item. Callers read the picked item from their own list by position.
 */
public abstract class TextListAdapter<T> extends BaseAdapter {

    private final List<T> list;
    private final Context context;
    private final int layoutId;

    public TextListAdapter(List<T> list, Context context, int layoutId) {
        this.list = list;
        this.context = context;
        this.layoutId = layoutId;
    }

    protected abstract String getText(T item);

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(layoutId, parent, false));
        view.setText(getText(list.get(position)));
        return view;
    }
}
