package com.pelnemex.dlnasender.manager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Named background executors. Each name has one daemon thread, so the tasks given under one name
 * run one after another.
 */
public class TaskManager {
    private static final Map<String, ExecutorService> EXECUTORS = new HashMap<>();

    public static synchronized Executor getExecutor(final String name) {
        ExecutorService executor = EXECUTORS.get(name);
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable, name);
                thread.setDaemon(true);
                return thread;
            });
            EXECUTORS.put(name, executor);
        }
        return executor;
    }
}
