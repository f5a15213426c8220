package com.pelvonix.bluetooth.simplevnmp.handle;

import com.pelvonix.bluetooth.simplevnmp.entity.respond.ResponseICUCheck;
import com.pelvonix.bluetooth.simplevnmp.entity.respond.ResponseICUQuery;
import com.pelvonix.bluetooth.simplevnmp.entity.respond.ResponseICUVersion;

/**
 * Handle for callers that only care about the door results; the other answers are ignored.
 */
public abstract class BluetoothDataHandleImpl implements IBluetoothDataHandle {

    @Override
    public void queryICUVersion(ResponseICUVersion response) {
    }

    @Override
    public void icuCheckResult(ResponseICUCheck response) {
    }

    @Override
    public void queryICUInfo(ResponseICUQuery response) {
    }
}
