/*
 * Builds request envelopes with ApiRequestFactory before and after a user is saved. It checks that
 * the header names the service and that the body copies sessionkey and customerid from the stored
 * user. The login envelope also carries the entries of the caller's map and the app type
 * "android".
 */
package com.pridatra.usecar.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.pridatra.usecar.app.utils.UserManager;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The request envelope: service name in the header, session fields of the stored user. */
@RunWith(RobolectricTestRunner.class)
public class ApiRequestFactoryTest {

    @Test
    public void envelopeCarriesServiceAndSessionOfLoggedInUser() {
        RequestHead anonymous = ApiRequestFactory.operationParams("getCityInfo");
        assertEquals("getCityInfo", anonymous.getHeader().getService());
        // No user has been saved at this point, so the body carries no session key.
        assertNull(anonymous.getBody().getSessionkey());

        UserBean user = new UserBean();
        user.setCustomerid(7);
        user.setSessionkey("s-1");
        UserManager.saveUser(user);
        HashMap<String, String> map = new HashMap<>();
        map.put("username", "13800000000");
        RequestHead login = ApiRequestFactory.loginParams(map);
        assertEquals("login", login.getHeader().getService());
        assertEquals("s-1", login.getBody().getSessionkey());
        // customerid is set as the number 7 on the user but appears in the body as the string "7".
        assertEquals("7", login.getBody().getCustomerid());
        assertEquals("13800000000", login.getBody().getUsername());
        assertEquals("android", login.getBody().getApptype());
    }
}
