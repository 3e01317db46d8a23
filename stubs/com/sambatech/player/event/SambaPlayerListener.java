/*
 * Stand-in for the Samba player SDK's SambaPlayerListener (the SDK is not served): the player
 * events subscribed on SambaEventBus, each a no-op unless overridden.
 */
package com.sambatech.player.event;

public interface SambaPlayerListener {
    default void onLoad(SambaEvent event) {}

    default void onStart(SambaEvent event) {}

    default void onPlay(SambaEvent event) {}

    default void onProgress(SambaEvent event) {}

    default void onFinish(SambaEvent event) {}

    default void onFullscreen(SambaEvent event) {}

    default void onFullscreenExit(SambaEvent event) {}
}
