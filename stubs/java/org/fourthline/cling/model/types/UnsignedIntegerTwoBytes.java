// Stand-in written for this project: an unsigned 16-bit argument value, as a renderer's volume is sent.
package org.fourthline.cling.model.types;

public class UnsignedIntegerTwoBytes {
    private final long value;

    public UnsignedIntegerTwoBytes(long value) {
        if (value < 0 || value > 0xFFFF) {
            throw new NumberFormatException("Value out of range: " + value);
        }
        this.value = value;
    }

    @Override
    public String toString() {
        return Long.toString(value);
    }
}
