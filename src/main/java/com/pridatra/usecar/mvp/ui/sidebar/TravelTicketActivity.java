/*
 * Lists the user's trips page by page for invoicing and checks the selected total against per-city
 * limits before opening TravelTicketSendActivity. Pages are requested through getTripList2 on d
 * with pageIndex. showTripList then replaces or extends tripList, reads the limit list and
 * customer city, fills the footer hint and invoiceable total, and uses totalPages to decide
 * whether more pages exist. Selection changes come from the adapter through onSelectChanged or
 * from setAllSelected, and both keep the count text, selectedTotal and the next-step button in
 * step. The footer's "去开票" link calls onInvoiceClick, which opens the send screen with the
 * available amount instead of selected trips.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.g.h;
import com.jess.arms.g.i;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryCallback;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryManager;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.CommonUtils;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.widget.InvoiceTextView;
import com.pridatra.usecar.contract.TripListContract;
import com.pridatra.usecar.presenter.TripListPresenter;
import com.pridatra.usecar.di.DaggerTravelTicketComponent;
import com.pridatra.usecar.di.module.TravelTicketModule2;
import com.pridatra.usecar.mvp.model.entity.travelTicket.InvoiceLimit;
import com.pridatra.usecar.mvp.model.entity.travelTicket.TripListBean;
import com.pridatra.usecar.mvp.model.entity.travelTicket.TripListResponse;
import com.pridatra.usecar.mvp.ui.adapter.TripListAdapter2;
import com.pridatra.usecar.mvp.ui.dialog.TicketLimitDialog;
import com.pridatra.usecar.mvp.ui.main.MapHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：行程开票页面
 */
