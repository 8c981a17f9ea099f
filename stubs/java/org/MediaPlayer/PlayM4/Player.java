/*
 * Stand-in for the PlayM4 decoder and renderer, which is not served. It decodes the stream of the
 * HCNetSDK stand-in: a header ("IMKH", width and height as 16-bit little-endian) and frames of
 * 24-bit RGB pixels. Nothing is drawn: each frame fed after play counts as shown and goes to the
 * display callback, and the last one shown can be taken as a BMP. Each port is set up in this
 * order: getPort, setStreamOpenMode, setDisplayCB, setDisplayBuf, openStream, play; and torn down
 * with stop, closeStream, freePort, where freePort may also end a setup before openStream. A call
 * out of that order fails.
 */
package org.MediaPlayer.PlayM4;

import android.view.SurfaceHolder;

import java.util.Arrays;

public class Player {
    public static final int PLAYM4_PARA_OVER = 1;
    public static final int PLAYM4_ORDER_ERROR = 2;
    public static final int PLAYM4_NOT_SUPPORT = 3;
    public static final int PLAYM4_BUF_OVER = 4;
    public static final int PLAYM4_NO_FRAME = 5;
    private static final int PORTS = 16;
    private static final int BMP_HEADER = 54;

    // Setup steps that a port has passed.
    private static final int TAKEN = 0, MODE_SET = 1, DISPLAY_SET = 2, BUFFER_SET = 3, OPENED = 4, PLAYING = 5;

    public static class MPInteger {
        public int value;
    }

    private static class Port {
        int step;
        int lastError;
        PlayerCallBack.PlayerDisplayCB displayCB;
        int width;
        int height;
        byte[] frame;
        int frameTime;
    }

    private static Player instance;
    private final Port[] ports = new Port[PORTS];

    public static synchronized Player getInstance() {
        if (instance == null) {
            instance = new Player();
        }
        return instance;
    }

    public synchronized int getPort() {
        for (int i = 0; i < PORTS; i++) {
            if (ports[i] == null) {
                ports[i] = new Port();
                return i;
            }
        }
        return -1;
    }

    /** Frees a port whose stream is not open. */
    public synchronized boolean freePort(int port) {
        Port p = port(port);
        if (p == null || p.step >= OPENED) {
            return error(port, PLAYM4_ORDER_ERROR);
        }
        ports[port] = null;
        return true;
    }

    public synchronized boolean setStreamOpenMode(int port, int mode) {
        return advance(port, TAKEN, MODE_SET);
    }

    /** Sets the callback during setup; once set up, replaces it, and null removes it. */
    public synchronized boolean setDisplayCB(int port, PlayerCallBack.PlayerDisplayCB displayCB) {
        Port p = port(port);
        if (p == null || !(p.step >= DISPLAY_SET || advance(port, MODE_SET, DISPLAY_SET))) {
            return false;
        }
        p.displayCB = displayCB;
        return true;
    }

    public synchronized boolean setDisplayBuf(int port, int frames) {
        return advance(port, DISPLAY_SET, BUFFER_SET);
    }

    public synchronized boolean openStream(int port, byte[] header, int headerSize, int bufferSize) {
        Port p = port(port);
        if (p == null || p.step != BUFFER_SET) {
            return error(port, PLAYM4_ORDER_ERROR);
        }
        if (header == null || headerSize < 8 || header[0] != 'I' || header[1] != 'M' || header[2] != 'K' || header[3] != 'H') {
            return error(port, PLAYM4_NOT_SUPPORT);
        }
        p.width = (header[4] & 0xff) | (header[5] & 0xff) << 8;
        p.height = (header[6] & 0xff) | (header[7] & 0xff) << 8;
        return advance(port, BUFFER_SET, OPENED);
    }

    public synchronized boolean play(int port, SurfaceHolder holder) {
        return advance(port, OPENED, PLAYING);
    }

