/*
 * A logging contract with six severity levels, from verbose to fatal. Each level has four forms: a
 * plain message, a message with a Throwable, a message with extra Object arguments, and a
 * Throwable alone. MessageSession writes through this interface.
 */
package com.pelvonix.bluetooth.simplevnmp.callback;

/**
 *
 *         日志输出接口
 * 该文件编码为UTF-8
 */
public interface Logger {
    void verbose(String arg0);

    void verbose(String arg0, Throwable arg1);

    void verbose(String arg0, Object... arg1);

    void verbose(Throwable arg0);

    void debug(String arg0);

    void debug(String arg0, Throwable arg1);

    void debug(String arg0, Object... arg1);

    void debug(Throwable arg0);

    void info(String arg0);

    void info(String arg0, Throwable arg1);

    void info(String arg0, Object... arg1);

    void info(Throwable arg0);

    void warn(String arg0);

    void warn(String arg0, Throwable arg1);

    void warn(String arg0, Object... arg1);

    void warn(Throwable arg0);

    void error(String arg0);

    void error(String arg0, Throwable arg1);

    void error(String arg0, Object... arg1);

    void error(Throwable arg0);

    void fatal(String arg0);

    void fatal(String arg0, Throwable arg1);

    void fatal(String arg0, Object... arg1);

    void fatal(Throwable arg0);
}
