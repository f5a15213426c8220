package com.pridatra.usecar.mvp.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.pridatra.usecar.mvp.model.entity.GetSelfpayResponse;

import java.util.List;

/**
 * Base of the self-pay bill lists (pending and paid): the list screen fills it page by page and
 * hears the row taps through its SelfpayListener.
 */
public abstract class SelfpayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Number of bills held, without header and footer rows. */
    public abstract int getDataCount();

    /** Marks the list as complete: the end row is shown. */
    public abstract void refresh();

    public abstract void setListener(SelfpayListener listener);

    /** Appends a further page. */
    public abstract void addData(List<GetSelfpayResponse.BodyBean.JsonDataBean> list);

    /** Replaces the list with a first page. */
    public abstract void setData(List<GetSelfpayResponse.BodyBean.JsonDataBean> list);

    public interface SelfpayListener {
        /** Pay this bill. */
        void onDataSelected(GetSelfpayResponse.BodyBean.JsonDataBean data);

        /** Show the certificate of the bill with this id. */
        void onPositionSelected(int position);

        /** Open the order with this id. */
        void onNameSelected(String data);
    }
}
