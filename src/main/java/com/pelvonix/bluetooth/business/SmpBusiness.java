/*
 * Builds door lock and unlock commands and routes decoded replies to the registered handler.
 * Outgoing, a VCONTROL_REQ RequestVControl is filled with the current vkey and smpId plus a
 * command, then encoded by getDataFromRequest. Incoming, parseData splits raw bytes into frames,
 * SMP-decodes each one, reads the message type from its header, and picks one analysis method.
 * That method fills a response object with AnnotationCodec and passes it to the handler, and the
 * reply is dropped when no handler is set.
 */
package com.pelvonix.bluetooth.business;

import com.pelvonix.bluetooth.simplevnmp.codec.AnnotationCodec;
import com.pelvonix.bluetooth.simplevnmp.codec.SmpCodec;
import com.pelvonix.bluetooth.simplevnmp.entity.ProtocolMessage;
import com.pelvonix.bluetooth.simplevnmp.entity.enums.ControlCmd;
import com.pelvonix.bluetooth.simplevnmp.entity.messagetype.EnumSmpMessageType;
import com.pelvonix.bluetooth.simplevnmp.entity.request.RequestVControl;
import com.pelvonix.bluetooth.simplevnmp.entity.respond.ResponseICUCheck;
import com.pelvonix.bluetooth.simplevnmp.entity.respond.ResponseICUQuery;
import com.pelvonix.bluetooth.simplevnmp.entity.respond.ResponseICUVersion;
import com.pelvonix.bluetooth.simplevnmp.entity.respond.ResponseVControl;
import com.pelvonix.bluetooth.simplevnmp.frame.FrameCallback;

public class SmpBusiness extends BaseBusiness {
    public SmpBusiness() {
        super();
    }

    public SmpBusiness(String smpId, String vkey) {
        super(smpId, vkey);
    }

    /**
     * 封装 发送关闭车门的请求数据
     */
    public byte[] getCloseDoorRequestData() {
        // vkey and smpId are read at call time, so a setVkey or setSmpId before this call changes
        // the request.
        RequestVControl request = new RequestVControl(EnumSmpMessageType.VCONTROL_REQ, this.getVkey(), this.getSmpId());
        request.command = ControlCmd.lockDoor;
        return getDataFromRequest(request);
    }

    /**
     * 封装 发送打开车门的请求数据
     */
    public byte[] getOpenDoorRequestData() {
        RequestVControl request = new RequestVControl(EnumSmpMessageType.VCONTROL_REQ, this.getVkey(), this.getSmpId());
        request.command = ControlCmd.unlockDoor;
        return getDataFromRequest(request);
    }

    /**
     * 分析数据
     */
    public void parseData(final byte[] smpResult) {
        try {
            // The callback receives each frame body that ByteFrameCodec yields from smpResult and
            // handles it independently.
            wrapperBSC.decode(smpResult, new FrameCallback<byte[]>() {
                @Override
                public void exec(byte[] bytBsc){
                    byte[] hexStr = SmpCodec.decode(bytBsc);

                    ProtocolMessage pm = new ProtocolMessage(hexStr);
                    // The cast expects the header's type field to hold an EnumSmpMessageType;
                    // types with no case below, such as request types, pass through with no
                    // action.
                    EnumSmpMessageType messageType = (EnumSmpMessageType) pm.msgType.getEnumValue();
                    switch (messageType) {
                        case VCONTROL_RSP:
                            // The whole decoded message, header included, is passed on, not just
                            // the payload.
                            analysisVControlResponse(hexStr);
                            break;
                        case ICU_VERSION_RSP:
                            analysisICUVersionResponse(hexStr);
                            break;
                        case ICU_CHECK_RSP:
                            analysisICUCheckResponse(hexStr);
                            break;
                        case ICU_INFO_RSP:
                            analysisICUInfoResponse(hexStr);
                            break;
                    }
                }
            });
        } catch (Exception e) {
            // Any exception thrown inside this try is printed and swallowed, so the caller never
            // sees a parse failure.
            e.printStackTrace();
        }

    }

    private void analysisVControlResponse(byte[] smpResult) {
        ResponseVControl response = new ResponseVControl();
        // apply fills the response's fields from the decoded bytes.
        new AnnotationCodec().apply(response, smpResult);
        if (iBluetoothDataHandle != null) {
            // The reply's control type selects the callback: unlockDoor goes to openDoorResult,
            // lockDoor to closeDoorResult, and any other value is ignored.
            if (response.getControlType() == ControlCmd.unlockDoor.getValue()) {
                iBluetoothDataHandle.openDoorResult(response.getResult());
            } else if (response.getControlType() == ControlCmd.lockDoor.getValue()) {
                iBluetoothDataHandle.closeDoorResult(response.getResult());
            }
        }
    }

    /**
     * 解析 得到 车况固件版本信息
     */
    private void analysisICUVersionResponse(byte[] smpResult) {
        ResponseICUVersion response = new ResponseICUVersion();
        new AnnotationCodec().apply(response, smpResult);
        if (iBluetoothDataHandle != null) {
            iBluetoothDataHandle.queryICUVersion(response);
        }
    }

    /**
     * 解析 得到 车况自检结果
     */
    private void analysisICUCheckResponse(byte[] smpResult) {
        ResponseICUCheck response = new ResponseICUCheck();
        new AnnotationCodec().apply(response, smpResult);
        if (iBluetoothDataHandle != null) {
            iBluetoothDataHandle.icuCheckResult(response);
        }
    }

    /**
     * 解析 得到 的车况数据
     */
    private void analysisICUInfoResponse(byte[] smpResult) {
        ResponseICUQuery response = new ResponseICUQuery();
        new AnnotationCodec().apply(response, smpResult);
        if (iBluetoothDataHandle != null) {
            iBluetoothDataHandle.queryICUInfo(response);
        }
    }
}
