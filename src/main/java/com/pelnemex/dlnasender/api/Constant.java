package com.pelnemex.dlnasender.api;

public class Constant {

    /**
     * What listeners get with "GetState".
     */
    public enum State {
        Loading, Playing, Pause, Stop, Complete
    }

    /**
     * NO_LOOP stops after the last item; LIST_LOOP goes on with the first.
     */
    public enum ListLoopMode {
        NO_LOOP, LIST_LOOP
    }

    public enum MediaType {
        PIC, VIDEO, AUDIO
    }

    public enum Resolution {
        STD
    }
}
