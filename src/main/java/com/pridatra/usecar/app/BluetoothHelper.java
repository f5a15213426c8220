/*
 * Keeps one Bluetooth LE session with a vehicle's door unit and reports its state to the rest of
 * the app. Vkey data, loaded from shared preferences or set directly, supplies the name, smp id
 * and key that initClient uses to build the BLE client and the SmpBusiness that encodes door
 * commands and parses replies. The status listener built in the constructor tracks found and
 * connected flags, rescans once after a scan that finds nothing, and posts CONNECTED_STATE or
 * DISCONNECTED_STATE strings on the default EventBus. Callers must run setContext and set vkey
 * data before initClient, and run initClient before openDoor or closeDoor.
 */
package com.pridatra.usecar.app;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.app.utils.LogUtils;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.mvp.model.entity.carControl.VkeyResponse;
import com.pelvonix.bluetooth.BluetoothStatus;
import com.pelvonix.bluetooth.business.SmpBusiness;
import com.pelvonix.bluetooth.client.BluetoothClient;
import com.pelvonix.bluetooth.client.ClientBuilder;
import com.pelvonix.bluetooth.handler.IBluetoothStatusChange;
import com.pelvonix.bluetooth.setting.BluetoothSetting;
import com.pelvonix.bluetooth.simplevnmp.handle.BluetoothDataHandleImpl;
import com.pelvonix.bluetooth.util.BluetoothCheckUtil;

import org.simple.eventbus.EventBus;

public class BluetoothHelper {
    public static final String CONNECTED_STATE = "conned";
    //vkey信息
    private VkeyResponse.BodyBean bodyBean;
    /**
     * Created lazily by getInstance.
     */
    private static BluetoothHelper instance;
    private Context context;
    private BluetoothDataHandleImpl dataHandle;
    /**
     * Stays null until initClient, so the door, disconnect and destroy methods check it first.
     */
    BluetoothClient client;
    private final String tag = "LvZhouBlueToothHeler";
    IBluetoothStatusChange statusChangeListener;
    public static final String SCAN_STATE = "scaning";
    public static final String DISCONNECTED_STATE = "disconn";
    private boolean connected;//是否是连接上了的
    private boolean found;//是找到设备了

    /**
     * Number of the scan round in progress, starting at 1. With scanLimit 2, the first SCAN_FINISH
     * without a device raises it to 2 and restarts the scan. The second posts DISCONNECTED_STATE
     * and resets it to 1, so there are at most two rounds per attempt.
     */
    private int scanCount = 1;
    private final int scanLimit = 2;

    private SmpBusiness smpBusiness;//蓝牙开关门对话

    /**
     * Uses the passed Activity rather than the stored context. When GPS is off it opens the system
     * GPS settings and returns false, leaving the caller to retry after the user returns.
     */
    public boolean checkGpsEnabled(Activity context){
        BluetoothCheckUtil bluetoothCheckUtil = new BluetoothCheckUtil();
        if(!bluetoothCheckUtil.isGpsEnable(context)){
            bluetoothCheckUtil.goGpsSettingActivity(context);
            return false;
        }
        return  true;
    }

