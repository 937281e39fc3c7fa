// Stand-in for AndroidX emoji2 (androidx.emoji2:emoji2, an AAR only): one emoji of the metadata
// (TypefaceEmojiRasterizer over its flatbuffer MetadataItem), under the name its caller uses.
package emoji;

import java.nio.ByteBuffer;

public final class EmojiData {
    /**
     * The cached glyph check in the two low bits (1 no glyph, 2 has a glyph), and bit 4 set when
     * the emoji is excluded from processing.
     */
    public int glyphFlags;
    public final int[] codePoints;
    private final Item item;

    public EmojiData(int[] codePoints, ByteBuffer buffer, int position) {
        this.codePoints = codePoints;
        item = new Item(buffer, position);
    }

    public Item metadataItem() {
        return item;
    }

    /** Whether the emoji shows in emoji style without a variation selector. */
    public boolean isDefaultEmoji() {
        int offset = item.offset(6);
        return offset != 0 && item.buffer.get(offset + item.position) != 0;
    }

    public void setExclusion(boolean exclusion) {
        glyphFlags = exclusion ? glyphFlags | 4 : glyphFlags & ~4;
    }

    /** A table of the flatbuffer metadata: its fields are found through its vtable. */
    public static final class Item {
        public final ByteBuffer buffer;
        public final int position;

        Item(ByteBuffer buffer, int position) {
            this.buffer = buffer;
            this.position = position;
        }

        /** The field's offset from the table's position, or 0 when the table lacks the field. */
        public int offset(int vtableOffset) {
            int vtable = position - buffer.getInt(position);
            return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
        }
    }
}
