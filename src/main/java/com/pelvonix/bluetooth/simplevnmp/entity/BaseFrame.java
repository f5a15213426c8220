package com.pelvonix.bluetooth.simplevnmp.entity;

import java.io.Serializable;

/**
 * Common base of everything that travels in a frame (protocol messages, device responses).
 */
public class BaseFrame implements Serializable {
    private static final long serialVersionUID = 1L;
}
