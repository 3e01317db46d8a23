/*
 * Stand-in for the Samba player SDK's SambaEvent (the SDK is not served): a player event as the
 * stand-in SambaPlayer posts it on SambaEventBus, naming which listener method it calls.
 */
package com.sambatech.player.event;

public class SambaEvent {
    public enum Type { LOAD, START, PLAY, PROGRESS, FINISH, FULLSCREEN, FULLSCREEN_EXIT }

    private final Type type;

    public SambaEvent(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
