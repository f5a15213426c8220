/*
 * Shows a list of strings as gray rows, each reading "item    :" followed by the string.
 * appendData and setData change the list given to the constructor in place, and each then
 * refreshes the whole list rather than the changed range.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridatra.usecar.app.utils.LogUtils;

import java.util.List;

public class StringListAdapter extends RecyclerView.Adapter<StringListAdapter.TextViewHolder> {

    private List<String> data;
    private Context context;

    public StringListAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public void onBindViewHolder(TextViewHolder holder, int position) {

        // Logs each bind with its position and view type; the type is the default one, since
        // getItemViewType is not overridden here.
        LogUtils.log("jdoe.....position."+position,"..TYPE_ITEM....."+getItemViewType(position));

        holder.text.setText("item    :" + data.get(position));
    }

    @Override
    public TextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root discards the layout's own size parameters, which is why the
        // holder sets its own.
        return new TextViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                android.R.layout.simple_list_item_1, null));
    }

    public void appendData(List<String> more) {
        data.addAll(more);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Replaces the contents rather than the reference, so the adapter keeps reading the list
     * instance from the constructor.
     */
    public void setData(List<String> dats) {
        data.clear();
        data.addAll(dats);
        notifyDataSetChanged();
    }


    class TextViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        public TextViewHolder(View view) {
            super(view);
            // text1 is the TextView id inside android.R.layout.simple_list_item_1.
            text = (TextView) view.findViewById(android.R.id.text1);
            // Rows fill the width and wrap their height.
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            view.setBackgroundColor(Color.GRAY);
        }
    }
}