    /**
     * Reads the field context, which startScan checks for null before calling here.
     */
    private boolean isBleSupported(){
        return  new BluetoothCheckUtil().checkBLE(context);
    }
    /**
     * Builds only the callbacks; no client exists until initClient attaches statusChangeListener
     * to one.
     */
    public BluetoothHelper() {
        statusChangeListener = new IBluetoothStatusChange() {
            @Override
            public void onBluetoothStatusChange(BluetoothStatus serviceCode) {
                LogUtils.logWithTag("zmindfasf..........", "........." + serviceCode.getCode());

                switch (serviceCode.getCode()) {
                    case SCAN_FINISH:
                        ToastUtils.show("第" + scanCount + "次扫描结束");
                        // FINDED sets found and cancels the scan, so the scan-finish event that
                        // follows is ignored instead of being counted as a failed round.
                        if(found){//如果当前是找到了设备了
                            return;
                        }
                        if(scanCount >= scanLimit){
                            EventBus.getDefault().post(DISCONNECTED_STATE);
                            LogUtils.log("==========================已经扫描2次了==============");
                            resetScanCount();
                            return;
                        }
                        scanCount++;
                        client.start();
                        break;
                    case CONNING:

                        ToastUtils.show("开始连接 ");
                        // Any progress past scanning restarts the round count, so a later scan
                        // again gets two tries.
                        resetScanCount();
                        break;
                    case CONNED:
                        ToastUtils.show("连接成功");
                            // disconnect() only acts while this flag is true.
                            BluetoothHelper.this.connected = true;
                        resetScanCount();
                        EventBus.getDefault().post(CONNECTED_STATE);
                        break;
                    case DISCONN:
                        ToastUtils.show("已断开连接");
                           // Both flags are cleared so the next scan's SCAN_FINISH is treated as a
                           // failed round again.
                           BluetoothHelper.this. found = false;

                           BluetoothHelper.this. connected = false;
                        resetScanCount();
                        EventBus.getDefault().post(DISCONNECTED_STATE);
                        break;
                    case FINDED:
                        ToastUtils.show("找到设备，停止扫描 ");
                        // Stops scanning once the device is seen, leaving the client to connect.
                        if (client != null) {
                            client.cancelScan();
                        }
                        found = true;
                        resetScanCount();
                        break;
                    // Handled the same as DISCONN, with the flags cleared and listeners told the
                    // link is down.
                    case CLOSED:
                        found = false;
                        connected = false;
                        resetScanCount();
                        EventBus.getDefault().post(DISCONNECTED_STATE);
                        ToastUtils.show("已断开连接");
                        break;
                    default:
                }
            }

            @Override
            public void onDataReceiver(byte[] bytes) {
                // The handler is attached before every parse so door results reach dataHandle's
                // callbacks. smpBusiness exists only after initClient.
                smpBusiness.setBluetoothDataHandle(dataHandle);
                smpBusiness.parseData(bytes);
            }
        };

        dataHandle = new BluetoothDataHandleImpl() {

            @Override
            public void openDoorResult(int resultCode) {
                // 0 means success and 1 means failure. Any other code shows nothing.
                if (resultCode == 0) {
                    ToastUtils.show("开门成功");
                } else if (resultCode == 1) {
                    ToastUtils.show("开门失败");
                }
            }

            @Override
            public void closeDoorResult(int resultCode) {
                if (resultCode == 0) {
                    ToastUtils.show("关门成功");
                } else if (resultCode == 1) {
                    ToastUtils.show("关门失败");
                }
            }
        };

    }
    /**
     * Lazy singleton with the null check repeated inside the class lock, so two first callers get
     * one instance.
     */
    public static BluetoothHelper getInstance() {

        if (instance == null) {
            synchronized (BluetoothHelper.class) {
                if (instance == null) {
                    instance = new BluetoothHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Reads JSON stored under "vkeyresponse". An empty value or a failed parse keeps the previous
     * bodyBean, which may still be null.
     */
    public void loadVkeyResponse(){
        String vkeyresponse = SharedPreferencesUtils.getInstance().getString("vkeyresponse", "");
        if (!TextUtils.isEmpty(vkeyresponse)) {
            VkeyResponse.BodyBean  body  = BusinessUtils.parseJson(VkeyResponse.BodyBean.class, vkeyresponse);
            if(body != null){
                bodyBean = body;
            }
        }
    }

    /**
     * Only asks the client to disconnect. The connected flag is cleared later by the DISCONN or
     * CLOSED callback, not here.
     */
    public void disconnect() {
        if (client != null) {
            if (connected) {
                client.disConn();
            }
        }
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Errors from the client are printed and ignored. Clearing context makes any later startScan
     * return without scanning until setContext is called again.
     */
    public void destroy() {
        if (client != null) {

            try {
                client.destroy();
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        context = null;
    }

    /**
     * Needs initClient to have run, since smpBusiness is created there.
     */
    public void openDoor() {
        if (client != null) {
            client.sendCmd(smpBusiness.getOpenDoorRequestData());
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void initClient() {
        String wifiSsid = bodyBean.getSysconfig().getWifissid();
        String smpid = bodyBean.getVkey().getSmpid();
        String vkey = bodyBean.getVkey().getVkey();
        // The Wi-Fi SSID from sysconfig is passed as the client's name, and both connection and
        // scan use BLE.
        client = new ClientBuilder(this.context)
                .setName(wifiSsid)
                .setType(BluetoothSetting.ConnType.BLE)
                .setScanType(BluetoothSetting.ScanType.BLE)
                .build();
        // The listener is attached before startScan so the first scan's events are handled.
        client.setBluetoothStatusChange(statusChangeListener);
        // Each initClient call makes a fresh SmpBusiness from the current vkey data.
        smpBusiness = new SmpBusiness(smpid, vkey);
        client.enableWriteLog(true);
        startScan();
    }

    private void resetScanCount() {
        scanCount = 1;
    }

    public void closeDoor() {
        if (client != null) {
            client.sendCmd(smpBusiness.getCloseDoorRequestData());
        }
    }

    /**
     * Returns silently without a context. Without BLE support it tells the user to use network
     * door control, and no scan starts.
     */
    private void startScan() {
        if(context == null){
            return;
        }
        if(!isBleSupported()){
            ToastUtils.show("手机不支持蓝牙4.0，请使用网络控制车门");
            return;
        }
        if(client != null){
            client.start();
        }

    }

    public void setBodyBean(VkeyResponse.BodyBean bodyBean) {
        this.bodyBean = bodyBean;
    }
}
