/*
 * Runs a classic Bluetooth link over an RFCOMM socket. connect opens the socket on a new thread,
 * and on success setupStreams builds a DataChannel that writes straight to the socket and starts a
 * reader thread that passes each received chunk to the listener. The socket field marks the
 * current link, and disconnect clears it together with dataTransport. The reader thread compares
 * against that field, so only a failure of the current link reports onDisconn.
 */
package com.pelvonix.bluetooth.service;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Build;

import com.pelvonix.bluetooth.DataChannel;
import com.pelvonix.bluetooth.handler.BluetoothStatusListener;
import com.pelvonix.bluetooth.simplevnmp.util.ByteArrayUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class ClassicService extends BluetoothService {

	private UUID sppUuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

	private BluetoothSocket socket;
	
	/**
	 * The largest chunk one read hands on; a read may return fewer bytes.
	 */
	private int bufferSize = 1024;

	public ClassicService(Context context, BluetoothStatusListener callback) {
		super(context, callback);
	}

	private void setupStreams(final BluetoothSocket socket) {
		dataTransport = new DataChannel() {
			@Override
			public void write(byte[] bytes) {
				// Writes run synchronously on the caller's thread. On an IOException the output
				// stream is closed, but socket and dataTransport are kept.
				OutputStream outputStream = null;
				try {
					outputStream = socket.getOutputStream();
					if (outputStream != null) {
						outputStream.write(bytes);
						outputStream.flush();
					}
				} catch (IOException e) {
					e.printStackTrace();
					if (outputStream != null) {
						try {
							outputStream.close();
						} catch (IOException e1) {
							e1.printStackTrace();
						}
					}
				}
			}

			@Override
			public void onReceive(byte[] bytes) {
				ByteArrayUtil.toHexString(bytes);
				callback.onDataReceiver(bytes);
			}
		};
		final DataChannel channel = dataTransport;
		new Thread(new Runnable() {
			@Override
			public void run() {
				InputStream mmInStream = null;
				try {
					mmInStream = socket.getInputStream();
					if (mmInStream != null) {
						// Each read is copied into an array of exactly its length, so the reused
						// buffer is never handed on: a read of 7 bytes yields a 7-byte array.
						byte[] buffer = new byte[bufferSize];
						int bytes;
						while (true) {
							bytes = mmInStream.read(buffer);
							if (bytes == -1) {
								break;
							}
							byte[] transport = new byte[bytes];
							System.arraycopy(buffer, 0, transport, 0, bytes);
							channel.onReceive(transport);
						}
					}
				} catch (IOException e) {
					// A read error while this socket is still the current one, for example a dropped
					// link, disconnects, nulls dataTransport and tells the listener. End of stream
					// leaves the loop without this.
					if (ClassicService.this.socket == socket) {
						disconnect();
						callback.onDisconn();
					}
					e.printStackTrace();
					if (mmInStream != null) {
						try {
							mmInStream.close();
						} catch (IOException e1) {
							e1.printStackTrace();
						}
					}
				}
			}
		}).start();
	}
	
	@Override
	public void bond(BluetoothDevice device) {
		// Bonding is started only on KitKat and later, and its result is not reported here.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			device.createBond();
		}
	}

	@Override
	public void disconnect() {
		// Closing the socket also makes a blocked read in the reader thread throw. Because socket
		// is null by then, that thread does not report a second onDisconn.
		if (socket != null) {
			try {
				socket.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		socket = null;
		dataTransport = null;
	}

	@Override
	public void connect(final BluetoothDevice device) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// connect blocks until the link is up or fails, which is why all of this runs
					// on its own thread.
					socket = device.createRfcommSocketToServiceRecord(sppUuid);
					socket.connect();
					setupStreams(socket);
					callback.onConned();
				} catch (IOException e) {
					// Any failure, including in creating the socket, clears the state and reports
					// onDisconn.
					e.printStackTrace();
					disconnect();
					callback.onDisconn();
				}
			}
		}).start();
	}

	@Override
	public void close() {
		// Turns off the adapter for the whole device, then drops the context reference.
		bluetoothAdapter.disable();
		context = null;
	}

	@Override
	public void release() {
		disconnect();
		close();
	}
}
