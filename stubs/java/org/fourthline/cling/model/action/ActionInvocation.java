// Stand-in written for this project: one call of an action, with its input and output values.
package org.fourthline.cling.model.action;

import org.fourthline.cling.model.meta.Action;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ActionInvocation {
    private final Action action;
    private final Map<String, Object> input = new ConcurrentHashMap<>();
    private final Map<String, Object> output = new ConcurrentHashMap<>();

    public ActionInvocation(Action action) {
        this.action = action;
    }

    public Action getAction() {
        return action;
    }

    /**
     * Accepts any name, unlike Cling, which throws IllegalArgumentException for an argument the
     * action lacks.
     */
    public void setInput(String argumentName, Object value) {
        input.put(argumentName, value);
    }

    public Object getInput(String argumentName) {
        return input.get(argumentName);
    }

    public void setOutput(String argumentName, Object value) {
        output.put(argumentName, value);
    }

    public Object getOutput(String argumentName) {
        return output.get(argumentName);
    }
}
