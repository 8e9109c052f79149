// Stand-in for BluetoothKit's SearchRequest (not served by the registry): a list of classic or LE scans, each of a given duration, run one after another.
package com.inuker.bluetooth.library.search;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchRequest {
    public static final class Task {
        public final boolean le;
        public final int durationMs;

        Task(boolean le, int durationMs) {
            this.le = le;
            this.durationMs = durationMs;
        }
    }

    private final List<Task> tasks;

    private SearchRequest(List<Task> tasks) {
        this.tasks = Collections.unmodifiableList(tasks);
    }

    public List<Task> getTasks() { return tasks; }

    public static class Builder {
        private final List<Task> tasks = new ArrayList<>();

        public Builder searchBluetoothClassicDevice(int durationMs, int times) {
            for (int i = 0; i < times; i++) tasks.add(new Task(false, durationMs));
            return this;
        }

        public Builder searchBluetoothLeDevice(int durationMs, int times) {
            for (int i = 0; i < times; i++) tasks.add(new Task(true, durationMs));
            return this;
        }

        public SearchRequest build() {
            return new SearchRequest(new ArrayList<>(tasks));
        }
    }
}
