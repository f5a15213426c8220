/*
 * Holds the smpId and vkey values that subclasses place into outgoing requests, plus a frame codec
 * and an optional handler for parsed results. A request becomes bytes in two stages: annotation
 * encoding of the request object, then SMP encoding of those bytes.
 */
package com.pelvonix.bluetooth.business;

import com.pelvonix.bluetooth.simplevnmp.codec.AnnotationCodec;
import com.pelvonix.bluetooth.simplevnmp.codec.SmpCodec;
import com.pelvonix.bluetooth.simplevnmp.entity.request.BaseRequest;
import com.pelvonix.bluetooth.simplevnmp.entity.request.Request;
import com.pelvonix.bluetooth.simplevnmp.frame.ByteFrameCodec;
import com.pelvonix.bluetooth.simplevnmp.handle.IBluetoothDataHandle;

public class BaseBusiness {


    private String smpId = BaseRequest.DEFAULT_SMPID;
    private String vkey = "00000000000000000000";
    /**
     * Subclasses use this to split incoming raw bytes into frames.
     */
    ByteFrameCodec wrapperBSC = new ByteFrameCodec();

    /**
     * May stay null; subclasses check it before reporting any result.
     */
    IBluetoothDataHandle iBluetoothDataHandle;


    public BaseBusiness(String smpId, String vkey) {
        this.smpId = smpId;
        this.vkey = vkey;
    }

    public BaseBusiness() {
    }

    /**
     * A new AnnotationCodec is made on each call, and its output is passed through SmpCodec.encode
     * before being returned.
     */
    public byte[] getDataFromRequest(Request request) {
        byte[] data = new AnnotationCodec().encode(request);
        return SmpCodec.encode(data);
    }

    public String getSmpId() {
        return smpId;
    }

    public String getVkey() {
        return vkey;
    }

    /**
     * Restores both values to the same defaults the field initializers use, undoing the
     * two-argument constructor or earlier setter calls.
     */
    public void initVkeyAndSmpId() {
        this.vkey = "00000000000000000000";
        this.smpId = BaseRequest.DEFAULT_SMPID;
    }

    public void setBluetoothDataHandle(IBluetoothDataHandle iBluetoothDataHandle) {
        this.iBluetoothDataHandle = iBluetoothDataHandle;
    }

    public void setSmpId(String smpId) {
        this.smpId = smpId;
    }

    public void setVkey(String vkey) {
        this.vkey = vkey;
    }
}
