/*
 * Checks two pieces of money arithmetic with no server involved: RemineMoneyActivity.computeGrant
 * over lists of grant bands, and how PayWayView splits a fee between balance and a third-party
 * way. rule() builds each band, and its form selects the grant kind as these cases use it: 0 for a
 * fixed sum, 1 for a ratio, 2 for a sum per step.
 */
package com.pridatra.usecar.money;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.pridatra.usecar.app.widget.PayWayView;
import com.pridatra.usecar.mvp.model.entity.GrantFeeRule;
import com.pridatra.usecar.mvp.model.entity.pay.PayWayBean;
import com.pridatra.usecar.mvp.ui.sidebar.RemineMoneyActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The money rules the wallet and pay screens rest on: recharge grants and the balance/third-party split. */
@RunWith(RobolectricTestRunner.class)
public class MoneyRulesTest {

    private static GrantFeeRule rule(int form, double giving, double low, double high) {
        GrantFeeRule r = new GrantFeeRule();
        r.setPresentForm(form);
        r.setGivingAmde(giving);
        r.setLowAmnt(low);
        r.setHighAmnt(high);
        return r;
    }

    @Test
    public void rechargeGrantFollowsTheFirstBandReached() {
        List<GrantFeeRule> fixed = new ArrayList<>();
        // The higher band is listed first. 200 meets its lower bound and gets 20, 150 falls into
        // the second band and gets 5, and 99 is below every band and gets 0.
        fixed.add(rule(0, 20, 200, 100000));
        fixed.add(rule(0, 5, 100, 199.99));
        assertEquals(20, RemineMoneyActivity.computeGrant(200, fixed), 0.001);
        assertEquals(5, RemineMoneyActivity.computeGrant(150, fixed), 0.001);
        assertEquals(0, RemineMoneyActivity.computeGrant(99, fixed), 0.001);
        List<GrantFeeRule> ratio = new ArrayList<>();
        ratio.add(rule(1, 0.1, 100, 500));
        assertEquals(20, RemineMoneyActivity.computeGrant(200, ratio), 0.001);
        // 800 is past the band's 500 top, so the ratio applies to 500: 0.1 × 500 = 50.
        assertEquals(50, RemineMoneyActivity.computeGrant(800, ratio), 0.001);   // capped at the band's top
        List<GrantFeeRule> step = new ArrayList<>();
        step.add(rule(2, 100, 100, 1000));
        // 350 holds three whole steps of 100, and each step grants 100, so the result is 300.
        assertEquals(300, RemineMoneyActivity.computeGrant(350, step), 0.001);
    }

    @Test
    public void balanceAndThirdPartySplit() {
        // The single third-party way, with code 1002, is set before any amounts, and each case
        // sets the balance before the fee.
        PayWayView v = new PayWayView(RuntimeEnvironment.getApplication());
        PayWayBean alipay = new PayWayBean();
        alipay.setCode("1002");
        alipay.setName("支付宝");
        alipay.setActivityTitle("");
        alipay.setPayButtonName("支付宝支付 ¥ ");
        alipay.setSeType("");
        List<PayWayBean> ways = new ArrayList<>();
        ways.add(alipay);
        v.setDate(ways);
        v.setRemainMoney(30);
        v.setMoney(50);                       // balance short: mixed
        // With 50 due and 30 in the balance, the balance gives all 30 and the third-party way the
        // remaining 20.
        assertEquals(30, v.getRemainMoney(), 0.001);
        assertEquals(20, v.getThreeMoney(), 0.001);
        v.setRemainMoney(80);
        v.setMoney(50);                       // balance covers the fee
        assertEquals(50, v.getRemainMoney(), 0.001);
        assertEquals(0, v.getThreeMoney(), 0.001);
        v.setRemainMoney(0);
        v.setMoney(50);                       // no balance: third party only
        assertEquals(0, v.getRemainMoney(), 0.001);
        assertEquals(50, v.getThreeMoney(), 0.001);
    }
}
