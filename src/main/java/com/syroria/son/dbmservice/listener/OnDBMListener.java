/*
 * Callback contract: implementers receive a DBMBehavior each time onHappen is called.
 */
package com.syroria.son.dbmservice.listener;

import com.syroria.son.utilssupport.dbm.DBMBehavior;

public interface OnDBMListener {

    void onHappen(DBMBehavior behavior);
}
