/*
 * Loads a customer's personal messages and keeps them in a local database that works as a cache.
 * loadMessages reads the cache to choose the request parameters, and requestPersonalMessages
 * fetches from the server and saves each message it receives. Then buildMessageGroups reads the
 * cache back, grouped by time, and passes the groups to the view with a type code. The code
 * depends on whether this was the first page and on how the request ended: 1 for the first page or
 * at least 50 messages, 2 for a smaller later page, 3 for a rejected header, and 4 for a transport
 * error. The customer id and the hasLocalMessages flag are read once, in the constructor.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;
import com.pridatra.dao.MessageBeanDao;
import com.pridatra.db.DbUtil;
import com.pridatra.db.MessagesInHelper;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.LogUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.contract.PersonalMessageContract;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.MessageBean;
import com.pridatra.usecar.mvp.model.entity.MessagePersonResponse;
import com.pridatra.usecar.mvp.model.entity.MessagePersonalBean;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.greenrobot.greendao.Property;

public class MessageListPresenter extends BasePresenter<PersonalMessageContract.Model, PersonalMessageContract.View2> {
    /**
     * The page index that means a first entry or a refresh.
     */
    private static final int FIRST = 1;
    private RxErrorHandler errorHandler;
    private c_2 appManager;
    private int pageSize = 10;
    private boolean autoLoad = true;
    private MessagesInHelper messageHelper;
    private final Application application;
    private Property timeProperty;
    private Property customerIdProperty;
    /**
     * Read once in the constructor, so a customer change after construction is not picked up. It
     * is used for filtering queries and is also stamped on saved messages.
     */
    private int customerId;

    /**
     * The same list instance goes to the view on every build and is cleared at the start of the
     * next one. A view that keeps the reference will see it change.
     */
    private final List<MessagePersonalBean> personalMessageGroups;
    private List<MessageBean> pendingMessages = new ArrayList<>();
    /**
     * Set only in the constructor from messageHelper.count(). Messages saved later do not change
     * it, so the fallback paths in requestPersonalMessages use the state from construction time.
     */
    private boolean hasLocalMessages;

    @Inject
    public MessageListPresenter(PersonalMessageContract.Model model, PersonalMessageContract.View2 view, RxErrorHandler rxErrorHandler, c_2 appManager, Application application) {
        super(model, view);
        this.application = application;
        this.errorHandler = rxErrorHandler;
        this.appManager = appManager;
        messageHelper = DbUtil.getmMessagebeenHelper();
        timeProperty = MessageBeanDao.Properties.Time;
        customerIdProperty = MessageBeanDao.Properties.Coustomeid;
        customerId = BusinessUtils.getCustomerId();
        personalMessageGroups = new ArrayList<>();
        if (messageHelper.count() != 0) {
            hasLocalMessages = true;
        } else {
            hasLocalMessages = false;
        }
    }

    public void loadMessages(String source, HashMap<String, Integer> params) {

        // The map must contain "pageIndex". Unboxing a missing key throws NullPointerException.
        // The same map is changed in place and read again in onNext.
        int pageIndex = params.get("pageIndex");
        long count = messageHelper.count();

        if (count == 0) {
            params.put("newMessage", 1);
            params.put("messageId", 0);
            requestPersonalMessages(source, params);
            return;
        }
        // The list is sorted by MessageId in descending order, so index 0 is the newest id and the
        // last index is the oldest. This check covers the case where the helper holds rows but
        // none of them belong to this customerId.
        List<MessageBean> list = messageHelper.queryBuilder().orderDesc(MessageBeanDao.Properties.MessageId).where(customerIdProperty.eq(customerId)).list();

        if (list.size() == 0) {
            params.put("newMessage", 1);
            params.put("messageId", 0);
            requestPersonalMessages(source, params);
            return;
        }
        // Example: the cached ids are 120, 115 and 98. Page 1 sends messageId 120 with newMessage
        // 1 to ask for newer messages. Any other page sends messageId 98 with newMessage 0 to ask
        // for older ones.
        if (pageIndex == FIRST) {//首次进入或者刷新,获取最新的消息
            int messageId = list.get(0).getMessageId().intValue();
            params.put("newMessage", 1);
            params.put("messageId", messageId);
            LogUtils.debug("dev..........", "....首次进入或者刷新...获取最新的消息.." + messageId);
        }
        if (pageIndex != FIRST) {//不是首次加载更多,说明本地已经有数据,最后一条是最早的.取出本地最后一条的消息Id
            int messageId = list.get(list.size() - 1).getMessageId().intValue();
            params.put("newMessage", 0);
            params.put("messageId", messageId);
            LogUtils.debug("dev..........", "....加载更多...获取更早的的消息.." + messageId);
        }
        requestPersonalMessages(source, params);
    }


    public void requestPersonalMessages(final String source, final HashMap<String, Integer> params) {
        LogUtils.debug("dev....网络参数.....", "...." + params.toString());
        HttpUtils.getInstance().getPersonalMessage(model, view, source, params, new HeaderResultSubscriber<MessagePersonResponse>(errorHandler) {
            @Override
            public void onNext(@NonNull MessagePersonResponse result) {
                LogUtils.debug("devsss..........", "......qqqqqq...");
                if (handleHeader(result.getHeader())) {
                    List<MessagePersonalBean> personalMessages = result.getBody().getPersonalMessages();
                    // This counts every message saved from this response across all date groups.
                    int data = 0;
                    if (personalMessages != null && personalMessages.size() > 0) {
                        LogUtils.debug("dev.....网络拉下来的数据总数.", "...." + personalMessages.size());
                        for (int i = 0; i < personalMessages.size(); i++) {
                            MessagePersonalBean messagePersonalBean = personalMessages.get(i);
                            String date = messagePersonalBean.getDate();
                            // All messages in one date group get the same time value.
                            // buildMessageGroups depends on this to put them back into the same
                            // group.
                            long time = BusinessUtils.parseCompactDate(date);
                            List<MessageBean> message = messagePersonalBean.getMessage();
                            data = data + message.size();
                            for (MessageBean messageBean : message) {//将本次从网络拉下来的的消息添加到数据库中
                                messageBean.setTime(time);
                                messageBean.setData(date);
                                messageBean.setCoustomeid(customerId);
                                messageHelper.save(messageBean);
                            }
                        }
                    }
                    int index = params.get("pageIndex");
                    // Example: on page 2, a response with 30 messages gives type 2, and one with
                    // 60 messages gives type 1. Page 1 always gives type 1.
                    if (index == FIRST || data >= 50) {
                        buildMessageGroups(1);
                    } else {
                        buildMessageGroups(2);
                    }
                } else {
                    // When the header is rejected, the cached messages are shown if the cache had
                    // rows at construction. Otherwise the empty state is shown.
                    if (hasLocalMessages) {
                        buildMessageGroups(3);
                    } else {
                        view.showEmpty();
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                if (hasLocalMessages) {
                    buildMessageGroups(4);
                } else {
                    view.showError();
                }
                // The toast appears on every transport error, whether or not cached messages are
                // shown.
                ToastUtils.showShort("当前网络连接不畅，请检查网络");
            }
        });
    }

    /**
     * Reads all of the customer's messages, newest time first. Because equal times are next to
     * each other, each time gets exactly one group. For each new time a second query fetches that
     * time's messages. Example: the times T2, T2, T1 make two groups, T2 with two messages and T1
     * with one. The date label comes from the first message seen for each time.
     */
    public void buildMessageGroups(int type) {
        LogUtils.debug("devsss..........", "......99999...");
        personalMessageGroups.clear();
        List<MessageBean> list = messageHelper.queryBuilder().orderDesc(timeProperty).where(customerIdProperty.eq(customerId)).list();
        Long lastTime = new Long(0L);
        for (MessageBean messageBean : list) {//遍历所有消息,获取所有分组数目
            Long time = messageBean.getTime();
            if (!time.equals(lastTime)) {//时间不同则新增一个分组
                List<MessageBean> messageBeen = messageHelper.queryBuilder().orderDesc(timeProperty).where(customerIdProperty.eq(customerId), timeProperty.eq(time)).list();
                for (int i = 0; i < messageBeen.size(); i++) {
                    LogUtils.debug("dev..........", ".....getMessageContext...." + messageBeen.get(i).getMessageContext());
                }
                MessagePersonalBean personalBean = new MessagePersonalBean();
                String data = messageBean.getData();
                personalBean.setDate(data);
                personalBean.setMessage(messageBeen);
                personalMessageGroups.add(personalBean);
                lastTime = time;
            }
        }

        view.showPersonalMessages(personalMessageGroups, type);
    }


}
