package com.pelvonix.bluetooth.simplevnmp.entity.request;

/**
 * A message the phone sends to the car box; BaseBusiness turns it into bytes to send.
 */
public interface Request {
}