    /** Takes one frame; it is shown at once and handed to the display callback. */
    public boolean inputData(int port, byte[] data, int size) {
        Port p;
        PlayerCallBack.PlayerDisplayCB displayCB;
        synchronized (this) {
            p = port(port);
            if (p == null || p.step != PLAYING) {
                return error(port, PLAYM4_ORDER_ERROR);
            }
            if (data == null || size != p.width * p.height * 3 || data.length < size) {
                return error(port, PLAYM4_PARA_OVER);
            }
            p.frame = Arrays.copyOf(data, size);
            p.frameTime += 40;
            displayCB = p.displayCB;
        }
        // Called outside the lock, so that a slow callback holds up no other caller.
        if (displayCB != null) {
            displayCB.onDisplay(port, p.frame, size, p.width, p.height, p.frameTime, 0, 0);
        }
        return true;
    }

    public synchronized boolean stop(int port) {
        Port p = port(port);
        if (!advance(port, PLAYING, OPENED)) {
            return false;
        }
        p.frame = null;
        return true;
    }

    public synchronized boolean closeStream(int port) {
        return advance(port, OPENED, TAKEN);
    }

    public synchronized boolean getPictureSize(int port, MPInteger width, MPInteger height) {
        Port p = shownFrame(port);
        if (p == null) {
            return false;
        }
        width.value = p.width;
        height.value = p.height;
        return true;
    }

    /** Writes the frame shown last as a 24-bit BMP into buffer; its length goes to bmpSize. */
    public synchronized boolean getBMP(int port, byte[] buffer, int bufferSize, MPInteger bmpSize) {
        Port p = shownFrame(port);
        if (p == null) {
            return false;
        }
        int rowSize = (p.width * 3 + 3) & ~3;
        int size = BMP_HEADER + rowSize * p.height;
        if (buffer == null || bufferSize < size || buffer.length < size) {
            return error(port, PLAYM4_BUF_OVER);
        }
        Arrays.fill(buffer, 0, size, (byte) 0);
        buffer[0] = 'B';
        buffer[1] = 'M';
        putInt(buffer, 2, size);
        putInt(buffer, 10, BMP_HEADER);
        putInt(buffer, 14, 40);
        putInt(buffer, 18, p.width);
        putInt(buffer, 22, p.height);
        buffer[26] = 1;
        buffer[28] = 24;
        putInt(buffer, 34, rowSize * p.height);
        // BMP rows go bottom-up, each pixel as blue, green, red.
        for (int y = 0; y < p.height; y++) {
            int row = BMP_HEADER + (p.height - 1 - y) * rowSize;
            for (int x = 0; x < p.width; x++) {
                int src = (y * p.width + x) * 3;
                buffer[row + x * 3] = p.frame[src + 2];
                buffer[row + x * 3 + 1] = p.frame[src + 1];
                buffer[row + x * 3 + 2] = p.frame[src];
            }
        }
        bmpSize.value = size;
        return true;
    }

    public synchronized int getLastError(int port) {
        Port p = port(port);
        return p == null ? PLAYM4_PARA_OVER : p.lastError;
    }

    private Port port(int port) {
        return port >= 0 && port < PORTS ? ports[port] : null;
    }

    private Port shownFrame(int port) {
        Port p = port(port);
        if (p == null || p.frame == null) {
            error(port, p == null ? PLAYM4_PARA_OVER : PLAYM4_NO_FRAME);
            return null;
        }
        return p;
    }

    /** Moves a port from step from to step to; any other step is an order error. */
    private boolean advance(int port, int from, int to) {
        Port p = port(port);
        if (p == null || p.step != from) {
            return error(port, PLAYM4_ORDER_ERROR);
        }
        p.step = to;
        p.lastError = 0;
        return true;
    }

    private boolean error(int port, int errorCode) {
        Port p = port(port);
        if (p != null) {
            p.lastError = errorCode;
        }
        return false;
    }

    private static void putInt(byte[] buffer, int offset, int value) {
        for (int i = 0; i < 4; i++) {
            buffer[offset + i] = (byte) (value >> (8 * i));
        }
    }
}
