/*
 * Keeps one RFCOMM connection to a remote device on the Serial Port Profile UUID and forwards its
 * events to registered SppListener objects. connect3 marks the state as connecting and opens the
 * socket on a new thread. Once connected, a second thread reads the input stream and hands each
 * chunk to every listener, while write sends bytes on the caller's thread. connectionState moves
 * from disconnected to connecting to connected and back. Disconnects are reported through
 * notifyConnectionState(false), which also resets the socket and reader references.
 */
package com.talteno.base.bluetooth.bt.bes.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import androidx.annotation.NonNull;

import com.talteno.base.utils.ByteUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import listener.SppListener;
import logging.DebugLog;

public class SppConnector {
  private final String TAG = getClass().getSimpleName();
  private void log(String msg) {
    AppLog.INSTANCE.log(TAG + "," + msg);
  }

  /**
   * The well-known Serial Port Profile service UUID.
   */
  public static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

  private static final int STATE_DISCONNECTED = 0;
  private static final int STATE_CONNECTING = 1;
  private static final int STATE_CONNECTED = 2;

  /**
   * Guards the listener list and the connection handshake. connect3 is synchronized on the
   * instance itself, which is a different lock.
   */
  private final Object mLock = new Object();
  private BluetoothSocket connectedSocket;
  private final List<SppListener> listeners = new ArrayList<>();
  private int connectionState = STATE_DISCONNECTED;

  /**
   * volatile lets the double-checked getInstance below publish one fully built instance.
   */
  private volatile static SppConnector _instance;

  public static SppConnector getInstance(){
    if (_instance == null) {
      synchronized (SppConnector.class) {
        if (_instance == null) {
          _instance = new SppConnector();
        }
      }
    }
    return _instance;
  }

  /**
   * Adding a listener that is already present is ignored, so each listener gets every event once.
   */
  public void addListener(SppListener listener) {
    synchronized (mLock) {
      if (!listeners.contains(listener)) {
        listeners.add(listener);
      }
    }
  }

  public void removeListener(SppListener listener) {
    synchronized (mLock) {
      listeners.remove(listener);
    }
  }

  public void clearListeners() {
    synchronized (mLock) {
      listeners.clear();
    }
  }

  /**
   * Returns false while a connection is in progress or open. Otherwise it returns true at once,
   * and the outcome arrives only through onConnectionChanged.
   */
  public synchronized boolean connect3(@NonNull BluetoothDevice device) {
    if (connectionState == STATE_CONNECTING || connectionState == STATE_CONNECTED) {
      return false;
    }
    connectionState = STATE_CONNECTING;
    Thread thread = new Thread(new ConnectRunnable(device));
    thread.start();
    return true;
  }

  public boolean connect2(String mac) {
    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    BluetoothDevice remoteDevice = adapter.getRemoteDevice(mac);
    return connect3(remoteDevice);
  }

  /**
   * After the socket is closed, reporting false clears the socket and reader references. If the
   * reader thread then hits an IOException, its report finds the state already disconnected and
   * calls no listener.
   */
  public void disconnect() {
    try {
      DebugLog.info("SppConnector,disconnect");
      if (connectedSocket != null) connectedSocket.close();
      notifyConnectionState(false);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  public boolean isConnected() {
    return connectionState == STATE_CONNECTED;
  }

  private ConnectedRunnable connectedThread;

  /**
   * Returns false before a connection is established or after it has been reset.
   */
  public boolean write(byte[] data) {
    if (connectedThread != null) {
      return connectedThread.write(data);
    }
    return false;
  }

  /**
   * Reports only real transitions. Listeners hear true before the state becomes connected, so
   * isConnected() still returns false inside that callback; for false, the references and state
   * are reset before listeners run.
   */
  private void notifyConnectionState(boolean connected) {
    synchronized (mLock) {
      if (connected && connectionState != STATE_CONNECTED) {
        for (SppListener listener : listeners) {
          listener.onConnectionChanged(true);
        }
        connectionState = STATE_CONNECTED;
      } else if (!connected && connectionState != STATE_DISCONNECTED) {
        connectedSocket = null;
        connectedThread = null;
        connectionState = STATE_DISCONNECTED;
        for (SppListener listener : listeners) {
          listener.onConnectionChanged(false);
        }
      }
    }
  }

  /**
   * Runs on the reader thread while holding mLock, and listeners receive null as the first
   * argument.
   */
  private void dispatchReceived(byte[] data) {
    log("onReceive " + ByteUtils.bytesToHexCsv(data));
    synchronized (mLock) {
      for (SppListener listener : listeners) {
        listener.onReceive(null, data);
      }
    }
  }

  private class ConnectRunnable implements Runnable {
    private final BluetoothDevice device;

    public ConnectRunnable(BluetoothDevice device) {
      this.device = device;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void run() {
      log("ConnectRunnable run()");
      try {
        synchronized (mLock) {
          connectionState = STATE_CONNECTING;
          connectedSocket = device.createInsecureRfcommSocketToServiceRecord(SPP_UUID);
          connectedSocket.connect();
          connectedThread =
              new ConnectedRunnable(
                  connectedSocket.getInputStream(), connectedSocket.getOutputStream());
          notifyConnectionState(true);
          new Thread(connectedThread).start();
        }
      } catch (Exception e) {
        // A failed connect closes the socket and reports false. This moves the state from
        // connecting back to disconnected, so connect3 can be called again.
        DebugLog.error("spp ConnectRunnable exception:" + e, e);
        e.printStackTrace();
        try {
          if (connectedSocket != null) connectedSocket.close();
        } catch (IOException ignored) {
        }
        notifyConnectionState(false);
      }
    }
  }

  private class ConnectedRunnable implements Runnable {
    private final InputStream inputStream;
    private final OutputStream outputStream;

    public ConnectedRunnable(InputStream inputStream, OutputStream outputStream) {
      this.inputStream = inputStream;
      this.outputStream = outputStream;
    }

    /**
     * Sends on the caller's thread. A write error reports the connection as lost and returns
     * false.
     */
    public boolean write(byte[] data) {
      try {
        log("write:" + ByteUtils.bytesToHexCsv(data));

        outputStream.write(data);
        return true;
      } catch (IOException e) {
        DebugLog.error("spp write exception:" + e, e);
        e.printStackTrace();
        notifyConnectionState(false);
        return false;
      }
    }

    @Override
    public void run() {
      log("ConnectedRunnable run()");
      try {
        // Each read is copied out, so listeners get an array of exactly the bytes read, and the
        // 4096-byte buffer can be reused by the next read.
        byte[] buffer = new byte[4096];
        int bytes;
        // The loop ends only through an IOException, which reports the disconnect; the finally
        // block then closes the input stream.
        while (true) {
          bytes = inputStream.read(buffer);
          if (bytes > 0) {
            // buffer data received.
            dispatchReceived(ByteUtils.copyOfRange(buffer, 0, bytes));
          }
        }
      } catch (IOException e) {
        DebugLog.error("spp ConnectedRunnable exception:" + e, e);
        e.printStackTrace();
        notifyConnectionState(false);
      } finally {
        try {
          if (inputStream != null) {
            inputStream.close();
          }
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }
}
