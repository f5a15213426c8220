// Stand-in for the TakePhoto library (camera/gallery host SDK, not served): asked before each call on a bound
// TakePhoto whether it may go on.
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

public interface InvokeListener {

    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
