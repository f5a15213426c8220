/*
 * Turns one rental order into the order-detail screen. loadOrderDetail fetches the order by code,
 * and refreshOrder stores it, shows it and picks a status view. buildDetailItems flattens the
 * order's fees into title, content and spacer rows for a multi-type list. Each fee helper first
 * appends its detail rows and counts them, then inserts the section title in front of them, so a
 * section reads title, rows, spacer. Amounts are summed with BigDecimal and turned into text by
 * BusinessUtils.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.DateUtils;
import com.pridatra.usecar.contract.OrderDetailContract;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.BaseData;
import com.pridatra.usecar.mvp.model.entity.order.BodyOrder;
import com.pridatra.usecar.mvp.model.entity.order.Orders;
import com.pridatra.usecar.mvp.ui.activity.orderdetail2.OrderDetailContentUIModel;
import com.pridatra.usecar.mvp.ui.activity.orderdetail2.OrderDetailSpacerUIModel;
import com.pridatra.usecar.mvp.ui.activity.orderdetail2.OrderDetailTitleUIModel;

import io.reactivex.annotations.NonNull;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@a_2
public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.Model, OrderDetailContract.View2> {

    /**
     * Passed to the HeaderResultSubscriber in loadOrderDetail; these collaborators come through
     * the constructor rather than field injection.
     */
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private c_2 appManager;
    private Application application;

    /**
     * Values for buildDetailItems. BASIC lists rent and extra fees. PENDING adds reductions and
     * the payable amount. PAID adds reductions and the paid breakdown. Any other value produces an
     * empty list.
     */
    public static final int MODE_BASIC = 1;
    public static final int MODE_PENDING = 2;
    public static final int MODE_PAID = 3;

    /**
     * Source-retained marker on mode parameters; it declares no allowed values, so it documents
     * the three MODE constants rather than restricting callers.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.PARAMETER)
    @interface OrderDetailMode {

    }

    @Inject
    public OrderDetailPresenter(OrderDetailContract.Model model, OrderDetailContract.View2 rootView,
                                me.jessyan.rxerrorhandler.core.RxErrorHandler handler, c_2 appManager, Application application) {
        super(model, rootView);
        this.errorHandler = handler;
        this.appManager = appManager;
        this.application = application;
    }

    /**
     * Can be called with an order the caller already has, as well as from loadOrderDetail. The
     * field must be set before handleOrderStatus, which reads it rather than taking a parameter.
     */
    public void refreshOrder(Orders order) {
        view.hideLoading();
        this.order = order;
        view.showOrderInfo(order);
        handleOrderStatus();
    }

    /**
     * Loading is shown before the request starts. A null order in an accepted response shows the
     * empty state, a rejected header shows a data error, and a transport failure reaches the base
     * subscriber and then the network-error state.
     */
    public void loadOrderDetail(String orderCode) {
        view.showLoading();
        HttpUtils.getInstance().getOrderDetail(model, view, orderCode, new HeaderResultSubscriber<BaseData<BodyOrder>>(errorHandler){
            @Override
            public void onNext(@NonNull BaseData<BodyOrder> data) {
                if(handleHeader(data.getHeaderBean())) {
                    Orders order = data.getBody().getOrder();
                    if(order != null) {
                        view.hideLoading();
                        refreshOrder(order);
                    } else {
                        view.showEmpty();
                    }

                } else {
                    view.showDataError();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                view.showNetworkError();
            }
        });

    }

    /**
     * Example for MODE_PAID with rent, one named service, a positive system reduction and a
     * balance payment. The rows come out as: rent title, duration, spacer, extra-fee title,
     * service row, spacer, reduction title, system-reduction row, spacer, paid title, balance row.
     * The payable and paid sections add no trailing spacer.
     */
    public List<MultiItemEntity> buildDetailItems(Orders order, @OrderDetailMode int mode) {
        List<MultiItemEntity> items = new ArrayList<>();

        switch (mode) {
            case MODE_BASIC:
                addRentFees(order, items);
                addServiceFees(order,items);
                break;
            case MODE_PENDING:
            case MODE_PAID:
                addRentFees(order, items);
                addServiceFees(order,items);
                addReductionFees(order, items, mode);
                if(mode == MODE_PAID) {
                    addPaidFees(order, items);
                } else {
                    addPayableFee(order, items);
                }
                break;
        }

        return items;
    }

    private void addRentFees(Orders order, List<MultiItemEntity> items) {
        // The rent section always adds exactly three rows, whatever the amounts.
        items.add(new OrderDetailTitleUIModel(R.drawable.icon_order_detail_car_fee, "租车费用", BusinessUtils.formatAmount(order.getRentAmountNew()),
                1));

        // Duration text comes from the real pickup and return times.
        items.add(new OrderDetailContentUIModel("用车时长",
                DateUtils.getTimeDifferenceText(order.getRealgettime(), order.getRealrettime()),
                3));

        items.add(new OrderDetailSpacerUIModel());
    }

    /**
     * Adds up to three detail rows, each counted in detailSizeCount. The service row needs a
     * non-empty service name, and each station-fee row needs a non-zero fee, which includes
     * negative values.
     */
    private void addServiceFees(Orders order, List<MultiItemEntity> items) {
        BigDecimal totalServiceFee = new BigDecimal("0.00"); // 服务费合计
        String serviceName = order.getServiceName();
        int detailSizeCount = 0;

        if(!TextUtils.isEmpty(serviceName)) {
            String serviceAmountText = BusinessUtils.formatAmount(order.getServiceAmount()) + "元";
            items.add(new OrderDetailContentUIModel(serviceName,
                    serviceAmountText,
                    3));
            detailSizeCount++;
            totalServiceFee = totalServiceFee.add(BigDecimal.valueOf(order.getServiceAmount()));
        }

        double getStationFee = order.getStationFeeGet();
        double retStationFee = order.getStationFeeRet();
        if(getStationFee != 0) {
            items.add(new OrderDetailContentUIModel("取车服务费",
                    BusinessUtils.formatAmount(getStationFee) + "元",
                    order.getGetstationname(),
                    4));
            detailSizeCount++;
            totalServiceFee = totalServiceFee.add(BigDecimal.valueOf(getStationFee));
        }

        if(retStationFee != 0) {
            items.add(new OrderDetailContentUIModel("还车服务费",
                    BusinessUtils.formatAmount(retStationFee) + "元",
                    order.getRetstationname(),
                    4));
            detailSizeCount++;
            totalServiceFee = totalServiceFee.add(BigDecimal.valueOf(retStationFee));
        }

        double totalServiceFeeAmount = totalServiceFee.doubleValue();
        // If the summed total is zero, the method returns before adding the title or the spacer.
        if(totalServiceFeeAmount == 0) return;

        // items.size() - detailSizeCount points at the first detail row of this section. Example:
        // the rent section leaves 3 items, then two station rows make 5, so the title goes in at
        // index 3, right after the rent spacer.
        items.add(items.size() - detailSizeCount, new OrderDetailTitleUIModel(R.drawable.icon_order_detail_ext_fee, "附加费用", BusinessUtils.formatAmount(totalServiceFeeAmount),
                1));
        items.add(new OrderDetailSpacerUIModel());
    }

    private void addReductionFees(Orders order, List<MultiItemEntity> items, @OrderDetailMode int mode) {
        BigDecimal reductionTotal = new BigDecimal("0.00"); // 减免费用合计
        int detailSizeCount = 0;

        // 减免费用
        if(order.getReduceFeeAmount() > 0) {
            items.add(new OrderDetailContentUIModel("系统减免",
                    BusinessUtils.formatAmount(order.getReduceFeeAmount()) + "元",
                    3));
            detailSizeCount++;
            reductionTotal = reductionTotal.add(BigDecimal.valueOf(order.getReduceFeeAmount()));
        }

        if(mode == MODE_PAID) { // 如果已支付-求卡券减免费用 = 总金额 - (账户费用 + 第三方费用 + 系统减免费用)
            BigDecimal totalBigDecimal = BigDecimal.valueOf(order.getTotalamount());
            BigDecimal costBigDecimal = BigDecimal.valueOf(order.getAccountcost());
            BigDecimal thirdBigDecimal = BigDecimal.valueOf(order.getThirdcost());
            BigDecimal reduceFeeBigDecimal = BigDecimal.valueOf(order.getReduceFeeAmount());

            // Example: total 100, account 40, third party 30, system reduction 10 gives a card
            // reduction of 20. The difference passes through float before widening to double, so
            // it carries float precision.
            double cardReduce = totalBigDecimal
                    .subtract(costBigDecimal)
                    .subtract(thirdBigDecimal)
                    .subtract(reduceFeeBigDecimal)
                    .floatValue();

            // The small threshold drops zero, float residue and negative differences, so the card
            // row appears only for a real positive gap.
            if(cardReduce > 0.00001) { // 存在才添加
                items.add(new OrderDetailContentUIModel("卡券减免",
                        BusinessUtils.formatMoneyFixed(cardReduce) + "元",
                        3));
                detailSizeCount++;
                reductionTotal = reductionTotal.add(BigDecimal.valueOf(cardReduce));
            }
        }

        // With no reduction rows there is no section at all, so no title or spacer is added.
        if(detailSizeCount == 0) return;

        double reductionTotalAmount = reductionTotal.doubleValue();
        // The title is inserted before the counted rows and shows the total with a leading "- ".
        items.add(items.size() - detailSizeCount, new OrderDetailTitleUIModel(R.drawable.icon_order_detail_remission_fee, "减免费用",
                        "- " + BusinessUtils.formatAmount(reductionTotalAmount),
                        1));
        items.add(new OrderDetailSpacerUIModel());
    }

    /**
     * Pending orders end with this single title row; there are no detail rows and no spacer.
     */
    private void addPayableFee(Orders order, List<MultiItemEntity> items) {
        items.add(new OrderDetailTitleUIModel(R.drawable.icon_order_detail_pay_fee,
                "应支付", BusinessUtils.formatAmount(order.getPayableAmount()),
                2));
    }

    private void addPaidFees(Orders order, List<MultiItemEntity> items) {
        BigDecimal paidTotal = new BigDecimal("0.00");
        int detailSizeCount = 0;

        // 余额支付费用
        double accountcost = order.getAccountcost();
        // Balance payments below one cent are left out of the list and out of the paid total.
        if(accountcost >= 0.01) {
            items.add(new OrderDetailContentUIModel("余额支付",
                    BusinessUtils.formatAmount(accountcost) + "元",
                    3));
            detailSizeCount++;
            paidTotal = paidTotal.add(BigDecimal.valueOf(accountcost));
        }

        // 三方支付费用
        if(order.getThirdcost() != 0) {
            String thirdCostText = BusinessUtils.formatAmount(order.getThirdcost()) + "元";

            String thirdcostName = "";
            if(!TextUtils.isEmpty(order.getThirdpaytype())) {
                switch (order.getThirdpaytype()) {
                    case "1000":
                        thirdcostName = "云闪付支付";
                        break;
                    case "1001":
                        thirdcostName = "微信支付";
                        break;
                    case "1002":
                        thirdcostName = "支付宝支付";
                        break;
                    case "1006":
                        thirdcostName = "一网通支付";
                        break;
                    default:
                        thirdcostName = "未知渠道";
                        break;
                }
            }

            items.add(new OrderDetailContentUIModel(thirdcostName,
                    thirdCostText,
                    3));
            detailSizeCount++;
            paidTotal = paidTotal.add(BigDecimal.valueOf(order.getThirdcost()));
        }

        if(detailSizeCount == 0) return; // 没有实际支出,就不需要标题了

        double paidTotalAmount = paidTotal.doubleValue();
        // Inserted in front of this section's rows, so the paid title heads the balance and
        // third-party lines it sums.
        items.add(items.size() - detailSizeCount,  new OrderDetailTitleUIModel(R.drawable.icon_order_detail_pay_fee, "已支付",
                BusinessUtils.formatAmount(paidTotalAmount),
                2));
    }

    /**
     * Converts the status to a string, maps it to an index, then maps the index to a view call.
     * For example, 1050 maps to 3, which calls showPaidStatus. Any status not listed leaves -1, so
     * no view method is called.
     */
    private void handleOrderStatus() {
        String orderstatus = String.valueOf(order.getOrderstatus());
        int statusNum = -1;
        switch (orderstatus) {
            case "1010":
                statusNum = 0;
                break;
            case "1030":
                statusNum = 1;
                break;
            case "1050":
                statusNum = 3;
                break;
            case "1070":
                statusNum = 2;
                break;
            case "1091":
                statusNum = 5;
                break;
            case "1092":
                statusNum = 4;
                break;
        }
        switch (statusNum) {
            case 0:
                view.showBasicStatus(order);
                break;
            case 1:
                view.showPendingStatus(order);
                break;
            case 5:
            case 4:
                view.showClosedStatus(order);
                break;
            case 2:
            case 3:
                view.showPaidStatus(order);
                break;
        }
    }

    /**
     * Set only by refreshOrder and read only by handleOrderStatus; buildDetailItems works on the
     * order it is given, not on this field.
     */
    private Orders order;

}
