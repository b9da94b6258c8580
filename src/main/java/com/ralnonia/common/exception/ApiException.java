package com.ralnonia.common.exception;

/**
 * A failed request, carrying the message that is shown to the user.
 */
public class ApiException extends RuntimeException {

    private final String displayMessage;

    public ApiException(String displayMessage) {
        super(displayMessage);
        this.displayMessage = displayMessage;
    }

    public ApiException(String displayMessage, Throwable cause) {
        super(displayMessage, cause);
        this.displayMessage = displayMessage;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }
}