public class TravelTicketActivity extends BaseActivity<TripListPresenter> implements TripListContract.View2, TripListAdapter2.OnSelectChangeListener, com.jess.arms.loadmore.LoadMoreWrapper.LoadMoreListener, InvoiceTextView.InvoiceTicket {



    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.delet)
    ImageView delet;
    @BindView(R.id.price_can_use)
    TextView priceCanUse;
    @BindView(R.id.travel_recycleView)
    RecyclerView travelRecycleView;
    @BindView(R.id.all_select_layout)
    LinearLayout allSelectLayout;
    @BindView(R.id.all_select_img)
    ImageView allSelectImg;
    @BindView(R.id.next_step)
    TextView nextStep;
    @BindView(R.id.travel_num)
    TextView travelNum;
    @BindView(R.id.price_total)
    TextView priceTotal;
    @BindView(R.id.travel_content)
    RelativeLayout travelContent;

    private TripListAdapter2 ticketAdapter;
    private List<TripListBean> tripList = new ArrayList<>();

    /**
     * pageIndex is 1-based and names the page last requested; hasMore is set from totalPages after
     * each response and gates both onLoadMore and onRetry.
     */
    private int pageIndex = 1;
    private int totalPages = 1;
    private boolean hasMore = true;

    /**
     * Only the first showLoading while this is true shows the full-screen loading view; later page
     * requests rely on the list footer, and the retry view sets it back to true.
     */
    private boolean firstLoad = true;
    private LoadingAndRetryManager loadRetryService;


    //可开发票金额
    private double totalInvoiceAmount = 0.0;
    /**
     * Comma-joined ids of the selected trips, rebuilt on every next-step click, e.g. ids 7 and 9
     * give "7,9".
     */
    private StringBuffer selectedTripIds = new StringBuffer(); //选中的行程id
    /**
     * Set from the response's available amount after roundTwoDecimals, not from the selection; it
     * decides whether the footer link appears and is what onInvoiceClick sends.
     */
    private double selectedPrice = 0.0;//可用开票金额
    /**
     * Running sum of validAmount over the selected trips, adjusted by addDecimal and
     * subtractDecimal on each change and recomputed by setAllSelected.
     */
    private double selectedTotal = 0.0;//选中的行程开票总金额

    private com.jess.arms.loadmore.LoadMoreWrapper wrapperAdapter;
    private com.jess.arms.loadmore.HeaderFooterAdapter headerAdapter;
    private View footerView;
    private InvoiceTextView endDescribeView;
    /**
     * Recomputed on each next-step click. It starts at 10000, drops to the lowest limit matched by
     * any selected trip's city, and becomes 0 once any selected trip has no matching limit below
     * 10000.
     */
    private double currentLimit = 10000;//目前城市单票最大允许开发票的价格
    /**
     * Limit for the customer's own city; it keeps its previous value when no entry matches.
     */
    private double onceMaxPrice = 10000;//返回来的城市单票最大允许开发票的价格

    /**
     * Replaced only when a first-page response carries a non-empty limit list, so later pages and
     * empty lists keep the previous entries.
     */
    List<InvoiceLimit> invoiceLimits = new ArrayList<>();
    /**
     * Space-prefixed names of the selected trips' cities that cannot be invoiced, shown in the
     * limit dialog.
     */
    StringBuffer limitTips = new StringBuffer();



    @Override
    public void a(@NonNull com.jess.arms.b.a.a_2 appComponent) {
        // Builds the Dagger component from the app component and a module holding this activity,
        // then injects this activity's fields.
        DaggerTravelTicketComponent
                .builder()
                .appComponent(appComponent)
                .travelTicketModule2(new TravelTicketModule2(this))
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        title.setText("行程开票");

        // Adapters are layered: TripListAdapter2 over tripList, wrapped by HeaderFooterAdapter to
        // add the hint footer, wrapped by LoadMoreWrapper whose listener is this activity. Data
        // changes are notified on that outer wrapper, which is the adapter the RecyclerView uses.
        ticketAdapter = new TripListAdapter2(this,R.layout.travel_item,tripList);
        headerAdapter = new com.jess.arms.loadmore.HeaderFooterAdapter<>(ticketAdapter);

        footerView = LayoutInflater.from(this).inflate(R.layout.travel_ticket_footer, null);
        endDescribeView = footerView.findViewById(R.id.end_describe);

        headerAdapter.addFooterView(footerView);

        travelRecycleView.setLayoutManager(new LinearLayoutManager(this));

        wrapperAdapter = new com.jess.arms.loadmore.LoadMoreWrapper(this,headerAdapter);
        wrapperAdapter.setLoadMoreListener(this);
        travelRecycleView.setAdapter(wrapperAdapter);

        ticketAdapter.setSelectListener(this);

        // Starts the count text at "0个行程" before any response arrives.
        SpannableString spannableString = buildTripCountText(0);
        travelNum.setText(spannableString);


    }

    @Override
    public int c0() {
        return R.layout.activity_travel_ticket;
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {

        loadRetryService = LoadingAndRetryManager.create(travelContent, new LoadingAndRetryCallback() {
            @Override
            public void onRetryViewInflated(View retryView) {
                //重试按钮监听
                retryView.setOnClickListener(v -> {
                    // Retry restarts from page 1 and re-arms firstLoad, so the full-screen loading
                    // view shows again while the list is rebuilt.
                    pageIndex = 1;
                    firstLoad = true;
                    TravelTicketActivity.this.d.getTripList2(pageIndex);
                });

            }
        });


        // First request, for page 1; trip data is handled in showTripList.
        d.getTripList2(pageIndex);


    }

    @Override
    public void showEmpty() {
        loadRetryService.showContent();
    }

    @Override
    public void showNetworkError() {
        // A failure on page 1 covers the screen with a retry view; on later pages only the
        // load-more footer shows the failure, and the trips already loaded stay visible.
        if(pageIndex == 1){
            loadRetryService.showRetry(R.drawable.network,"当前网络不畅，请检查网络");
        }else {
            wrapperAdapter.showLoadFailed();
        }
    }

    @Override
    public void hideLoading() {
        loadRetryService.showContent();
    }

    @Override
    public void showLoading() {
        if(firstLoad){
            firstLoad = false;
            loadRetryService.showLoading();
        }
    }

    // 重新加载当前页
    @Override
    public void onRetry() {
        if (hasMore){
            // Requests pageIndex again; because onLoadMore advances it before requesting, this is
            // the page that failed.
            d.getTripList2(pageIndex);
        }
    }

    // 加载下一页
    @Override
    public void onLoadMore() {
        if (hasMore){
            // Advances before the request, so pageIndex already names the new page when
            // showTripList or showNetworkError runs.
            pageIndex++;
            d.getTripList2(pageIndex);
        }
    }

    @Override
    public void showLoadFailed() {

        wrapperAdapter.showLoadFailed();
    }

    @Override
    public void showTripList(TripListResponse response) {
        if (pageIndex == 1) {

            if(response.getBody().getTripList().size() == 0){
                showEmpty();
            }else {
                // On page 1 the trips replace the whole list, which also covers the retry path
                // that resets to page 1.
                tripList.clear();
                tripList.addAll(response.getBody().getTripList());

                wrapperAdapter.notifyDataSetChanged();

                // A first page of fewer than 10 trips is treated as complete and hides the
                // load-more row even before totalPages is checked below.
                if(response.getBody().getTripList().size()<10){
                    wrapperAdapter.showLoadFinished();//去掉加载更多
                }

            }

            if(response.getBody().getInvoiceLimitList()!=null && response.getBody().getInvoiceLimitList().length>0){
                invoiceLimits = CommonUtils.parseInvoiceLimits(response.getBody().getInvoiceLimitList());
            }


        } else {// 否则是加载更多
            // Later pages are appended, and the trips before them keep their selection state.
            tripList.addAll(response.getBody().getTripList());
            wrapperAdapter.notifyDataSetChanged();
            wrapperAdapter.showLoading();
            // Appending trips while all were selected makes the all-select state stale, so the
            // flag and icon reset; selectedTotal and the trips already selected are left
            // unchanged.
            if(allSelected && response.getBody().getTripList().size()>0){
                allSelected = false;
                allSelectImg.setImageResource(R.drawable.unchecked_gray);
            }
        }


        if(invoiceLimits.size()>0){
            //获取用户城市编码
            int city;
            // An empty customer city falls back to code 400000; a non-numeric value makes parseInt
            // throw NumberFormatException.
            if(TextUtils.isEmpty(response.getBody().getCustomerCity())){
                city = 400000;
            }else {
                city = Integer.parseInt(response.getBody().getCustomerCity());
            }

            // Scans every entry and keeps the last one whose code equals the city, e.g. entries
            // (city 1, 300) then (city 1, 500) leave onceMaxPrice at 500.
            for (InvoiceLimit dd: invoiceLimits) {
                if(city == dd.getCityCode()){
                    onceMaxPrice = dd.getLimitNuber();
                }
            }
        }




        StringBuffer stringBuffer = new StringBuffer();

        // The server's hint text wins; otherwise a fixed hint is shown.
        if(!TextUtils.isEmpty(response.getBody().getHintInformationNew())){
            stringBuffer.append(response.getBody().getHintInformationNew().trim());
        }else {
            stringBuffer.append("由于发票税率调整，2018年8月15日之前的行程开票请至当地分公司当面开具。");
        }


        //有可用金额时给提示添加点击
        selectedPrice = CommonUtils.roundTwoDecimals(response.getBody().getAvailableAmount());
        // With nothing available the hint stays plain text. Otherwise " 去开票" is appended as a
        // colored clickable span: LinkMovementMethod makes it tappable, the transparent highlight
        // hides the press color, and this activity receives onInvoiceClick.
        if(selectedPrice == 0){
            endDescribeView.setText(stringBuffer.toString());
        }else {
            stringBuffer.append(" 去开票");
            endDescribeView.setMovementMethod(LinkMovementMethod.getInstance());
            endDescribeView.setSpecifiedTextsColor(stringBuffer.toString(),"去开票",getResources().getColor(R.color.color_72c59c));
            endDescribeView.setHighlightColor(getResources().getColor(android.R.color.transparent));
            endDescribeView.setInvoiceTicket(this);
        }

        //设置可开发票的总额
        totalInvoiceAmount = CommonUtils.roundTwoDecimals(response.getBody().getTotalAmount());
        // The invoiceable total is refreshed on every page, so the latest response's value is
        // shown.
        priceCanUse.setText("可开票总额"+ totalInvoiceAmount +"元");


        totalPages = response.getBody().getTotalPages();
        // E.g. with totalPages 3, pages 1 and 2 leave hasMore true, while page 3 sets it false and
        // shows the no-more footer; a totalPages of 0 or 1 ends after page 1.
        hasMore = pageIndex < totalPages;
        if (!hasMore) {
            wrapperAdapter.showNoMore();
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        i.a(intent);
    }

    @Override
    public void onSelectChanged(TripListBean trip, int mSelectNum, Boolean isSelected, int position) {

        wrapperAdapter.notifyItemChanged(position);

        // mSelectNum is the adapter's selected count, compared against the loaded trips only. A
        // count of 0 disables next step, a count equal to tripList.size() turns on the all-select
        // icon, and anything between enables next step without the icon.
        if(mSelectNum == 0){
            allSelected = false;
            allSelectImg.setImageResource(R.drawable.unchecked_gray);
            nextStep.setEnabled(false);
        }else if(mSelectNum == tripList.size()){
            allSelected = true;
            allSelectImg.setImageResource(R.drawable.select2);
            nextStep.setEnabled(true);
        }else {
            allSelected = false;
            allSelectImg.setImageResource(R.drawable.unchecked_gray);
            nextStep.setEnabled(true);
        }

        SpannableString spannableString = buildTripCountText(mSelectNum);
        travelNum.setText(spannableString);


        // Applies the change to the running sum, e.g. selecting trips of 12.5 and 7.3 gives 19.8,
        // and deselecting the 12.5 trip leaves 7.3.
        if(isSelected){
            selectedTotal = BusinessUtils.addDecimal(selectedTotal, trip.getValidAmount());
        }else {
            selectedTotal = BusinessUtils.subtractDecimal(selectedTotal, trip.getValidAmount());
        }





        SpannableString spannableString2 = buildTotalText(selectedTotal);
        priceTotal.setText(spannableString2);

    }

    @OnClick({R.id.back,R.id.delet,  R.id.all_select_layout, R.id.next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.all_select_layout:
                // With no loaded trips the tap does nothing.
                if(tripList.size()>0){
                    if (allSelected) {
                        //取消全选
                        setAllSelected(false);
                    }else {
                        AnalyticsUtils.getInstance().logSelectAll(BusinessUtils.getCustomerIdText(), h0());
                        //全选
                        setAllSelected(true);
                    }
                }
                break;

            case R.id.next_step:
                AnalyticsUtils.getInstance().logNextStep(BusinessUtils.getCustomerIdText(), h0());
                // Ids, the limit and the city tips are reset here, so repeated clicks do not carry
                // over results from an earlier check.
                selectedTripIds.delete(0,selectedTripIds.length());
                currentLimit = 10000;
                limitTips.delete(0,limitTips.length());
                for (TripListBean tp: tripList) {
                    if(tp.isSelect()){
                        // Lowest limit matched for this one trip; starting at 10000 lets the check
                        // after the loop detect trips with no lower match.
                        double tripLimit = 10000;
                        if(selectedTripIds.length()==0){
                            selectedTripIds.append(tp.getId());
                        }else {
                            selectedTripIds.append("," + tp.getId());
                        }

                        if(invoiceLimits.size()>0){
                            for (InvoiceLimit dd: invoiceLimits) {
                                // For each entry with the trip's city, both the overall and the
                                // per-trip limit take the smaller value, and a limit of 0 also
                                // names the city. E.g. selected trips in cities limited to 500 and
                                // 800 leave currentLimit at 500.
                                if(tp.getCityCode() == dd.getCityCode() && currentLimit > dd.getLimitNuber()){
                                    currentLimit = dd.getLimitNuber();
                                }
                                if(tp.getCityCode() == dd.getCityCode() && tripLimit > dd.getLimitNuber()){
                                    tripLimit = dd.getLimitNuber();
                                }

                                if(tp.getCityCode() == dd.getCityCode() && dd.getLimitNuber() == 0){
                                    appendLimitTip(tp.getCityCode()+"");
                                }
                            }
                        }

                        // Still 10000 means this trip's city matched no limit below 10000,
                        // which includes a city whose limit is exactly 10000. The city is named
                        // and the limit forced to 0, and it then stays 0 for the remaining trips.
                        if(tripLimit == 10000){
                            appendLimitTip(tp.getCityCode()+"");
                            currentLimit = 0;
                        }

                    }
                }


                h.a("yy---------currentMaxPrice:"+currentLimit + "\t\ttips:" + limitTips);

                // Both sides are rounded before comparing. E.g. selectedTotal 620 against
                // currentLimit 500 shows the dialog with the 500 limit, while a limit of 0 lists
                // the blocked cities instead; returning keeps the send screen closed.
                if(CommonUtils.roundTwoDecimals(selectedTotal) > CommonUtils.roundTwoDecimals(currentLimit)){
                    //显示对话框，提交失败
                    TicketLimitDialog dialog = new TicketLimitDialog(this);
                    if(currentLimit == 0){
                        dialog.setLimitContent(limitTips + "现在不能开票，请调整行程或咨询客服");
                    }else {
                        dialog.setLimitContent("当前城市可开票金额最多为" + CommonUtils.roundTwoDecimals(currentLimit) + "元，请调整后重试。");
                    }

                    dialog.show();
                    return;
                }

                // The send screen receives the invoiceable total, the comma-joined ids, the
                // selected sum and the "invoice_send_normal" mode.
                Intent intent = new Intent(this, TravelTicketSendActivity.class);
                intent.putExtra("ticketCanUse",totalInvoiceAmount);
                intent.putExtra("tripids",selectedTripIds.toString());
                intent.putExtra("selectPrice",selectedTotal);
                intent.putExtra("invoice_send","invoice_send_normal");
                startActivity(intent);
                break;

            case R.id.delet:
                //跳转到历史
                String invoice_delet = SharedPreferencesUtils.getInstance().getString("invoice_delet", "行程");

                // Routes the same way as TicketMoreContentActivity: the default "行程" opens trip
                // history, "余额" opens the wallet, and any other value does nothing.
                switch (invoice_delet) {
                    case "余额":
                        Intent intent2 = new Intent(this, WalletActivity.class);
                        this.startActivity(intent2);
                        break;
                    case "行程":
                        Intent intent4 = new Intent(this, TripHistoryActivity.class);
                        this.startActivity(intent4);
                        break;
                }

                break;
        }
    }

    private void appendLimitTip(String cityCode) {
        // Resolves the code to a city name through MapHelper. The contains check skips names
        // already in the buffer, and also any name that is a substring of one already added.
        String tipCity = MapHelper.getInstance().getCityNameByCode(cityCode).toString();
        if(!limitTips.toString().contains(tipCity)){
            limitTips.append(" " + tipCity);
        }
    }

    /**
     * Mirrors the all-select icon and is set by setAllSelected, by onSelectChanged and when more
     * pages arrive.
     */
    private boolean allSelected = false;

    /**
     * 全选和反选
     */
    private void setAllSelected(boolean type){
        // Sets every loaded trip to the given state and tells the adapter the new count.
        // selectedTotal is reset and, when selecting, summed again from each trip's validAmount so
        // it matches the full list.
        this.allSelected = type;
        for (int i = 0; i< tripList.size();i++){
            tripList.get(i).setSelect(type);
        }
        wrapperAdapter.notifyDataSetChanged();

        selectedTotal = 0.0;
        if (type){
            ticketAdapter.setSelectNum(tripList.size());
            allSelectImg.setImageResource(R.drawable.select2);
            nextStep.setEnabled(true);
            SpannableString spannableString = buildTripCountText(tripList.size());
            travelNum.setText(spannableString);

            //添加所有的开票总额
            for (TripListBean dd:tripList) {
                selectedTotal = BusinessUtils.addDecimal(selectedTotal,dd.getValidAmount());
            }

        }else{
            ticketAdapter.setSelectNum(0);
            allSelectImg.setImageResource(R.drawable.unchecked_gray);
            nextStep.setEnabled(false);
            SpannableString spannableString = buildTripCountText(0);
            travelNum.setText(spannableString);

            SpannableString spannableString2 = buildTotalText(0);
            priceTotal.setText(spannableString2);

        }
        SpannableString spannableString2 = buildTotalText(selectedTotal);
        priceTotal.setText(spannableString2);
    }


    private SpannableString buildTripCountText(int count) {
        String source = String.valueOf(count);
        String target = source + "个行程";
        SpannableString spannableString = new SpannableString(target);
        // Only the number is colored, e.g. count 12 gives "12个行程" with the span over characters 0
        // to 2.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_282D75)), 0, source.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;

    }

    private SpannableString buildTotalText(double count) {
        String source = String.valueOf(count);
        String target = "共" + count + "元";
        SpannableString spannableString = new SpannableString(target);
        // The span starts after "共" and covers the number, e.g. 19.8 gives "共19.8元" with the span
        // over characters 1 to 5. String.valueOf and concatenation format the double the same way,
        // so the lengths match.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_282D75)), 1, source.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    //记录页面恢复的时间
    private long resumeTime = 0;

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the time since the last onResume, so each visible period is measured on its own.
        long pauseTime = System.currentTimeMillis();
        long stayTime = pauseTime - resumeTime;
        AnalyticsUtils.getInstance().logStayTime(stayTime);
    }

    @Override
    public void onInvoiceClick() {
        h.a("yy---------onceMaxPrice:"+ onceMaxPrice);
        // Unlike next step, this sends no trip ids: it passes the available amount as selectPrice,
        // onceMaxPrice as maxPrice and the "invoice_send_old" mode.
        Intent intent = new Intent(this, TravelTicketSendActivity.class);
        intent.putExtra("ticketCanUse",totalInvoiceAmount);

        intent.putExtra("selectPrice", selectedPrice);

        intent.putExtra("maxPrice", onceMaxPrice);

        intent.putExtra("invoice_send", "invoice_send_old");

        startActivity(intent);
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Marks the start of the visible period that onPause measures.
        resumeTime = System.currentTimeMillis();
    }
}
