/*
 * Wraps the default org.simple.eventbus bus: objects subscribe with register2 and leave with
 * unregister2, and each post helper builds a new EventMessage tagged with one EventType and hands
 * it to post2. Every event is the same EventMessage class, and receivers tell the kinds apart by
 * getEventType(). Only the station search post carries a payload in getData().
 */
package com.pridatra.usecar.app.eventbus;

import androidx.annotation.NonNull;

import com.pridatra.usecar.mvp.model.entity.evenbus.SearchStationEventBus;
import com.pridatra.usecar.mvp.model.entity.search.SearchStationBean;

import org.simple.eventbus.EventBus;

public class EventBusHelper {
    /**
     * Both calls go to the one process-wide default bus, so each register2 should be matched by an
     * unregister2 on the same object when it goes away.
     */
    public static void register2(@NonNull Object object) {
        EventBus.getDefault().register(object);
    }

    public static void unregister2(@NonNull Object object) {
        EventBus.getDefault().unregister(object);
    }

    public static void postPaymentSet() {
        EventMessage eventMessage =new EventMessage();
        eventMessage.setEventType(EventType.PAYMENT_SET);
        post2(eventMessage);
    }

    public static void postPayOrderStatus(){
        EventMessage eventMessage =new EventMessage();
        eventMessage.setEventType(EventType.PAY_ORDER_STATUS);
        post2(eventMessage);
    }

    public static void postPayOrderSucceed(){
        EventMessage eventMessage =new EventMessage();
        eventMessage.setEventType(EventType.PAY_ORDER_SUCCEED);
        post2(eventMessage);
    }

    public static void postRemineMoney(){
        EventMessage eventMessage =new EventMessage();
        eventMessage.setEventType(EventType.REMINE_MONEY);
        post2(eventMessage);
    }

    public static void postPayRemineSuccess(){
        EventMessage eventMessage =new EventMessage();
        eventMessage.setEventType(EventType.PAY_REMINE_SUCCESS);
        post2(eventMessage);
    }

    public static void postUploadProof(){
        EventMessage eventMessage =new EventMessage();
        eventMessage.setEventType(EventType.UPLOADPROOF);
        post2(eventMessage);
    }

    /**
     * Every helper here goes through this method. A caller can also build its own EventMessage,
     * with a bundle or data, and post it directly.
     */
    public static void post2(EventMessage eventMessage) {
        EventBus.getDefault().post(eventMessage);
    }


    public static void postGetCoupon(){
        EventMessage eventMessage =new EventMessage();
        eventMessage.setEventType(EventType.GET_COUPON);
        post2(eventMessage);
    }

    /**
     * Posts the same PAYMENT_SET type as postPaymentSet, so receivers cannot tell which of the two
     * sent it.
     */
    public static void postPaymentSetAlt(){
        EventMessage eventMessage =new EventMessage();
        eventMessage.setEventType(EventType.PAYMENT_SET);
        post2(eventMessage);
    }

    /**
     * Copies the city, station flag, id and coordinates into a SearchStationEventBus carried as
     * the data; the bean's getLng value goes into setLon. A null bean throws NullPointerException
     * before anything is posted.
     */
    public static void postStationSearch(SearchStationBean searchStationBean){
        EventMessage eventMessage = new EventMessage();
        eventMessage.setEventType(EventType.STATION_SEARCH_MESSAGE);
        SearchStationEventBus searchStationEventBus = new SearchStationEventBus();
        searchStationEventBus.setCityName(searchStationBean.getStationCity());
        searchStationEventBus.setIsStation(searchStationBean.getIsStation());
        searchStationEventBus.setStationId(searchStationBean.getStationId());
        searchStationEventBus.setLat(searchStationBean.getLat());
        searchStationEventBus.setLon(searchStationBean.getLng());
        eventMessage.setData(searchStationEventBus);
        post2(eventMessage);
    }
}
