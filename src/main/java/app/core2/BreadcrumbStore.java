/*
 * Keeps breadcrumbs in a fixed-layout ring inside a direct ByteBuffer. The buffer holds a
 * four-char header, three more bytes, then 207 slots of 512 bytes, each with a long timestamp, an
 * int length and that many chars. readAll walks the slots in ring order and readCrumb decodes one
 * slot. toString prints the total and every crumb.
 */
package app.core2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

public final class BreadcrumbStore {
    public static final char[] MAGIC_CHARS = new char[]{'F', 'C', 'B', 'M'};
    public static final String MAGIC = new String(MAGIC_CHARS);
    public static final int HEADER_SIZE = MAGIC_CHARS.length * Character.BYTES;
    // start of the fixed-size crumb records
    public static final int DATA_OFFSET = HEADER_SIZE + Short.BYTES + 1;
    public static final int COUNT_OFFSET = HEADER_SIZE + Short.BYTES;
    /**
     * Worked layout: DATA_OFFSET is 8 + 2 + 1 = 11, and 207 slots of 512 bytes end at 11 + 105984
     * = 105995, which equals 8 + 105987.
     */
    public static final int DATA_SIZE = MAGIC_CHARS.length * 2 + 105987;
    public boolean full;
    public short count;
    public ByteBuffer buffer;

    public final ArrayList readAll() {
        ArrayList list = new ArrayList();
        if (this.buffer == null) {
            return list;
        }
        boolean isMax = this.full;
        short max = this.count;
        if (isMax) {
            // When full, slots count through 206 hold the older entries and come first; for
            // example, full with count 3 yields slots 3..206, then 0..2.
            for (int i = max; i < 207; i++) {
                list.add(readCrumb(i));
            }
        }
        for (int i = 0; i < max; i++) {
            list.add(readCrumb(i));
        }
        return list;
    }

    /**
     * Moves the shared buffer's position; of the readers, only toString holds the object lock
     * while reading.
     */
    public final Breadcrumb readCrumb(int index) {
        int offset = DATA_OFFSET + index * 512;
        ByteBuffer buffer = this.buffer;
        ((Buffer) buffer).position(offset);
        long timestamp = buffer.getLong();
        int textLength = buffer.getInt();
        // The char view starts after the 12 bytes of timestamp and length, and the limit trims it
        // to textLength chars.
        String text = ((Buffer) buffer.asCharBuffer()).limit(textLength).toString();

        Breadcrumb crumb = new Breadcrumb();
        crumb.text = text;
        crumb.timestamp = timestamp;
        return crumb;
    }

    @Override
    public final synchronized String toString() {
        short max = (this.buffer == null) ? 0 : (this.full ? 207 : this.count);
        StringBuilder sb = new StringBuilder();
        sb.append("Total number of breadcrumbs: " + max + "\n");
        Iterator it = readAll().iterator();
        while (it.hasNext()) {
            Breadcrumb current = (Breadcrumb) it.next();
            sb.append(current.toString());
        }
        return sb.toString();
    }
}
