/*
 * Frames byte payloads: encode emits 7E A5, then the payload with every 7E doubled, then 7E 0D.
 * decode feeds bytes through a state machine that is kept across calls, so a frame split over
 * several reads is still assembled. Each complete payload is passed to the callback without its
 * framing bytes or doubled 7E.
 */
package com.pelvonix.bluetooth.simplevnmp.frame;

/**
 *
 *         字节编码转义
 * 该文件编码为UTF-8
 */
public class ByteFrameCodec implements FrameCodec<byte[]> {
    /**
     * The size of both the receive buffer and the encode scratch buffer. The escaped payload plus
     * four framing bytes must fit within it.
     */
    private final static int MAX_FRAME_SIZE = 8448;
    private final static byte STATE_IDLE = 0x0;
    private final static byte STATE_FLAG = 0x1;
    private final static byte STATE_HEADER = 0x2;
    private final static byte STATE_BODY = 0x3;
    private final static byte FLAG_BYTE = 0x7E;
    private final static byte HEAD_BYTE = (byte)0xA5;
    private final static byte TAIL_BYTE = 0x0D;

    private byte[] buffer;
    private int position;
    private byte state = STATE_IDLE;

    private FrameCallback<byte[]> callback;

    public ByteFrameCodec()
    {
        this.buffer = new byte[MAX_FRAME_SIZE];
        this.position = 0;
    }

    /**
     * Strips two leading and two trailing framing bytes. For example, after 7E A5 01 7E 7E 02 7E
     * 0D, position is 7, and the 3 bytes 01 7E 02 from index 2 are delivered.
     */
    private void deliverFrame()
    {
        if(buffer.length < 4) return;
        byte[] frameData = new byte[this.position - 4];
        System.arraycopy(buffer, 2, frameData, 0, frameData.length);
        callback.exec(frameData);
    }

    private void consumeByte(byte b)
    {
        switch(state)
        {
        case STATE_IDLE:
            if(b == FLAG_BYTE)
            {
                state = STATE_FLAG;
            }
            else
            {
                state = STATE_IDLE;
            }
            break;

        case STATE_FLAG: //收到一个7E,等待A5
            if(b == HEAD_BYTE)
            {
                state = STATE_HEADER;
                position = 0;
                buffer[position++] = FLAG_BYTE;
                buffer[position++] = b;
            }
            else
            {
                state = STATE_IDLE;
            }
            break;

        case STATE_HEADER: //收到一个7E A5, 灌输数据
            buffer[position++] = b;
            if(b == FLAG_BYTE)
            {
                state = STATE_BODY;
            }
            // A frame that fills the buffer is abandoned, and the parser waits for a new 7E.
            if(position >= buffer.length)
            {
                state = STATE_IDLE;
            }
            break;

        case STATE_BODY: //收到下一个7E
            // The partial frame is dropped, and a new frame starts from this 7E A5 pair.
            if(b == HEAD_BYTE) //连续收到7E A5, 表示发生了错误
            {
                state = STATE_HEADER;
                position = 0;
                buffer[position++] = FLAG_BYTE;
                buffer[position++] = b;
                break;
            }
            if(b == TAIL_BYTE) //收到尾部标记
            {
                buffer[position++] = b;
                state = STATE_IDLE;
                deliverFrame(); //投送完整帧
                break;
            }
            if(b == FLAG_BYTE) //收到连续两个7E字节, 跳过该字节, 等待后面的数据
            {
                // The first 7E is already stored, so this escape copy is not stored and filling
                // resumes.
                state = STATE_HEADER;
                break;
            }
            else{
                // Any other byte after a single 7E breaks the frame, and the frame is discarded.
                state = STATE_IDLE;
            }
            break;
        }
    }

    @Override
    public void decode(byte[] msg, FrameCallback<byte[]> handler) {
        callback = handler;
        for(int i = 0; i < msg.length; i++)
        {
            consumeByte(msg[i]);
        }
    }

    @Override
    public byte[] encode(byte[] msg) {
        int index = 0;
        int pos = 0;
        byte[] outputBuff = new byte[MAX_FRAME_SIZE];
        outputBuff[pos++] = FLAG_BYTE;
        outputBuff[pos++] = HEAD_BYTE;
        while(index < msg.length)
        {
            byte b = msg[index++];
            outputBuff[pos++] = b;
            if(outputBuff[pos - 1] == 0x7E)
            {
                outputBuff[pos++] = 0x7E; //7E->7E 7E
            }
        }
        outputBuff[pos++] = FLAG_BYTE;
        outputBuff[pos++] = TAIL_BYTE;
        byte[] retBuff = new byte[pos];
        System.arraycopy(outputBuff, 0, retBuff, 0, pos);
        return retBuff;
    }
}
