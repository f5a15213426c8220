/*
 * Callbacks for parsed box answers: door open and close results come as int codes, while version,
 * self-check and car info come as whole response objects. BluetoothDataHandleImpl gives the last
 * three empty bodies.
 */
package com.pelvonix.bluetooth.simplevnmp.handle;

import com.pelvonix.bluetooth.simplevnmp.entity.respond.ResponseICUCheck;
import com.pelvonix.bluetooth.simplevnmp.entity.respond.ResponseICUQuery;
import com.pelvonix.bluetooth.simplevnmp.entity.respond.ResponseICUVersion;

/**
 * Receives the box's answers as SmpBusiness parses them.
 */
public interface IBluetoothDataHandle {

    void openDoorResult(int resultCode);

    void closeDoorResult(int resultCode);

    void queryICUVersion(ResponseICUVersion response);

    void icuCheckResult(ResponseICUCheck response);

    void queryICUInfo(ResponseICUQuery response);
}
