/*
 * Serves paged message lists for the current customer from a local greenDAO table, and asks the
 * server for more when the cache cannot fill the page. formatTimeRange must run first: it picks
 * the activity (100) or system (101) table with its sort and customer columns, purges expired rows
 * and shows the first cached page. getMessage then chooses between loadMessagesFromDb and
 * requestMessages for each page. The network callbacks save returned messages, delete cancelled
 * ones on page 1, and finish by re-reading the page through loadMessagesFromDb. The map carries
 * pageIndex in and gets newMessage and messageId before each network call.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;
import com.pridatra.dao.MessagesActivitysBeenDao;
import com.pridatra.dao.MessagesSystemBeenDao;
import com.pridatra.db.BaseDbHelper;
import com.pridatra.db.DbUtil;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.LogUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.contract.MessageContract;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.BaseMessage;
import com.pridatra.usecar.mvp.model.entity.MessageActivityResponse;
import com.pridatra.usecar.mvp.model.entity.MessageSystemResponse;
import com.pridatra.usecar.mvp.model.entity.MessagesActivitysBeen;
import com.pridatra.usecar.mvp.model.entity.MessagesSystemBeen;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.greenrobot.greendao.Property;

public class MessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View2> {

    /**
     * Table helper assigned by formatTimeRange; it is null until then, so every other method here
     * depends on that call having run.
     */
    public BaseDbHelper messageDbHelper;//本地数据库

    private final Application application;
    private RxErrorHandler errorHandler;
    private c_2 appManager;
    /**
     * Message id of the oldest cached row for this customer, recorded by getMessage and reused by
     * loadMessagesFromDb when it falls back to fetching older messages.
     */
    private long lastMessageId;
    /**
     * One-shot flag that lets loadMessagesFromDb redirect to the network at most once, which also
     * stops the network reply's own loadMessagesFromDb call from looping back.
     */
    private boolean firstLoad = true;
    private int customerId;//用户ID
    private Property orderProperty;//用于排序的字段
    private Property customerProperty;//用于过滤customer的字段
    /**
     * True only when formatTimeRange found rows for this customer; decides whether a network
     * failure falls back to the cache or reports an error to the view.
     */
    private boolean hasLocalData;
    private int pageSize;//每页条数
    /**
     * 100 selects activity messages and 101 system messages; deleteExpiredMessages reads it again
     * to pick the expiry column.
     */
    private int messageType;


    @Inject
    public MessagePresenter(MessageContract.Model model, MessageContract.View2 viw, RxErrorHandler errorHandler, c_2 appManager, Application application) {
        super(model, viw);
        this.application = application;
        this.errorHandler = errorHandler;
        this.appManager = appManager;
        // The customer id is read once here, so all filtering and tagging in this presenter use
        // the customer current at construction.
        this.customerId = BusinessUtils.getCustomerId();
    }

    /**
     * 从本地数据库获取数据
     */
    public  void  loadMessagesFromDb(String taskType, HashMap<String,Integer> map){
        LogUtils.debug("zmin.............","..getMessageDb..");
        // The map must hold pageIndex; a missing key makes this unboxing throw.
        int pageIndex= (int) map.get("pageIndex");
        // Sorted newest first by message id and limited to this customer's rows, so index 0 is the
        // newest message.
        List filterMessages=   messageDbHelper.queryBuilder().orderDesc(orderProperty).where(customerProperty.eq(customerId)).list();
        int savedSize=filterMessages.size();

        //重新初始化
        if (firstLoad&&pageIndex==1&&savedSize<pageSize&&hasLocalData){
            // Reached on the first page-1 call when fewer than pageSize rows are cached and
            // formatTimeRange found data. Instead of showing a short page, it asks the server for
            // messages older than lastMessageId (newMessage 0). Clearing firstLoad first lets the
            // reply's call to this method go on to slice the page.
            firstLoad=false;
            map.put("newMessage",0);
            map.put("messageId", (int) lastMessageId);
            requestMessages(taskType,map);
            return;
        }

        List messages = new ArrayList<>();
        // Zero-based slice bounds, with end inclusive and clipped to the last row. Example:
        // pageSize 10 and pageIndex 3 give star 20 and end 29; with 25 rows, end becomes 24 and 5
        // messages are shown. With 20 or fewer rows, star exceeds end, the loop never runs and an
        // empty list is shown.
        int star=(pageIndex-1)*pageSize;
        int end=star+pageSize-1;
        //不足一页时截取到最后一条
        if (end>savedSize-1){
            end=savedSize-1;
        }

        LogUtils.debug("zmin.........star...."+star,"..end.."+end);
        for (int i = star; i <= end; i++) {
            messages.add(filterMessages.get(i));

        }
        view.showMessages(messages);

    }


    /**
     * 请求网络数据
     */
    public void requestMessages(String taskType, HashMap<String, Integer> map) {
        // Dispatches on taskType; any other string sends no request and the view gets no callback.
        LogUtils.debug("zmin.............","..getMessageNet..");
        switch (taskType) {
            case "getActivityMessage":
                getActivityMessages(taskType, map);
                break;
            case "getSystemMessage":
                getSystemMessages2(taskType, map);
                break;
        }
    }

    /**
     * 获取消息，本地数据不够时请求网络
     */
    public void getMessage(String taskType, HashMap<String, Integer> map) {
        LogUtils.debug("zmin.............","..getMessage..");
        int pageIndex = map.get("pageIndex");
        long dbMessageCount = messageDbHelper.count();
        // count() covers the whole table, every customer included. An empty table means nothing is
        // cached, so the fetch starts from the newest message (newMessage 1, messageId 0).
        if (dbMessageCount==0) {//第一次，本地没有缓存数据.直接从最新的消息开始遍历
            map.put("newMessage",1);
            map.put("messageId", 0);
            requestMessages(taskType, map);
            return;
        }

        List proccessedMessages = messageDbHelper.queryBuilder().orderDesc(orderProperty).where(customerProperty.eq(customerId)).list();
        // The table has rows but none belong to this customer, so this is treated like an empty
        // cache.
        if (proccessedMessages.size() == 0) {//数据库大于0，但是过滤之后属于该用户的数据为0，第一次登录
            map.put("newMessage",1);
            map.put("messageId", 0);
            requestMessages(taskType, map);
            return;
        }
        //判断是否满足当前页面需求，先计算出截止当前页面可以拿到的最后位置
        int totalcount = pageSize * pageIndex - 1;
        int totaldbsize= proccessedMessages.size();
        if (totalcount <= totaldbsize - 1&&pageIndex!=1) {//本地已经保存的数据满足
            LogUtils.debug("zmin.............","..本地数据库数据够..");
            loadMessagesFromDb(taskType,map);
        } else {//本地数据不满足，拿到messageId 去请求网络数据,
            LogUtils.debug("zmin.............","..数据不够或者首次进入..");
            // The list is newest first, so its first and last entries give the newest and oldest
            // cached ids.
            long firstMessageId = ((BaseMessage) proccessedMessages.get(0)).getMessageId();
            lastMessageId = ((BaseMessage) proccessedMessages.get(proccessedMessages.size() - 1)).getMessageId();
            //第一页面从消息最新从上向下加载
            if (pageIndex==1){
                // Page 1 asks for messages newer than the newest cached id; later pages ask for
                // messages older than the oldest cached id. The ids are narrowed to int because
                // the map holds Integer values.
                map.put("newMessage", 1);
                map.put("messageId", (int) firstMessageId);
            }else {
                map.put("newMessage", 0);
                map.put("messageId", (int) lastMessageId);
            }
            requestMessages(taskType, map);
        }

    }


    /**
     * 过滤当前用户
     */
    public void formatTimeRange(int messageType, int pageSizeOuter) {
        // Sets the page size and message table, purges this customer's expired rows, then shows up
        // to one page of cached messages or an empty list. Any type other than 100 or 101 keeps
        // the previous helper and columns.
        pageSize = pageSizeOuter;
        this.messageType = messageType;
        if (messageType == 100) {
            messageDbHelper = DbUtil.getMessageActivitysHelper();
            orderProperty = MessagesActivitysBeenDao.Properties.MessageId;
            customerProperty = MessagesActivitysBeenDao.Properties.Coustomeid;
        } else if (messageType == 101) {
            messageDbHelper = DbUtil.getMessagesSystemHelper();
            orderProperty = MessagesSystemBeenDao.Properties.MessageId;
            customerProperty = MessagesSystemBeenDao.Properties.Coustomeid;
        }
        // The purge runs before counting, so expired rows are neither shown nor counted as local
        // data.
        deleteExpiredMessages();
        if (messageDbHelper.count()!=0){
            LogUtils.debug("zmin.............","...有本地数据库.");
            hasLocalData = true;
            List allMessages = messageDbHelper.queryBuilder().orderDesc(orderProperty).where(customerProperty.eq(customerId)).list();
            if (allMessages.size() > 0) {
                LogUtils.debug("zmin.............","...有本地数据库...有数据");
                // Shows at most one page: 7 cached rows with pageSize 10 show all 7, and 30 rows
                // show the first 10.
                int showSize=allMessages.size() <pageSize?allMessages.size():pageSize;
                view.showMessages(allMessages.subList(0, showSize));
                return;
            }

        }
        LogUtils.debug("zmin.............","...没有本地数据库..或者数据库为空.");
        hasLocalData = false;
        //放一个空的list
        List<BaseMessage> emptyMessages = new ArrayList<BaseMessage>();
        // The empty list still goes to the view, so it gets a showMessages callback even with
        // nothing cached.
        view.showMessages(emptyMessages);
    }

    /**
     * 活动消息列表
     */
    public void getActivityMessages(String taskType, HashMap<String, Integer> map) {
        // Fetches activity messages for the paging values in the map. On a good header, each
        // returned message is tagged with customerId and saved with saveOrUpdate, so a re-fetched
        // id replaces its row. A bad header or a transport error falls back to the cache when
        // hasLocalData is true; otherwise the view shows a failure or a network error.
        HttpUtils.getInstance().getMessageActivitys(model, view, taskType, map, new HeaderResultSubscriber<MessageActivityResponse>(errorHandler) {
            @Override
            public void onNext(@NonNull MessageActivityResponse messageActivityResponse) {
                if (handleHeader(messageActivityResponse.getHeader())) {
                    List<MessagesActivitysBeen> netMessages = messageActivityResponse.getBody().getMessageActivities();
                    if (netMessages!=null&&netMessages.size()>0){
                        LogUtils.debug("zmin.....网络拉下来的数据map.","...."+String.valueOf(map));
                        LogUtils.debug("zmin.....网络拉下来的数据总数.","...."+netMessages.size());
                        for (int i = 0; i < netMessages.size(); i++) {
                            MessagesActivitysBeen messagesActivitysBeen = netMessages.get(i);
                            messagesActivitysBeen.setCoustomeid(customerId);
                            messageDbHelper.saveOrUpdate(messagesActivitysBeen);
                        }
                    }
                    //删除要删除的消息
                    List<MessagesActivitysBeen> cancelMessages = messageActivityResponse.getBody().getCancelMessages();
                    // Cancelled messages are applied only when loading page 1; each is tagged with
                    // the customer id and then deleted by entity.
                    if (map.get("pageIndex") == 1 && cancelMessages != null && cancelMessages.size() > 0) {
                        LogUtils.debug("zmin......网络拉下来的数据总数cancelMessages....","........."+cancelMessages.size());
                        for (int i = 0; i < cancelMessages.size(); i++) {
                            MessagesActivitysBeen messagesActivitysBeen = cancelMessages.get(i);
                            messagesActivitysBeen.setCoustomeid(customerId);
                            messageDbHelper.delete(messagesActivitysBeen);
                        }
                    }
                    // After saving, the page is always rebuilt from the table, so new and cached
                    // rows appear in one ordered list.
                    loadMessagesFromDb(taskType,map);
                } else {
                    if (hasLocalData) {
                        loadMessagesFromDb(taskType,map);
                    } else {
                        view.showFailure();
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                if (hasLocalData) {
                    loadMessagesFromDb(taskType,map);
                } else {
                    view.showNetworkError();
                }
                // The toast appears on every transport error, including when cached data was shown
                // instead.
                ToastUtils.show("当前网络连接不畅，请检查网络");
            }

        });
    }

    /**
     * 删除过期的消息
     */
    private void deleteExpiredMessages() {

        // Removes this customer's rows whose ExpireTime is below the current time in milliseconds;
        // the table-wide count check skips the query when the table is empty.
        long dbCount = messageDbHelper.count();
        if (dbCount == 0) {
            return;
        }

        long now=0;
        List<MessagesActivitysBeen> expireActivitysMessages=null;
        List<MessagesSystemBeen> expireMessagesActivitys=null;

        if (messageType == 100) {
            now = System.currentTimeMillis();
            expireActivitysMessages = messageDbHelper.queryBuilder().where(MessagesActivitysBeenDao.Properties.ExpireTime.lt(now), customerProperty.eq(customerId)).list();
            messageDbHelper.delete(expireActivitysMessages);
        } else if (messageType == 101) {
            now = System.currentTimeMillis();
            expireMessagesActivitys = messageDbHelper.queryBuilder().where(MessagesSystemBeenDao.Properties.ExpireTime.lt(now), customerProperty.eq(customerId)).list();
            messageDbHelper.delete(expireMessagesActivitys);
        }

    }

    /**
     * 系统消息列表
     */
    public void getSystemMessages2(String taskType, HashMap<String, Integer> map) {
        // Same flow as getActivityMessages, against the system message endpoint and table.
        HttpUtils.getInstance().getMessageSystems(model, view, taskType, map, new HeaderResultSubscriber<MessageSystemResponse>(errorHandler) {
            @Override
            public void onNext(@NonNull MessageSystemResponse messageSystemResponse) {
                if (handleHeader(messageSystemResponse.getHeader())) {
                    List<MessagesSystemBeen> netMessages = messageSystemResponse.getBody().getSystemMessages();
                    if (netMessages!=null&&netMessages.size()>0){
                        LogUtils.debug("zmin.....网络拉下来的数据总数.","...."+netMessages.size());
                        for (int i = 0; i < netMessages.size(); i++) {
                            MessagesSystemBeen messagesActivitysBeen = netMessages.get(i);
                            messagesActivitysBeen.setCoustomeid(customerId);
                            messageDbHelper.saveOrUpdate(messagesActivitysBeen);
                        }
                    }

                    //删除要删除的消息
                    List<MessagesSystemBeen> cancelMessages = messageSystemResponse.getBody().getCancelMessages();
                    if (map.get("pageIndex") == 1 && cancelMessages != null && cancelMessages.size() > 0) {
                        LogUtils.debug("zmin......网络拉下来的数据总数cancelMessages....","........."+cancelMessages.size());
                        for (int i = 0; i < cancelMessages.size(); i++) {
                            MessagesSystemBeen messagesActivitysBeen = cancelMessages.get(i);
                            messagesActivitysBeen.setCoustomeid(customerId);
                            messageDbHelper.delete(messagesActivitysBeen);
                        }
                    }
                    loadMessagesFromDb(taskType,map);

                } else {
                    if (hasLocalData) {
                        loadMessagesFromDb(taskType,map);
                    } else {
                        view.showFailure();
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                if (hasLocalData) {
                    loadMessagesFromDb(taskType,map);
                } else {
                    view.showNetworkError();
                }
                ToastUtils.show("当前网络连接不畅，请检查网络");
            }

        });
    }

}
