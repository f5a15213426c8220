/*
 * A Logger whose every method has an empty body, so all messages, arguments and throwables are
 * discarded and nothing is written. MessageSession starts with one as its logger until setLogger
 * supplies another. This lets the send paths log without checking for null.
 */
package com.pelvonix.bluetooth.simplevnmp.callback;

/**
 *
 *         空Logger
 * 该文件编码为UTF-8
 */
public class SilentLogger implements Logger {

    @Override
    public void verbose(String arg0) {
    }

    @Override
    public void verbose(String arg0, Throwable arg1) {
    }

    /**
     * The varargs are never read, but a caller still builds the argument array before the call.
     */
    @Override
    public void verbose(String arg0, Object... arg1) {
    }

    @Override
    public void verbose(Throwable arg0) {
    }

    @Override
    public void debug(String arg0) {
    }

    @Override
    public void debug(String arg0, Throwable arg1) {
    }

    @Override
    public void debug(String arg0, Object... arg1) {
    }

    @Override
    public void debug(Throwable arg0) {
    }

    @Override
    public void info(String arg0) {
    }

    @Override
    public void info(String arg0, Throwable arg1) {
    }

    @Override
    public void info(String arg0, Object... arg1) {
    }

    @Override
    public void info(Throwable arg0) {
    }

    @Override
    public void warn(String arg0) {
    }

    @Override
    public void warn(String arg0, Throwable arg1) {
    }

    @Override
    public void warn(String arg0, Object... arg1) {
    }

    @Override
    public void warn(Throwable arg0) {
    }

    @Override
    public void error(String arg0) {
    }

    @Override
    public void error(String arg0, Throwable arg1) {
    }

    @Override
    public void error(String arg0, Object... arg1) {
    }

    @Override
    public void error(Throwable arg0) {
    }

    /**
     * Even fatal messages are dropped here, and the caller gets no signal that anything was
     * reported.
     */
    @Override
    public void fatal(String arg0) {
    }

    @Override
    public void fatal(String arg0, Throwable arg1) {
    }

    @Override
    public void fatal(String arg0, Object... arg1) {
    }

    @Override
    public void fatal(Throwable arg0) {
    }

}
