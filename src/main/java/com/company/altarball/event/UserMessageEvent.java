/*
 * Empty marker event; its type is the whole message.
 */
package com.company.altarball.event;

public class UserMessageEvent {
    public UserMessageEvent() {
    }
}
