/*
 * Data-free marker class; a receiver can act only on its type.
 */
package com.company.altarball.event;

public class SendMessageBus {
    public SendMessageBus() {
    }
}
