// Stand-in for the Alibaba SecurityGuard SDK (not served): the static data store interface.
package com.alibaba.wireless.security.open.staticdatastore;

import com.alibaba.wireless.security.open.SecException;

public interface IStaticDataStoreComponent {

    String getAppKeyByIndex(int index, String authCode) throws SecException;

    String getExtraData(String key, String authCode) throws SecException;
}
