// Stand-in for BluetoothKit's BluetoothClient (not served by the registry): switch, bond and connection state, and device search, handed on to Android's BluetoothAdapter and BluetoothLeScanner.
package com.inuker.bluetooth.library;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.receiver.listener.BluetoothBondListener;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

@SuppressLint("MissingPermission")
public class BluetoothClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Object, BroadcastReceiver> receivers = new HashMap<>();
    private Search search;

    public BluetoothClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private BluetoothAdapter adapter() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    public boolean isBluetoothOpened() {
        BluetoothAdapter adapter = adapter();
        return adapter != null && adapter.isEnabled();
    }

    public boolean openBluetooth() {
        BluetoothAdapter adapter = adapter();
        return adapter != null && adapter.enable();
    }

    public boolean closeBluetooth() {
        BluetoothAdapter adapter = adapter();
        return adapter != null && adapter.disable();
    }

    /** BluetoothDevice.BOND_NONE for an unknown address. */
    public int getBondState(String mac) {
        BluetoothAdapter adapter = adapter();
        if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(mac)) return BluetoothDevice.BOND_NONE;
        return adapter.getRemoteDevice(mac).getBondState();
    }

    /** The GATT link state as BluetoothProfile.STATE_* (2 = connected); -1 for anything that is not an address. */
    public int getConnectStatus(String mac) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (manager == null || manager.getAdapter() == null || !BluetoothAdapter.checkBluetoothAddress(mac)) return -1;
        return manager.getConnectionState(manager.getAdapter().getRemoteDevice(mac), BluetoothProfile.GATT);
    }

    public void registerBluetoothStateListener(BluetoothStateListener listener) {
        register(listener, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED), intent -> {
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            if (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF) {
                listener.onBluetoothStateChanged(state == BluetoothAdapter.STATE_ON);
            }
        });
    }

    public void registerBluetoothBondListener(BluetoothBondListener listener) {
        register(listener, new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED), intent -> {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (device != null) {
                listener.onBondStateChanged(device.getAddress(),
                        intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE));
            }
        });
    }

    public void unregisterBluetoothBondListener(BluetoothBondListener listener) {
        BroadcastReceiver receiver;
        synchronized (receivers) {
            receiver = receivers.remove(listener);
        }
        if (receiver != null) context.unregisterReceiver(receiver);
    }

    private interface OnIntent {
        void on(Intent intent);
    }

    private void register(Object listener, IntentFilter filter, OnIntent onIntent) {
        if (listener == null) return;
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                onIntent.on(intent);
            }
        };
        synchronized (receivers) {
            if (receivers.containsKey(listener)) return;
            receivers.put(listener, receiver);
        }
        context.registerReceiver(receiver, filter);
    }

    /** Runs the request's scans one after another; a new search cancels the one running. */
    public void search(SearchRequest request, SearchResponse response) {
        handler.post(() -> {
            if (search != null) search.cancel();
            search = new Search(request, response);
            search.start();
        });
    }

    public void stopSearch() {
        handler.post(() -> {
            if (search != null) search.cancel();
            search = null;
        });
    }

    private final class Search {
        private final Iterator<SearchRequest.Task> tasks;
        private final SearchResponse response;
        private final Runnable next = this::next;
        private BroadcastReceiver classicReceiver;
        private BluetoothLeScanner leScanner;
        private ScanCallback leCallback;
        private boolean done;

        Search(SearchRequest request, SearchResponse response) {
            this.tasks = request.getTasks().iterator();
            this.response = response;
        }

        void start() {
            response.onSearchStarted();
            next();
        }

        private void next() {
            stopTask();
            BluetoothAdapter adapter = adapter();
            if (done) return;
            if (!tasks.hasNext() || adapter == null || !adapter.isEnabled()) {
                finish();
                response.onSearchStopped();
                return;
            }
            SearchRequest.Task task = tasks.next();
            try {
                if (task.le) startLe(adapter); else startClassic(adapter);
            } catch (SecurityException e) {
                finish();
                response.onSearchStopped();
                return;
            }
            handler.postDelayed(next, task.durationMs);
        }

        private void startClassic(BluetoothAdapter adapter) {
            classicReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    if (device != null && !done) {
                        response.onDeviceFounded(new SearchResult(device,
                                intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, Short.MIN_VALUE), null));
                    }
                }
            };
            context.registerReceiver(classicReceiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
            adapter.startDiscovery();
        }

        private void startLe(BluetoothAdapter adapter) {
            leScanner = adapter.getBluetoothLeScanner();
            if (leScanner == null) return;
            leCallback = new ScanCallback() {
                @Override
                public void onScanResult(int callbackType, ScanResult result) {
                    ScanRecord record = result.getScanRecord();
                    if (!done) {
                        response.onDeviceFounded(new SearchResult(result.getDevice(), result.getRssi(),
                                record == null ? null : record.getBytes()));
                    }
                }
            };
            leScanner.startScan(leCallback);
        }

        private void stopTask() {
            handler.removeCallbacks(next);
            try {
                if (classicReceiver != null) {
                    context.unregisterReceiver(classicReceiver);
                    BluetoothAdapter adapter = adapter();
                    if (adapter != null) adapter.cancelDiscovery();
                }
                if (leScanner != null && leCallback != null) leScanner.stopScan(leCallback);
            } catch (SecurityException | IllegalStateException ignored) {
                // the adapter went off or the permission was withdrawn: the scan is over either way
            }
            classicReceiver = null;
            leScanner = null;
            leCallback = null;
        }

        private void finish() {
            done = true;
            stopTask();
            if (search == this) search = null;
        }

        void cancel() {
            if (done) return;
            finish();
            response.onSearchCanceled();
        }
    }
}
