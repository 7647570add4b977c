/*
 * Event payload emitted after a certification insert: the hash string's bytes, a BlockType label
 * and the sender address as text, set by the constructor and replaceable through setters.
 */
package dev.dalratec.events;

import io.nuls.contract.sdk.Event;

public class InsertEvent implements Event {
    /**
     * Holds the caller's array reference as passed.
     */
    private byte[] _bytes;

    private String _blockType;

    private String _writer;

    public byte[] getBytes() {
        return _bytes;
    }

    public String getBlockType() {
        return _blockType;
    }

    public String getWriter() {
        return _writer;
    }

    public void setBytes(byte[] bytes) {
        this._bytes = bytes;
    }

    public void setBlockType(String blockType) {
        this._blockType = blockType;
    }

    public void setWriter(String writer) {
        this._writer = writer;
    }


    public InsertEvent(byte[] bytes, String blockType, String writer) {
        _bytes = bytes;
        _blockType = blockType;
        _writer = writer;
    }
}
