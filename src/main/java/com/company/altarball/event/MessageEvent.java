/*
 * Empty marker event with no fields; only its type is meaningful to a receiver.
 */
package com.company.altarball.event;

public class MessageEvent {
    public MessageEvent() {
    }
}
