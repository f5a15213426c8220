/*
 * Package-private unchecked exception that only passes a message to RuntimeException.
 */
package com.pridatra.usecar.app.crash;

final class QuitCockroachException extends RuntimeException {

    public QuitCockroachException(String message) {
        super(message);
    }
}
