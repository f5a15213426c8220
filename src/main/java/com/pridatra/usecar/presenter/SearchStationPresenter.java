/*
 * Handles station search. It keeps a local history of chosen stations, read through greenDAO query
 * builders, capped at ten entries and listed newest first. It also asks the server for stations
 * and addresses that match a keyword. Results become SearchStationBean items carrying their
 * distance from the user's last saved position: stations come first sorted by distance, then
 * addresses sorted the same way, and the view is told how many leading items are stations. History
 * methods use stationHelper synchronously, while searchStations answers asynchronously and passes
 * its subscription to addDisposable.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.dao.SearchStationBeanDao;
import com.pridatra.db.DbUtil;
import com.pridatra.db.SearchStationHelper;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.contract.SearchStationContract;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.search.AddressBean;
import com.pridatra.usecar.mvp.model.entity.search.SearchStationAddressResponse;
import com.pridatra.usecar.mvp.model.entity.search.SearchStationBean;
import com.pridatra.usecar.mvp.model.entity.search.StationBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.greendao.Property;

@a_2
public class SearchStationPresenter extends BasePresenter<SearchStationContract.Model, SearchStationContract.View2> {

    @Inject
    me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    c_2 appManager;
    /**
     * Fallback coordinates, used only when preferences hold no saved latitude or longitude.
     */
    private LatLng myLocation = new LatLng(29.625657, 106.495631);//默认位置


    /**
     * Obtained once when the presenter is built and shared by all the history methods.
     */
    private SearchStationHelper  stationHelper = DbUtil.getSearchStationHelper();//网点搜索历史处理类
    /**
     * History is always ordered by this property, newest first.
     */
    private Property timeProperty = SearchStationBeanDao.Properties.Time;//时间字段

    @Inject
    public SearchStationPresenter(SearchStationContract.Model model, SearchStationContract.View2 rootView) {
        super(model, rootView);
    }


    /**
     * Deletes history only when entries exist, then sets search state 0. With an empty history the
     * view is not called at all.
     */
    public void clearStations() {
        if (stationHelper.count() > 0) {
            stationHelper.deleteAll();
            view.setSearchState(0);
        }

    }

    /**
     * 加载最近搜索站点
     */
    public void loadStations() {
        // Sets state 1 and shows the list when history exists, and state 0 otherwise.
        if (stationHelper.count() > 0) {
            view.setSearchState(1);
            List<SearchStationBean> allRoutes = stationHelper.queryBuilder().orderDesc(timeProperty).list();//时间降序
            view.showSearchResults(allRoutes);
        } else {
            view.setSearchState(0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * 保存站点,最多保留10条
     */
    public void saveStation(SearchStationBean station) {
        // The time is set on the passed bean first. When a record with the same stationId already
        // exists, nothing is written and the stored record keeps its earlier time.
        station.setTime(System.currentTimeMillis());
        if (stationHelper.queryBuilder()
                .where(SearchStationBeanDao.Properties.StationId.eq(station.getStationId())).list().size() == 0)
            stationHelper.saveOrUpdate(station);
        // At most one record is removed per call. With 11 records, index 10 of the descending
        // list, which is the oldest, is deleted and the count returns to 10.
        int count = (int) stationHelper.count();
        if (count > 10) {
            List<SearchStationBean> stationBeans = stationHelper.queryBuilder().orderDesc(timeProperty).list();
            stationHelper.deleteByKey(stationBeans.get(count - 1).getId());
        }
    }


    /**
     * 拿数据
     *
     * @param searchKey 搜索关键字
     */
    public void searchStations(String searchKey) {
       HttpUtils.getInstance().getSearchStations(model, view, searchKey, new HeaderResultSubscriber<SearchStationAddressResponse>(errorHandler) {

            @Override
            public void onNext(@NonNull SearchStationAddressResponse searchStationAddressResponse) {
                // Loading is hidden before the header check, so a rejected header also clears it.
                view.hideLoading();
                if (handleHeader(searchStationAddressResponse.getHeader())) {
                    List<StationBean> stations = searchStationAddressResponse.getBody().getData().getStations();
                    List<AddressBean> addresses = searchStationAddressResponse.getBody().getData().getAddresses();
                    // Coordinates are read as strings from preferences, falling back to
                    // myLocation, and parsed to doubles.
                    Double myLatitude = Double.parseDouble(SharedPreferencesUtils.getInstance().getString("my_latitude", String.valueOf(myLocation.latitude)));
                    Double myLongitude = Double.parseDouble(SharedPreferencesUtils.getInstance().getString("my_longitude", String.valueOf(myLocation.longitude)));
                    com.jess.arms.g.h.a("location: latitude" + myLatitude + "\t\tlongtitude" + myLongitude);
                    List<SearchStationBean> stationSearchStationBeans = new ArrayList<>();//网点集合
                    List<SearchStationBean> addressesSearchStationBeans =new ArrayList<>();//地址集合
                    // count stays 0 when no stations come back, so every item shown is then an
                    // address.
                    int count=0;//网点搜索结果数为0
                    if (stations!=null&&stations.size()>0) {
                        for (int i = 0; i < stations.size(); i++) {
                            SearchStationBean searchStationBean = new SearchStationBean();
                            // Numeric station ids are turned into strings so they share one field
                            // with the address uids.
                            searchStationBean.setStationId(String.valueOf(stations.get(i).getId()));//网点/地址id
                            searchStationBean.setIsStation(1);// 1为网点  2为地址
                            searchStationBean.setStationName(stations.get(i).getStationName());//网点/地址名称
                            searchStationBean.setStationAddress(stations.get(i).getStationAddress());//网点/地址详细地址
                            searchStationBean.setLng(stations.get(i).getLongtitude());//经度
                            searchStationBean.setLat(stations.get(i).getLatitude());//纬度
                            // DistanceUtil.getDistance measures from the user position to the
                            // station; the result becomes the sort key below.
                            searchStationBean.setDistance(DistanceUtil.getDistance(new LatLng(myLatitude, myLongitude),new LatLng(stations.get(i).getLatitude(), stations.get(i).getLongtitude())));
                            // Stations take the city from preferences with a fixed fallback, while
                            // addresses carry their own city.
                            searchStationBean.setStationCity(SharedPreferencesUtils.getInstance().getString("city_name", "重庆市"));
                            stationSearchStationBeans.add(searchStationBean);
                        }
                        // Ascending by distance, e.g. 300 is placed before 1200.
                        Collections.sort(stationSearchStationBeans, new Comparator<SearchStationBean>() {

                            @Override
                            public int compare(SearchStationBean stationBean, SearchStationBean stationBean2) {
                                return Double.compare(stationBean.getDistance(), stationBean2.getDistance());
                            }
                        });
                        //网点搜索结果数
                        count=stationSearchStationBeans.size();
                    }
                    if (addresses!=null&&addresses.size()>0) {
                        for (int i = 0; i < addresses.size(); i++) {
                            // Addresses without a location are dropped, because their distance
                            // cannot be computed; they are not counted anywhere.
                            if (addresses.get(i).getLocation()!=null) {
                                SearchStationBean searchStationBean = new SearchStationBean();
                                searchStationBean.setStationId(addresses.get(i).getUid());//网点/地址id
                                searchStationBean.setIsStation(2);// 1为网点  2为地址
                                searchStationBean.setStationName(addresses.get(i).getName());//网点/地址名称
                                searchStationBean.setStationAddress(addresses.get(i).getAddress());//网点/地址详细地址
                                searchStationBean.setLng(addresses.get(i).getLocation().getLng());//经度
                                searchStationBean.setLat(addresses.get(i).getLocation().getLat());//纬度
                                searchStationBean.setDistance(DistanceUtil.getDistance(new LatLng(myLatitude, myLongitude), new LatLng(addresses.get(i).getLocation().getLat(), addresses.get(i).getLocation().getLng())));
                                searchStationBean.setStationCity(addresses.get(i).getCity());
                                addressesSearchStationBeans.add(searchStationBean);
                            }
                        }
                        if (addressesSearchStationBeans.size()>0) {
                            Collections.sort(addressesSearchStationBeans, new Comparator<SearchStationBean>() {

                                @Override
                                public int compare(SearchStationBean stationBean, SearchStationBean stationBean2) {
                                    return Double.compare(stationBean.getDistance(), stationBean2.getDistance());
                                }
                            });
                            // Addresses are appended after all stations, so the first count items
                            // are stations. For example, 3 stations and 2 addresses give a list of
                            // 5 with count 3.
                            stationSearchStationBeans.addAll(addressesSearchStationBeans);
                        }
                    }
                    // An empty list with count 0 is still sent to the view when nothing matched.
                    view.showStationList(stationSearchStationBeans,count);
                }
            }


            @Override
            public void onError(Throwable t) {
                super.onError(t);

            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                // The subscription is handed to addDisposable before loading is shown.
                addDisposable(d);
                view.showLoading();
            }
        });
    }



}
