package com.company.altarball.event;

/**
 * From the football settings: the new refresh interval in seconds, or "100" to redraw the list
 * only.
 */
public class RefreshTimeEvent {
    private String message;

    public RefreshTimeEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
